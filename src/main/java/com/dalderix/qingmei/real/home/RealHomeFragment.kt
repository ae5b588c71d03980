/*
 * Shows a list of effect entries followed by a video section, and puts a rewarded video in front
 * of each feature for users who are not members. A tap stores the feature type in currentType and
 * calls loadRewardAd. For non-members it shows a loading state and asks RewardAdManager for an ad.
 * The manager's load callbacks set isRewardReady and, once the ad is cached while the page is
 * resumed, call showRewardAd. Closing the ad through rewardListener opens the stored feature,
 * while members go straight to openCurrentFeature. A scroll listener slides the member banner away
 * while the list is dragged.
 */
package com.dalderix.qingmei.real.home

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dalderix.qingmei.R
import com.dalderix.qingmei.main.activity.CameraActivity
import com.dalderix.qingmei.main.activity.PayWebViewActivity
import com.dalderix.qingmei.main.activity.TempleListActivity
import com.dalderix.qingmei.real.home.model.RealHomeModel
import com.dalderix.qingmei.real.model.UserInfoModel
import com.dalderix.common.tracker.TDTracker
import com.tencent.bugly.crashreport.CrashReport
import ad.RewardAdManager
import base.BaseFragment
import cache.RewardLog
import cache.SpUtils
import databinding.FragmentRealHomeBinding
import feed.HomeAdapter
import feed.VideoAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import app.util.ToastHelper
import util.DimensionUtils
import viewbinding.viewBinding
import viewmodel.RealHomeViewModel
import kotlin.LazyThreadSafetyMode

class RealHomeFragment : BaseFragment(R.layout.fragment_real_home) {
    //获取实例
    private val viewModel: RealHomeViewModel by lazy {
        // Created on first access and scoped to this fragment through ViewModelProvider.
        ViewModelProvider(this)[RealHomeViewModel::class.java]
    }

    private val binding: FragmentRealHomeBinding by viewBinding(FragmentRealHomeBinding::bind)

    /**
     * Index 0 is a section header, and indices 1 to 4 are the tappable entries that the click
     * handler in initView maps to feature types 2, 3, 6 and 4.
     */
    private val homeModels = mutableListOf(
        RealHomeModel(sectionTitle = "特效功能"),
        RealHomeModel("AI\n换脸", R.raw.home_item_one, lottieRes = "item_home_one.json"),
        RealHomeModel("时光\n变化", R.raw.home_item_two, lottieRes = "item_home_two.json"),
        RealHomeModel("动漫\n人像", R.raw.home_item_three, lottieRes = "item_home_three.json"),
        RealHomeModel("替换\n背景", R.raw.home_item_four, lottieRes = "item_home_four.json")
    )


