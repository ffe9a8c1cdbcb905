// Stand-in for the AdGem SDK (offer-wall service, not available here): player metadata and its builder.
package com.adgem.android;

public class PlayerMetadata {
    private final String id;

    private PlayerMetadata(Builder builder) {
        this.id = builder.id;
    }

    public static class Builder {
        private String id;

        public Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public PlayerMetadata build() {
            return new PlayerMetadata(this);
        }
    }
}
