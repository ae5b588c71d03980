// Stand-in for the GroMore ad SDK's RewardItem (the SDK is not served here).
package com.bytedance.msdk.api.reward;

import java.util.Map;

/**
 * The reward a watched video earned.
 */
public interface RewardItem {
    boolean rewardVerify();

    Map<String, Object> getCustomData();
}
