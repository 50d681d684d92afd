package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's ad request. The stand-in serves every slot the same way, so the slot
 * id and the sizes are accepted and not used.
 */
public class AdSlot {

    private AdSlot() {
    }

    public static class Builder {

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
