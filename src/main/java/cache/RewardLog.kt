package cache

import android.util.Log

/** Logs the reward-ad flow: ad events and reward results. */
object RewardLog {
    fun logEvent(msg: String) {
        Log.d("RewardAd", msg)
    }

    fun logReward(msg: String) {
        Log.i("RewardAd", msg)
    }
}
