/*
 * Logs every callback for the repeat playback that RealHomeFragment attaches through
 * setRewardPlayAgainListener. Unlike the fragment's main listener, closing opens no feature and no
 * tip is added; only onVideoError reaches the user, through a toast.
 */
package com.dalderix.qingmei.real.home

import android.text.TextUtils
import com.bytedance.msdk.adapter.util.Logger
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import cache.RewardLog
import app.util.ToastHelper

class RewardAdListener : GMRewardedAdListener {
    override fun onRewardedAdShow() {
        RewardLog.logEvent("激励onRewardedAdShow")
    }

    override fun onRewardedAdShowFail(error: AdError) {
        RewardLog.logEvent("激励onRewardedAdShowFail！ errCode: ${error.code}, errMsg: ${error.message}")
    }

    override fun onRewardClick() {
        RewardLog.logEvent("激励onRewardClick")
    }

    override fun onRewardedAdClosed() {
        RewardLog.logEvent("激励onRewardedAdClosed")
    }

    override fun onVideoComplete() {
        RewardLog.logEvent("激励onVideoComplete")
    }

    override fun onVideoError() {
        RewardLog.logEvent("激励onVideoError")
        ToastHelper.show("功能加载失败,请重试")
    }

    /**
     * Branches the same way as the main listener: a true isGroMoreServerSideVerify flag triggers
     * rewardVerify and logs its fields, while a null or false flag logs transId only for gdt,
     * through Logger instead of RewardLog.
     */
    override fun onRewardVerify(rewardItem: RewardItem) {
        val rewardAdInfo = rewardItem.customData
        if (rewardAdInfo != null) {
            val isGroMoreServerSideVerify =
                rewardAdInfo.get("isGroMoreServerSideVerify") as Boolean?
            if (isGroMoreServerSideVerify != null && isGroMoreServerSideVerify) {
                rewardItem.rewardVerify()
                // The casts are nullable, so a missing key yields null, but a value of another
                // type throws ClassCastException.
                val reason = rewardAdInfo["reason"] as Int?
                if (reason != null) {
                    RewardLog.logReward("rewardItem，开发者服务器回传的reason，开发者不传时为空")
                }
                val errCode = rewardAdInfo["errorCode"] as Int?
                if (errCode != null) {
                    //该值表示gromore服务端验证异常时的错误信息，未发生异常时为0或20000。
                    val errMsg = rewardAdInfo["errorMsg"] as String?
                    RewardLog.logReward(
                        "rewardItem, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:$errCode, errMsg: $errMsg"
                    )
                }
                val extra = rewardAdInfo["gromoreExtra"] as String?
                RewardLog.logReward("rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:$extra")
                val transId = rewardAdInfo["transId"] as String?
                RewardLog.logReward("rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: $transId")
            } else {
                val adnName = rewardAdInfo["adnName"] as String?
                if (!TextUtils.isEmpty(adnName)) {
                    when (adnName) {
                        "gdt" -> {
                            Logger.d(
                                "onRewardVerify5",
                                "rewardItem gdt: " + rewardAdInfo["transId"]
                            )
                        }
                    }
                }
            }
        }
        // Logged on every verify callback, including when customData is null.
        RewardLog.logReward("onRewardVerify---play again")
    }

    override fun onSkippedVideo() {

    }
}
