// Stand-in for the Pollfish SDK (survey service, not available here): the start-up parameters and their builder.
package com.pollfish.builder;

public class Params {
    private final String apiKey;
    private final String requestUUID;
    private final boolean rewardMode;
    private final boolean offerwallMode;

    private Params(Builder builder) {
        this.apiKey = builder.apiKey;
        this.requestUUID = builder.requestUUID;
        this.rewardMode = builder.rewardMode;
        this.offerwallMode = builder.offerwallMode;
    }

    public static class Builder {
        private final String apiKey;
        private String requestUUID;
        private boolean rewardMode;
        private boolean offerwallMode;

        public Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder requestUUID(String requestUUID) {
            this.requestUUID = requestUUID;
            return this;
        }

        public Builder rewardMode(boolean rewardMode) {
            this.rewardMode = rewardMode;
            return this;
        }

        public Builder offerwallMode(boolean offerwallMode) {
            this.offerwallMode = offerwallMode;
            return this;
        }

        public Params build() {
            return new Params(this);
        }
    }
}
