// Stand-in for the Pollfish SDK (survey service, not available here): the start-up parameters and their builder.
package com.pollfish.builder;

public class Params {
    private Params() {
    }

    public static class Builder {
        public Builder(String apiKey) {
        }

        public Builder requestUUID(String requestUUID) {
            return this;
        }

        public Builder rewardMode(boolean rewardMode) {
            return this;
        }

        public Builder offerwallMode(boolean offerwallMode) {
            return this;
        }

        public Params build() {
            return new Params();
        }
    }
}
