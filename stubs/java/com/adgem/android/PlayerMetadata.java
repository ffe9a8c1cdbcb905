// Stand-in for the AdGem SDK (offer-wall service, not available here): player metadata and its builder.
package com.adgem.android;

public class PlayerMetadata {
    private PlayerMetadata() {
    }

    public static class Builder {
        public Builder() {
        }

        public Builder id(String id) {
            return this;
        }

        public PlayerMetadata build() {
            return new PlayerMetadata();
        }
    }
}