    private val homeAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HomeAdapter(homeModels)
    }

    /**
     * homeAdapter is placed before VideoAdapter, so the positions seen by homeAdapter's click
     * handler are not shifted by video items; a tap on any video item requests the time-camera ad
     * with type 3.
     */
    private val concatAdapter by lazy(LazyThreadSafetyMode.NONE) {
        QuickAdapterHelper.Builder(homeAdapter)
            .build()
            .addAfterAdapter(VideoAdapter().setOnItemClickListener { _, _, _ ->
                loadRewardAd("AD_UNIT_TIME_CAMERA", "首页时光相机激励视频", 3)
            })
    }


    override fun initView() {
        createRewardListener()
        initAdManager()
        binding.rvHome.adapter = concatAdapter.adapter

        // Positions index homeModels, and the section header row returns early: position 3 loads
        // the comic unit with type 6. Any position outside 1 to 4 does nothing.
        homeAdapter.setOnItemClickListener { adapter, _, position ->
            if (adapter.items[position].isSection) return@setOnItemClickListener
            when (position) {
                1 -> loadRewardAd("AD_UNIT_AI_FACE", "首页AI换脸激励视频", 2)
                2 -> loadRewardAd("AD_UNIT_TIME_CAMERA", "首页时光相机激励视频", 3)
                3 -> loadRewardAd("AD_UNIT_COMIC", "首页漫画脸激励视频", 6)
                4 -> loadRewardAd("AD_UNIT_BACKGROUND", "首页替换背景激励视频", 4)
            }
        }

        //判断会员
        val vipBanner = binding.ivVip
        // The banner stays visible only when the is_vip flag is false and userInfo.isMember is not
        // "1"; a null or empty isMember is compared as "", so it counts as non-member.
        val userInfo = SpUtils.getInstance().getUserInfo("user_info", UserInfoModel::class.java)
        val isVip = SpUtils.getInstance().getBoolean("is_vip")
        var bannerVisibility = View.VISIBLE
        if (!isVip && !"1".equals(
                if (userInfo.isMember.isNullOrEmpty()) "" else userInfo.isMember
            )
        ) {
            //滑动
            scrollListener = object : RecyclerView.OnScrollListener() {
                // Membership is read again on every scroll state change, so a user who has become
                // a member stops seeing the banner animate.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val userInfo =
                        SpUtils.getInstance().getUserInfo("user_info", UserInfoModel::class.java)
                    if (
                        SpUtils.getInstance().getBoolean("is_vip") || "1".equals(userInfo.isMember)
                    ) return
                    // Dragging slides the banner out and any other state slides it back in; the
                    // visibility checks stop each animation from replaying while the same state
                    // repeats.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING && (binding.ivVip.visibility == View.VISIBLE)) {
                        startSlideAnimation(R.anim.ainm_bottom_out)
                        binding.ivVip.visibility = View.INVISIBLE
                    } else if (newState != RecyclerView.SCROLL_STATE_DRAGGING && (binding.ivVip.visibility != View.VISIBLE)) {
                        startSlideAnimation(R.anim.ainm_bottom_in)
                        binding.ivVip.visibility = View.VISIBLE
                    }

                }
            }

            // Added only for non-members, and the reference is kept so onDestroy can remove it.
            binding.rvHome.addOnScrollListener(scrollListener!!)
        } else {
            // Members get GONE, and no scroll listener is added that could show the banner again.
            bannerVisibility = View.GONE
        }
        vipBanner.visibility = bannerVisibility

        vipBanner.setOnClickListener {
            openPayPage(it)
        }
    }

    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * The ad manager is always released, but the scroll listener is removed only when isDetached
     * is true at this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isDetached) {
            scrollListener?.let {
                binding.rvHome.removeOnScrollListener(it)
            }
        }
        //销毁
        adManager?.release()
    }

    override fun onPause() {
        super.onPause()
        // isActive gates onRewardVideoCached, so an ad cached while the page is paused waits for
        // onResume to show it.
        isActive = false
    }

    override fun onResume() {
        super.onResume()
        isActive = true
        // An ad cached while the page was away shows now.
        if (isRewardReady && adManager?.gmRewardAd?.isReady == true) {
            hideLoading()
            showRewardAd()
        }
        //判断会员
        if (binding.ivVip.visibility == View.VISIBLE) {
            val userInfo = SpUtils.getInstance().getUserInfo("user_info", UserInfoModel::class.java)
            if (SpUtils.getInstance().getBoolean("is_vip") || "1".equals(userInfo.isMember)) {
                binding.ivVip.visibility = View.GONE
            }
        }
    }

    /**
     * Set by the load and cache callbacks and cleared after a show or a failed load; showRewardAd
     * and onResume both require it.
     */
    private var isRewardReady = false
    /**
     * Start of the current timing span, reset on each load request, after the load callback and
     * after the show, so each tracked duration covers one stage.
     */
    private var lastTime = System.currentTimeMillis()
    private fun loadRewardAd(unitId: String, adName: String, type: Int) {
        lastTime = System.currentTimeMillis()
        //激励视频开始加载
        when (type) {
            2 -> {
                TDTracker.apiTrack(2, "AI换脸加载动画")
            }

            6 -> {
                TDTracker.apiTrack(6, "漫画脸加载动画")
            }

            3 -> {
                TDTracker.apiTrack(3, "时光相机加载动画")
            }

            4 -> {
                TDTracker.apiTrack(4, "替换背景加载动画")
            }
        }
        // Stored before the member check, so the member path and the later ad-close callback open
        // the same feature.
        currentType = type
        val isVip = SpUtils.getInstance().getBoolean("is_vip")
        // Only the is_vip flag decides here; userInfo.isMember is not consulted.
        if (!isVip) {
            showLoading()
            val oaId = SpUtils.getInstance().getString("oaIdOrImei")
            // The result arrives later through the callbacks set up in initAdManager, not as a
            // return value.
            adManager?.loadRewardAd(oaId, unitId, adName, 1)
        } else openCurrentFeature()
    }

    /**
     * 展示激励视频
     */
    private fun showRewardAd() {
        // An ad is shown only after a load succeeded and the manager's ad reports isReady, and
        // both listeners are attached just before the show.
        if (isRewardReady) {
            adManager?.let {
                if (it.gmRewardAd != null && it.gmRewardAd.isReady) {
                    it.gmRewardAd.setRewardAdListener(rewardListener)
                    it.gmRewardAd.setRewardPlayAgainListener(rewardPlayAgainListener)
                    it.gmRewardAd.showRewardAd(requireActivity())
                    // Resetting the manager and clearing isRewardReady right after the show keeps
                    // onResume from showing the same ad again.
                    it.reset()
                    isRewardReady = false
                    // Fill time runs from the lastTime set in onRewardVideoLoad, so it covers the
                    // span from load to show.
                    TDTracker.trackAdFill(
                        it.currentAdId,
                        it.currentAdName,
                        (System.currentTimeMillis() - lastTime).toInt()
                    )
                    lastTime = System.currentTimeMillis()
                    TDTracker.trackAdShow(
                        it.currentAdId,
                        it.currentAdName,
                        it.gmRewardAd.showEcpm.preEcpm
                    )
                } else {
                    // A null or not-ready ad is reported to the crash log and a maintenance toast
                    // is shown; isRewardReady stays true in this branch.
                    CrashReport.postCatchedException(Throwable("mAdRewardManager.gmRewardAd is null "))
                    ToastHelper.show("抱歉!该功能正在抓紧维护...")
                }
            }
        }
    }

    /**
     * Adds the tip over the top activity's content, left-aligned and 36 dp tall, with a 70 dp top
     * margin. It runs from onRewardedAdShow, so it lands on whatever activity is on top when
     * playback starts.
     */
    private fun showRewardTip() {
        val topActivity = ActivityUtils.getTopActivity()
        val tipView = View.inflate(topActivity, R.layout.item_reward_video_tip, null)
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            DimensionUtils.dp2px(context, 36f),
            Gravity.TOP or Gravity.LEFT
        ).also {
            it.topMargin = DimensionUtils.dp2px(context, 70f)
        }
        topActivity.addContentView(tipView, lp)
    }


    //显示动画
    private fun startSlideAnimation(id: Int) {
        // Applies an accelerating interpolator and starts the slide at the current animation clock
        // on the banner.
        val slideAnimation = AnimationUtils.loadAnimation(context, id)
        //设置间隔算法
        slideAnimation.interpolator = AccelerateInterpolator()
        //动画播放起始位置
        slideAnimation.startTime = AnimationUtils.currentAnimationTimeMillis()
        binding.ivVip.startAnimation(slideAnimation)
    }

    /**
     * Holds -1 until the first tap, and openCurrentFeature ignores it and any value other than 2,
     * 3, 4 and 6.
     */
    var currentType = -1
    private var isActive = true
    /**
     * Types 2, 3 and 6 open the camera screen with that type, and 4 opens the template list.
     */
    private fun openCurrentFeature() {
        when (currentType) {
            2 -> {
                CameraActivity.start(2)
            }

            6 -> {
                CameraActivity.start(6)
            }

            4 -> {
                TempleListActivity.start()
            }

            3 -> {
                CameraActivity.start(3)
            }
        }
    }

    private var adManager: RewardAdManager? = null
    /**
     * The callback is bound to this fragment's state, so its fields decide whether the ad is shown
     * or left for onResume.
     */
    private fun initAdManager() {
        adManager =
            RewardAdManager(requireActivity(), object : GMRewardedAdLoadCallback {
                override fun onRewardVideoAdLoad() {
                    RewardLog.logEvent("load RewardVideo ad success !")
                    isRewardReady = true
                    // Measures the request: with a tap at t=1000 ms and this callback at t=2500
                    // ms, trackAdRequest receives 1500.
                    val duration = System.currentTimeMillis() - lastTime
                    adManager?.let {
                        TDTracker.trackAdRequest(
                            it.currentAdId,
                            it.currentAdName,
                            duration.toInt()
                        )
                    }
                    lastTime = System.currentTimeMillis()
                }

                override fun onRewardVideoCached() {
                    RewardLog.logEvent("onRewardVideoCached....缓存成功")
                    isRewardReady = true
                    // Loading is dismissed and the ad shown only while the page is resumed (isActive);
                    // otherwise onResume does it.
                    if (isActive) {
                        hideLoading()
                        showRewardAd()
                    }

                }

                // On failure the loading state is cleared and no feature opens, so the user has to
                // tap again.
                override fun onRewardVideoLoadFail(adError: AdError) {
                    RewardLog.logEvent(
                        "load RewardVideo ad error : ${adError.code}, ${adError.message}"
                    )
                    isRewardReady = false
                    hideLoading()
                }
            })
    }

    private var rewardPlayAgainListener: GMRewardedAdListener? = null
    private var rewardListener: GMRewardedAdListener? = null

    /**
     * 创建激励监听器
     */
    fun createRewardListener() {
        // Main playback listener; closing the ad opens the feature, whatever the verify callback
        // reported.
        rewardListener = object : GMRewardedAdListener {
            override fun onRewardedAdShow() {
                RewardLog.logEvent("激励onRewardedAdShow！")
                showRewardTip()
            }

            override fun onRewardedAdShowFail(error: AdError) {
                RewardLog.logEvent("激励onRewardedAdShowFail！ errCode: ${error.code}, errMsg: ${error.message}")
            }

            override fun onRewardClick() {
                RewardLog.logEvent("激励onRewardClick！")
            }

            override fun onRewardedAdClosed() {
                RewardLog.logEvent("onRewardedAdClosed")
                openCurrentFeature()
            }

            override fun onVideoComplete() {
                RewardLog.logEvent("激励onVideoComplete")
            }

            override fun onVideoError() {
                RewardLog.logEvent("激励onVideoError")
                ToastHelper.show("功能加载失败,请重试")
            }

            // Only logs reward data. When isGroMoreServerSideVerify is true it calls rewardVerify
            // and logs reason, error, extra and transId; otherwise it logs transId only for the
            // gdt network.
            override fun onRewardVerify(rewardItem: RewardItem) {
                val rewardAdInfo = rewardItem.customData
                if (rewardAdInfo != null) {
                    val isGroMoreServerSideVerify =
                        rewardAdInfo.get("isGroMoreServerSideVerify") as Boolean?
                    if (isGroMoreServerSideVerify != null && isGroMoreServerSideVerify) {
                        rewardItem.rewardVerify()
                        val reason = rewardAdInfo.get("reason") as Int?
                        if (reason != null) {
                            RewardLog.logReward("rewardItem，开发者服务器回传的reason，开发者不传时为空")
                        }
                        val errCode = rewardAdInfo.get("errorCode") as Int?
                        if (errCode != null) {
                            //该值表示gromore服务端验证异常时的错误信息，未发生异常时为0或20000。
                            val errMsg = rewardAdInfo.get("errorMsg") as String?
                            RewardLog.logReward(
                                "rewardItem, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:$errCode, errMsg: $errMsg"
                            )
                        }
                        val extra = rewardAdInfo.get("gromoreExtra") as String?
                        RewardLog.logReward("rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:$extra")
                        val transId = rewardAdInfo.get("transId") as String?
                        RewardLog.logReward("rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: $transId")
                    } else {
                        val adnName = rewardAdInfo.get("adnName") as String?
                        if (!TextUtils.isEmpty(adnName)) {
                            when (adnName) {
                                "gdt" -> {
                                    RewardLog.logReward("rewardItem gdt: " + rewardAdInfo.get("transId"))
                                }
                            }
                        }
                    }
                }
                RewardLog.logReward("onRewardVerify")
            }

            override fun onSkippedVideo() {

            }
        }

        //再看一个
        rewardPlayAgainListener = RewardAdListener()
    }

    /**
     * Opens the fixed payment URL in the web view screen whichever view was clicked.
     */
    private fun openPayPage(view: View) {
        val url = "https://pay.example/h5/"
        PayWebViewActivity.start(url)
    }

    /**
     * Left empty; all setup happens in initView.
     */
    override fun initData() {

    }

}
