/*
 * Shows a waiting screen with a progress bar while an image is generated, and for users without
 * "is_vip" puts a rewarded video ad in front of the generation request. initData reads the launch
 * extras, then builds the ad listeners and the ad manager, starts a cosmetic countdown and
 * subscribes to the view model. startResultAd picks ad unit names by enterType and calls
 * startGeneration, which either loads an ad or asks the view model directly. The cached-ad
 * callback shows the ad through tryShowRewardAd, and closing it calls requestGeneration. Whichever
 * view model result arrives first stops the countdown, opens ResultActivity and finishes. adReady,
 * startTime and progress are shared across these callbacks.
 */
package com.dalderix.qingmei.main.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.msdk.adapter.util.Logger
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dalderix.common.ui.base.BaseActivity
import com.dalderix.qingmei.R
import com.dalderix.qingmei.databinding.LayoutGeneratePictureWaitingBinding
import com.dalderix.qingmei.main.model.BaiDuCommonModel
import com.dalderix.qingmei.main.model.BaiduCartoonFaceModel
import com.dalderix.common.tracker.TDTracker
import com.tencent.bugly.crashreport.CrashReport
import app.ai.transition.TransitionViewModel
import app.util.ToastHelper
import app.common.BitmapDecoder
import util.LogUtils
import cache.SpUtils
import ad.RewardAdManager
import util.DimensionUtils

/**
 * @description 照片生成等待获取结果页
 */
class PhotoGeneratingActivity : BaseActivity() {

    private val logTag = "TMediationSDK_"

