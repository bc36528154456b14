// Stand-in for vivo's ad SDK, not the SDK itself: the parameters of one ad request.
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final String positionId;
    private final int fetchTimeout;

    private AdParams(Builder builder) {
        positionId = builder.positionId;
        fetchTimeout = builder.fetchTimeout;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getFetchTimeout() {
        return fetchTimeout;
    }

    /** The setters that return at once hold what only an ad server reads, and no ad server runs here. */
    public static class Builder {
        private final String positionId;
        private int fetchTimeout = 3;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setWxAppid(String wxAppid) {
            return this;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public Builder setFloorPrice(int price) {
            return this;
        }

        public Builder setVideoPolicy(int policy) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public Builder setFetchTimeout(int seconds) {
            fetchTimeout = seconds;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
