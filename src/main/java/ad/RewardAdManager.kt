package ad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo
import java.util.concurrent.atomic.AtomicReference

/**
 * Loads one reward video at a time and passes its load events on to [callback]. Each load makes a
 * new ad, and only the newest load that has not ended reports: a load ends when the video is
 * cached, fails, times out, or on [reset] or [release].
 */
class RewardAdManager(
    private val activity: Activity,
    private val callback: GMRewardedAdLoadCallback
) {
    private val tag = "RewardAdManager"
    private val handler = Handler(Looper.getMainLooper())

    // Callers test gmRewardAd for null and then use it directly, as with a Java getter. Reading it
    // through AtomicReference.get() gives it that Java type, where a nullable property would not
    // compile at those call sites.
    private val adRef = AtomicReference<GMRewardAd>()
    val gmRewardAd get() = adRef.get()

    // The ad that is still loading, or null when no load is open.
    private var loadingAd: GMRewardAd? = null

    var currentAdId: String = ""
        private set
    var currentAdName: String = ""
        private set

    fun loadAd(userId: String?, adUnitId: String, adName: String, count: Int) {
        startLoad(userId, adUnitId, adName, count)
    }

    /**
     * The same as [loadAd].
     */
    fun loadRewardAd(userId: String?, adUnitId: String, adName: String, count: Int) {
        startLoad(userId, adUnitId, adName, count)
    }

    /**
     * A load not cached within [timeoutMs] reports onRewardVideoLoadFail, and its later events
     * are dropped.
     */
    fun loadAdWithTimeout(userId: String?, adUnitId: String, adName: String, count: Int, timeoutMs: Long) {
        val ad = startLoad(userId, adUnitId, adName, count)
        handler.postDelayed({
            if (loadingAd === ad) {
                loadingAd = null
                callback.onRewardVideoLoadFail(AdError(LOAD_TIMEOUT_CODE, "reward ad not loaded within $timeoutMs ms"))
            }
        }, timeoutMs)
    }

    /**
     * Ends the open load, if any, so none of its later events reach the callback. The loaded ad
     * and its id and name stay readable.
     */
    fun reset() {
        loadingAd = null
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Ends the open load and drops the ad, so gmRewardAd is null afterwards.
     */
    fun release() {
        reset()
        adRef.set(null)
    }

    /**
     * The same as [release].
     */
    fun destroy() {
        release()
    }

    fun printAdInfo() {
        Log.d(tag, "ad id: $currentAdId, ad name: $currentAdName")
    }

    fun printLoadInfo() {
        Log.d(tag, "ad $currentAdId loading: ${loadingAd != null}, ready: ${gmRewardAd?.isReady}")
    }

    fun printShowInfo() {
        val ecpm = gmRewardAd?.showEcpm
        Log.d(tag, "ad $currentAdId shown by ${ecpm?.adNetworkPlatformName}, rit ${ecpm?.adNetworkRitId}, ecpm ${ecpm?.preEcpm}")
    }

    // An earlier open load is ended first, so only the newest one reports.
    private fun startLoad(userId: String?, adUnitId: String, adName: String, count: Int): GMRewardAd {
        reset()
        currentAdId = adUnitId
        currentAdName = adName
        val ad = GMRewardAd(activity, adUnitId)
        adRef.set(ad)
        loadingAd = ad
        val adSlot = GMAdSlotRewardVideo.Builder()
            .setUserID(userId ?: "")
            .setRewardAmount(count)
            .build()
        ad.loadAd(adSlot, object : GMRewardedAdLoadCallback {
            override fun onRewardVideoAdLoad() {
                if (loadingAd === ad) callback.onRewardVideoAdLoad()
            }

            override fun onRewardVideoCached() {
                if (loadingAd === ad) {
                    reset()
                    callback.onRewardVideoCached()
                }
            }

            override fun onRewardVideoLoadFail(adError: AdError) {
                if (loadingAd === ad) {
                    reset()
                    callback.onRewardVideoLoadFail(adError)
                }
            }
        })
        return ad
    }

    private companion object {
        const val LOAD_TIMEOUT_CODE = -1
    }
}
