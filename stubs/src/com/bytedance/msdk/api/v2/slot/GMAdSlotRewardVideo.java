// Stand-in for the GroMore ad SDK's GMAdSlotRewardVideo (the SDK is not served here).
package com.bytedance.msdk.api.v2.slot;

/**
 * What a reward video request asks for: who watches it and how much the reward is.
 */
public class GMAdSlotRewardVideo {
    private final String userID;
    private final int rewardAmount;

    private GMAdSlotRewardVideo(Builder builder) {
        userID = builder.userID;
        rewardAmount = builder.rewardAmount;
    }

    public String getUserID() {
        return userID;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public static class Builder {
        private String userID;
        private int rewardAmount;

        public Builder setUserID(String userID) {
            this.userID = userID;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(this);
        }
    }
}
