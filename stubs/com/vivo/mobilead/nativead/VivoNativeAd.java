// Stand-in for vivo's ad SDK, not the SDK itself: the code names this type for fields it never uses.
package com.vivo.mobilead.nativead;

public class VivoNativeAd {
}