    /**
     * The first access both inflates the layout and makes it the content view, so the screen
     * appears only when something first reads binding, here in initData.
     */
    private val binding: LayoutGeneratePictureWaitingBinding by lazy {
        LayoutGeneratePictureWaitingBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private val viewModel by viewModels<TransitionViewModel>()
    /**
     * stopCountDown reads this, so it throws if called before startCountDown; initData starts the
     * timer before observers are attached so results cannot arrive first.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Running total shown as a percentage; only updateProgress changes it.
     */
    private var progress = 0
    /**
     * Set by both the load and the cached callbacks, and cleared once an ad is shown, so a
     * later tryShowRewardAd call takes the no-ad branch instead of showing twice.
     */
    private var adReady = false //激励Ready
    /**
     * When false, a cached ad still sets adReady but is not shown from onRewardVideoCached.
     */
    private var shouldShowAd = true
    private var adRewardManager: RewardAdManager? = null
    private var playAgainListener: GMRewardedAdListener? = null
    private var rewardListener: GMRewardedAdListener? = null
    /**
     * Chooses the flow: 4, 5 and 6 each get their own ad unit and tracking label; initData
     * overwrites it from the extra, which also defaults to 4.
     */
    private var enterType = 4

    /**
     * Nullable because getStringExtra may return null; requestGeneration and the vip path
     * dereference it with !!, so a launch without "filePath" throws when generation starts.
     */
    private var filePath: String? = ""
    private var templateUrl: String? = ""
    private var adType: Int = -1
    /**
     * Reset at each stage, so each tracked duration covers only one step: generation start to ad
     * load, then load to show.
     */
    private var startTime = System.currentTimeMillis()

    companion object Launcher {
        // A null templateUrl is stored as "", so after this launcher the activity sees an empty
        // string rather than null.
        fun start2(filePath: String, enterType: Int, templateUrl: String? = null) {
            val intent = Intent(Utils.getApp(), PhotoGeneratingActivity::class.java)
            intent.putExtra("filePath", filePath)
            intent.putExtra("enterType", enterType)
            intent.putExtra("templateUrl", templateUrl ?: "")

            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Adds the overlay to whatever activity is on top when the ad reports it is showing, not
     * necessarily this one: wrap-content wide, 36dp tall, anchored top-left 70dp down.
     */
    private fun addWaitingView() {
        val currentActivity = ActivityUtils.getTopActivity()
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            DimensionUtils.dp2px(this, 36f),
            Gravity.TOP or Gravity.LEFT
        )
        lp.topMargin = DimensionUtils.dp2px(this, 70f)
        currentActivity.addContentView(View.inflate(currentActivity, R.layout.layout_ad_waiting_view, null), lp)
    }

    /**
     * The single entry point for non-vip generation, reached from ad close, show failure and the
     * no-ad branches.
     */
    private fun requestGeneration() {
        viewModel.generateImage(filePath!!, enterType, templateUrl)
    }

    private fun initRewardListeners() {

        rewardListener = object : GMRewardedAdListener {
            override fun onRewardClick() {
                LogUtils.d("激励onRewardClick！")
            }

            // Only logs verification data; the reward result never decides whether generation
            // runs. With the server-side flag true it calls rewardVerify and logs reason, error,
            // extra and transId. Otherwise it logs transId only when adnName is "gdt".
            override fun onRewardVerify(rewardItem: RewardItem) {
                val json: MutableMap<String, Any>? = rewardItem.customData
                if (json != null) {
                    // A safe cast to a nullable type still throws ClassCastException if the map
                    // holds another type under this key.
                    val isGroMoreSdkVerify = json["isGroMoreServerSideVerify"] as Boolean?
                    if (isGroMoreSdkVerify != null && isGroMoreSdkVerify) {
                        rewardItem.rewardVerify()
                        val reason = json["reason"] as Int?
                        if (reason != null) {
                            LogUtils.i("rewardItem，开发者服务器回传的reason，开发者不传时为空")
                        }
                        val errorCode = json["errorCode"] as Int?
                        if (errorCode != null) {
                            val errorMsg = json["errorMsg"] as String?
                            LogUtils.i(
                                "rewardItem, " +
                                        "gromore服务端验证异常时的错误信息，未发生异常时为0或20000：" +
                                        "errorCode:$errorCode, errMsg: $errorMsg"
                            )
                        }
                        val extra = json["gromoreExtra"] as String?
                        LogUtils.i(
                            "rewardItem, " +
                                    "开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。" +
                                    "开发者不传时为空，extra:" + extra
                        )
                        LogUtils.i(
                            "rewardItem, " +
                                    "gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " +
                                    json["transId"] as String?
                        )
                    } else {
                        val adnName = json["adnName"] as String?
                        if (!TextUtils.isEmpty(adnName) && adnName == "gdt") {
                            LogUtils.i("rewardItem gdt: ${json["transId"]}")
                        }
                    }
                }
                LogUtils.i("onRewardVerify")
            }

            override fun onRewardedAdShow() {
                LogUtils.d("激励onRewardedAdShow！")
                // Puts the waiting overlay on top while the ad plays.
                addWaitingView()
            }

            override fun onRewardedAdShowFail(error: AdError) {
                LogUtils.d("激励onRewardedAdShowFail！ errCode: ${error.code}, errMsg: ${error.message}")
                // No close follows a failed show, so it is taken like a failed load.
                if (!SpUtils.getInstance().getBoolean("isGenuine")) {
                    requestGeneration()
                }
            }

            override fun onVideoComplete() {
                LogUtils.d("激励onVideoComplete")

            }

            override fun onVideoError() {
                LogUtils.d("激励onVideoError")
                // Only toasts; no generation request follows a video error from this listener.
                ToastHelper.show("功能加载失败,请重试")
            }

            override fun onSkippedVideo() {

            }

            override fun onRewardedAdClosed() {
                LogUtils.d("onRewardedAdClosed")
                // Generation starts when this first ad closes (or fails to show). The play-again
                // listener's close does nothing.
                requestGeneration()
            }
        }

        // A nested, not inner, class, so it holds no reference to the activity and its callbacks
        // cannot start generation or touch shared state.
        playAgainListener = PlayAgainRewardListener()
    }

    private fun initAdManager() {
        adRewardManager = RewardAdManager(this, object : GMRewardedAdLoadCallback {
            override fun onRewardVideoAdLoad() {

                LogUtils.d("load RewardVideo ad success !")
                // Loading alone does not show the ad; showing waits for onRewardVideoCached.
                adReady = true

                // For example, a load finishing 1200 ms after startGeneration reports 1200, then
                // the clock restarts so the fill time measures from here.
                val time = System.currentTimeMillis() - startTime
                // adRewardManager is assigned before any callback can run, so the !! holds here.
                TDTracker.trackAdRequest(adRewardManager!!.currentAdId, adRewardManager!!.currentAdName, time.toInt())
                startTime = System.currentTimeMillis()

                adRewardManager?.printAdInfo()
                adRewardManager?.printLoadInfo()

            }

            override fun onRewardVideoCached() {
                LogUtils.d("onRewardVideoCached....缓存成功")
                adReady = true

                if (!shouldShowAd) {
                    return
                }
                hideLoading()
                tryShowRewardAd()
            }


            // With adReady now false, tryShowRewardAd takes its no-ad branch and requests
            // generation. When "isGenuine" is true, nothing on this path starts generation.
            override fun onRewardVideoLoadFail(error: AdError) {
                LogUtils.d("load RewardVideo ad error : ${error.code}, ${error.message}")
                adReady = false

                hideLoading()
                if (!SpUtils.getInstance().getBoolean("isGenuine")) {
                    tryShowRewardAd()
                }
            }
        })
    }

    private fun observeViewModel() {
        // An error message stops the progress and shows a toast but leaves this screen open.
        viewModel.messageLiveData.observe(this) {
            hideLoading()
            stopCountDown()
            ToastHelper.show(it)
        }
        viewModel.commonLiveData.observe(this) {
            hideLoading()
            finishWithImage(it.image)
        }
        viewModel.cartoonFaceLiveData.observe(this) {
            hideLoading()
            // Throws if the cartoon-face result carries a null image.
            finishWithImage(it.image!!)
        }
        viewModel.bitmapLiveData.observe(this) {
            hideLoading()
            finishWithBitmap(it)
        }
    }

    private fun startGeneration(appId: String, codeId: String, enterType: Int) {
        startTime = System.currentTimeMillis()
        showLoading()
        // Only tracking differs by type; the 4 branch tracks only when templateUrl is non-null,
        // and values other than 4 to 6 track nothing.
        when(enterType) {
            4 ->
                templateUrl?.let { TDTracker.apiTrack(enterType, "替换背景照片生成页", it) }
            5 ->
                TDTracker.apiTrack(enterType, "黑白照片上色生成页")
            6 ->
                TDTracker.apiTrack(enterType, "漫画脸照片生成页")
        }
        adType = enterType

        // Vip users skip ads entirely and generate at once.
        if (!SpUtils.getInstance().getBoolean("is_vip")) {
            val oaId = SpUtils.getInstance().getString("oaIdOrImei")
            // This branch loads without a timeout and without creating the manager, so it relies
            // on the instance made in initData.
            if (SpUtils.getInstance().getBoolean("isGenuine")) {

                adRewardManager?.loadAd(
                    oaId,
                    appId,
                    codeId,
                    1
                )
            } else {
                // initData already created the manager, so the else branch is the usual path; both
                // load with a 5000 ms timeout.
                if (adRewardManager == null) {
                    initAdManager()
                    adRewardManager?.loadAdWithTimeout(
                        oaId,
                        appId,
                        codeId,
                        1,
                        5 * 1000L
                    )
                } else {
                    adRewardManager?.loadAdWithTimeout(
                        oaId,
                        appId,
                        codeId,
                        1,
                        5 * 1000L
                    )
                }

            }
        } else {
            viewModel.generateImage(filePath!!, enterType, templateUrl)
        }
    }

    /**
     * Below 100 the value is added to the running total; 100 or more jumps straight to 100. For
     * example, progress 37 plus percent 1 gives 38, and any call with 150 gives 100.
     */
    private fun updateProgress(percent: Int) {
        progress = if (percent < 100)
            progress + percent
        else
            100
        binding.progressText.text = resources.getString(R.string.ai_progress) + "$progress" + "%"
        binding.progressBar.progress = progress
    }

    /**
     * Shows the ad only when adReady is set and the SDK reports the loaded ad as ready. Otherwise
     * it falls back to generating without an ad, except when "isGenuine" is true.
     */
    private fun tryShowRewardAd() {
        if (adReady) {
            if (adRewardManager?.gmRewardAd != null) {
                if (adRewardManager!!.gmRewardAd.isReady) {
                    adRewardManager!!.gmRewardAd.setRewardAdListener(rewardListener)
                    adRewardManager!!.gmRewardAd.setRewardPlayAgainListener(playAgainListener)

                    adRewardManager!!.gmRewardAd.showRewardAd(this)
                    adRewardManager!!.printShowInfo()
                    // Cleared so a later call cannot show the same ad a second time.
                    adReady = false

                    // Fill time measured from the load callback, which last reset startTime, to
                    // this show.
                    val time = System.currentTimeMillis() - startTime
                    TDTracker.trackAdFill(adRewardManager!!.currentAdId, adRewardManager!!.currentAdName, time.toInt())
                    startTime = System.currentTimeMillis()
                    TDTracker.trackAdShow(adRewardManager!!.currentAdId, adRewardManager!!.currentAdName, adRewardManager!!.gmRewardAd.showEcpm.preEcpm)
                    return
                }
            }
            // Only reached when adReady is set but no showable ad exists. It reports the case and,
            // as without an ad, generates outside the isGenuine flow.
            CrashReport.postCatchedException(Throwable("mAdRewardManager.gmRewardAd is null "))
            if (!SpUtils.getInstance().getBoolean("isGenuine")) {
                requestGeneration()
            }
        } else {
            if (!SpUtils.getInstance().getBoolean("isGenuine")) {
                requestGeneration()
            }
        }
    }

    /**
     * Purely cosmetic and separate from the real request: 5000 ms in 50 ms ticks adds 1 per tick,
     * about 100 in all. onFinish adds 0, so it only redraws.
     */
    private fun startCountDown() {
        countDownTimer = object : CountDownTimer(5000L, 50L) {
            override fun onFinish() {
                updateProgress(0)
            }

            override fun onTick(millisUntilFinished: Long) {
                updateProgress(1)
            }
        }
        countDownTimer.start()
    }

    /**
     * Also ends the spinner that initData started.
     */
    private fun stopCountDown() {
        countDownTimer.cancel()
        binding.loadingAnimation.clearAnimation()
    }

    /**
     * Sets progress to 100 first, so the bar is full before the result screen opens.
     */
    private fun finishWithBitmap(bitmap: Bitmap) {
        stopCountDown()
        updateProgress(100)
        ResultActivity.start(bitmap, enterType)
        finish()
    }

    private fun finishWithImage(image: String) {
        stopCountDown()
        updateProgress(100)

        // If decoding returns null, the activity still finishes but no result screen is opened.
        val bitmap = BitmapDecoder.decode(image)

        bitmap?.let { ResultActivity.start(it, enterType) }
        finish()
    }

    /**
     * Chooses ad unit and label strings per type. Only type 4 checks "isGenuine", and any other
     * enterType leaves the screen waiting with no ad and no request.
     */
    override fun startResultAd() {
        when (enterType) {
            4 -> {
                if (SpUtils.getInstance().getBoolean("isGenuine")) {
                    startGeneration("AD_UNIT_ID_REPLACE_BG_GENUINE", "首页替换背景生成结果激励视频", 4)
                } else {
                    startGeneration("AD_UNIT_ID_REPLACE_BG", "首页替换背景生成结果激励视频—假", 4)
                }
            }
            5 -> {
                startGeneration("AD_UNIT_ID_OLD_TO_NEW", "首页老照片上色生成结果激励视频—假", 5)
            }
            6 -> {
                startGeneration("AD_UNIT_ID_TO_CARTOON", "首页漫画脸生成结果激励视频", 6)
            }
        }
    }

    /**
     * Order matters: the listeners must exist before an ad can be shown, and the timer must exist
     * before an observer can call stopCountDown.
     */
    override fun initData() {
        enterType = intent.getIntExtra("enterType", 4)
        filePath = intent.getStringExtra("filePath")
        templateUrl = intent.getStringExtra("templateUrl")

        binding.loadingAnimation.startAnimation(AnimationUtils.loadAnimation(this, com.dalderix.common.R.anim.loading_ainm))
        initRewardListeners()
        initAdManager()
        startCountDown()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad manager's resources when the screen goes away.
        adRewardManager?.destroy()
    }

    /**
     * Handles the play-again ad: it repeats the verification logging, but its close and
     * show-failure callbacks start no generation.
     */
    class PlayAgainRewardListener : GMRewardedAdListener {
        override fun onRewardClick() {
            LogUtils.d("激励onRewardClick")
        }

        override fun onRewardVerify(rewardItem: RewardItem) {
            val json: MutableMap<String, Any>? = rewardItem.customData
            if (json != null) {
                val isGroMoreSdkVerify = json["isGroMoreServerSideVerify"] as Boolean?
                if (isGroMoreSdkVerify != null && isGroMoreSdkVerify) {
                    rewardItem.rewardVerify()
                    val reason = json["reason"] as Int?
                    if (reason != null) {
                        LogUtils.i("rewardItem，开发者服务器回传的reason，开发者不传时为空")
                    }
                    val errorCode = json["errorCode"] as Int?
                    if (errorCode != null) {
                        val errorMsg = json["errorMsg"] as String?
                        LogUtils.i(
                            "rewardItem, " +
                                    "gromore服务端验证异常时的错误信息，未发生异常时为0或20000：" +
                                    "errorCode:$errorCode, errMsg: $errorMsg"
                        )
                    }
                    val extra = json["gromoreExtra"] as String?
                    LogUtils.i(
                        "rewardItem, " +
                                "开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。" +
                                "开发者不传时为空，extra:" + extra
                    )
                    LogUtils.i(
                        "rewardItem, " +
                                "gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " +
                                json["transId"] as String?
                    )
                } else {
                    val adnName = json["adnName"] as String?
                    if (!TextUtils.isEmpty(adnName) && adnName == "gdt") {
                        // Logs through the SDK's Logger with its own tag rather than LogUtils.
                        Logger.d("onRewardVerify5", "rewardItem gdt: " + json["transId"])
                    }
                }
            }
            LogUtils.i("onRewardVerify---play again")
        }

        override fun onRewardedAdShow() {
            LogUtils.d("激励onRewardedAdShow")
        }

        override fun onRewardedAdShowFail(error: AdError) {
            LogUtils.d("激励onRewardedAdShowFail！ errCode: ${error.code}, errMsg: ${error.message}")

        }

        override fun onVideoComplete() {
            LogUtils.d("激励onVideoComplete")
        }

        override fun onVideoError() {
            LogUtils.d("激励onVideoError")
            ToastHelper.show("功能加载失败,请重试")
        }

        override fun onSkippedVideo() {

        }

        override fun onRewardedAdClosed() {
            LogUtils.d("激励onRewardedAdClosed")
        }
    }
}
