/*
 * Shows a centered dialog that loops a bundled video, lists feed ads in a RecyclerView, and
 * confirms on the user's behalf after a three-second countdown. onCreateView sets up the window
 * and binds views. Binding builds the list, shows the video's first frame as a cover, starts
 * playback and posts a 500 ms delayed check of the ad SDK config. The ad load runs either at once
 * or from the config callback, and results replace the contents of the shared `ads` list that the
 * adapter reads. The confirm button, the close button and the timer's finish each dismiss the
 * dialog and notify the listener, while onDestroyView stops playback, drops pending handler work,
 * unregisters the callback and destroys the ads.
 */
package app.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.UIUtils
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import com.dalderix.qingmei.R
import com.dalderix.common.tracker.TDTracker

import adapter.NewPeopleAdapter

/**
 * 新人领取福利弹窗
 **/
class NewPeopleDialog(
        var onClickListener:OnDialogActionListener
):DialogFragment() {
    var confirmButton: TextView? = null//立即体验按钮
    var videoView: VideoView? = null//头部视频VideoView
    var coverImage: ImageView? = null//自定义封面,可自定占位图、主要用于提升封面加载速度
    /**
     * Counts down 3000 ms in 1000 ms steps, so onTick fires about three times before onFinish; it
     * is started in onResume and cancelled by either button.
     */
    private val countdownTimer = AutoClaimTimer(3000L, 1000L)
    var recyclerView: RecyclerView? = null
    private var adapter: NewPeopleAdapter? = null

    private val tag = "NewPeopleDialog"
    private  val handler =  Handler(Looper.getMainLooper())
    // feed广告请求类
    private var  nativeAd:GMUnifiedNativeAd? = null
    /**
     * The same list instance is handed to the adapter, so ad loads change it in place and then
     * notify instead of swapping in a new list.
     */
    private val ads = mutableListOf<GMNativeAd>()

    /**
     * Called from onCreateView, before the fragment's view is placed in the dialog, which
     * requestFeature requires; the window is force-unwrapped, so the dialog must already exist.
     */
    private fun setupWindow() {
        // 设置弹窗位置在中间位置
        val attributes = dialog?.window!!.attributes
        attributes.gravity = Gravity.CENTER
        dialog?.window!!.attributes = attributes
        // 设置无title
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // 点击外部不可取消
        dialog?.setCanceledOnTouchOutside(false)
        // 背景透明
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ):View {
        setupWindow()
        return inflater.inflate(R.layout.dialog_new_people, container, false).also {
            bindViews(it)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        videoView?.stopPlayback()
        // Drops the pending config check and config callback, and releases the feed ads.
        handler.removeCallbacksAndMessages(null)
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback)
        ads.forEach { it.destroy() }
        nativeAd?.destroy()
    }
    override fun onResume() {
        super.onResume()
        // 开始倒计时自动领取奖励
        countdownTimer.start()
        TDTracker.trackPopShow("展示新人时光相机弹窗")
    }
    override fun onStart() {
        super.onStart()
        // Sets the width to 85% of the display width with wrap-content height; for example, a 1080
        // px display gives (1080 * 0.85).toInt() = 918 px.
        dialog?.also { dialog ->
            val dm = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            dialog.window!!.setLayout((dm.widthPixels * 0.85).toInt(), RelativeLayout.LayoutParams.WRAP_CONTENT)
        }
    }
    private fun setupRecyclerView(){
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL, false
        )
        // The adapter starts with the empty `ads` list and shows rows only after a successful load
        // fills it.
        adapter = NewPeopleAdapter(activity, ads)
        recyclerView?.layoutManager = mLayoutManager
        recyclerView?.adapter = adapter
        // 延迟500毫秒，然后检查config配置的加载状态，并执行广告加载逻辑
        handler.postDelayed({
            checkConfigAndLoad()
        }, 500) // 延迟500毫秒
    }
    private fun bindViews(root: View) {
        confirmButton = root.findViewById<TextView?>(R.id.confirmButton)?.apply {
            setOnClickListener { onConfirmClick(it) }
        }
        root.findViewById<View>(R.id.close_btn)?.apply {
            setOnClickListener { onRefuseClick(it) }
        }
        coverImage = root.findViewById<ImageView?>(R.id.cover_image)
        videoView = root.findViewById<VideoView?>(R.id.video_view)
        recyclerView = root.findViewById<RecyclerView?>(R.id.recycler_view)
        // Because this runs inside onCreateView, the delayed config check is posted as soon as the
        // view is built.
        setupRecyclerView()
        // 设置视频资源
        val videoUri = Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.new_people_video}")
        // 获取第一帧并显示自定义封面
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(requireContext(), videoUri)
        // The cover keeps this frame until playback reports that rendering has started, so the
        // blank VideoView is not seen while the video prepares.
        val frameAtTime = mmr.getFrameAtTime()
        coverImage?.setImageBitmap(frameAtTime)
        mmr.release()
        // 设置视频资源并准备播放
        videoView?.setVideoURI(videoUri)
        videoView?.setOnPreparedListener { onVideoPrepared(it) }
        // start() is called before preparation finishes, and onVideoPrepared starts the player
        // again and turns on looping.
        videoView?.start()
    }

    /**
     * Each call builds a new loader in `nativeAd` and requests one ad, sized to the screen width
     * in dp by 340, and it records the start time used for the latency report.
     */
    private fun loadFeedAd() {
        //step1:创建信息流广告加载对象
        nativeAd = GMUnifiedNativeAd(context, "YOUR_AD_UNIT_ID")

        //step2:创建信息流广告请求参数AdSlot,具体参数含义参考文档
        val gmAdSlotGDTOption = GMAdOptionUtil.getGMAdSlotGDTOption()
            .setNativeAdLogoParams(
                FrameLayout.LayoutParams(
                    UIUtils.dip2px(context, 40f),
                    UIUtils.dip2px(context, 13f),
                    Gravity.RIGHT or Gravity.TOP
                )
            )
        val adSlot = GMAdSlotNative.Builder() //【必传】信息流广告位
            .setGMAdSlotBaiduOption(
                GMAdOptionUtil.getGMAdSlotBaiduOption().build()
            )

            .setGMAdSlotGDTOption(
                gmAdSlotGDTOption.build()
            ) //【重要】此处可以设置广点通自定义配置
            .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
            .setAdStyleType(1) //广告样式
            //期望的模板渲染view大小，大多数情况下可以不设
            .setImageAdSize(UIUtils.getScreenWidthDp(context).toInt(), 340) //【必传】请求的广告数量
            .setAdCount(1)
            .build()
        loadStartTime = System.currentTimeMillis()
        //step3:开始请求广告
        nativeAd?.loadAd(adSlot, object : GMNativeAdLoadCallback {
            // The parameter `ads` shadows the field, which is why the field is reached through
            // this@NewPeopleDialog; an empty result logs and returns early, so no latency is
            // tracked for it.
            override fun onAdLoaded(ads: MutableList<out GMNativeAd>) {
                if (ads.isEmpty()) {
                    Log.e(tag, "on FeedAdLoaded: ad is null!")
                    return
                } else {
                    for (gmNativeAd in ads) {
                        val ecpm = gmNativeAd.showEcpm
                        if (ecpm != null) {
                            Log.e(
                                "TTMediationSDK",
                                "adNetworkPlatformName: " + ecpm.adNetworkPlatformName + "   adNetworkRitId：" + ecpm.adNetworkRitId + "   preEcpm: " + ecpm.preEcpm
                            )
                        }
                    }
                    //获取广告数量
                    val adCount = ads.size
                    Log.d(tag, "onAdLoaded feed adCount=$adCount")
                    // Clearing before addAll replaces the earlier ads instead of appending to
                    // them.
                    this@NewPeopleDialog.ads.clear()
                    this@NewPeopleDialog.ads.addAll(ads)
                    adapter?.notifyDataSetChanged()
                }
                if (nativeAd != null) {
                    Log.d(tag, "feed adLoadInfos: " + nativeAd?.adLoadInfoList)
                }
                val loadEndTime = System.currentTimeMillis()
                // Latency is measured in milliseconds from loadStartTime, so a start at 1000 and
                // an end at 2234 gives 1234.
                val latency: Int = (loadEndTime - loadStartTime).toInt() // 计算延迟
                TDTracker.trackAdRequest("YOUR_AD_UNIT_ID","新人福利弹窗",latency)
                loadStartTime = System.currentTimeMillis()
            }

            // A failed load is only logged: nothing is retried, the list stays unchanged and no
            // request is tracked.
            override fun onAdLoadedFail(adError: AdError) {
                Log.e(tag, "load feed ad error : " + adError.code + ", " + adError.message)
                // 需要判断广告是否初始化,是否之前已经加载
                if (nativeAd != null) {
                    Log.d(tag, "feed adLoadInfos: " + nativeAd?.adLoadInfoList)
                }

            }
        })
    }
    //检查SDK是否初始化完成，若完成直接请求广告，如无，则初始化监听并等待SDK初始化完成
    private fun checkConfigAndLoad() {
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e("TTMediationSDK", "load ad 当前config配置存在，直接加载广告")
            loadFeedAd()
        } else {
            Log.e("TTMediationSDK", "load ad 当前config配置不存在，正在请求config配置....")
            // The callback later calls loadFeedAd, and onDestroyView unregisters it so it cannot
            // fire after the view is gone.
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback)
        }
    }

    //在合适的时机，注册config是否加载成功的回调监听，收到加载成功的回调后执行广告的加载等后续操作
    @SuppressLint("LongLogTag")
    private val mSettingConfigCallback: GMSettingConfigCallback = object : GMSettingConfigCallback {
        override fun configLoad() {
            Log.e(tag, "load ad 在config 回调中加载广告")
            loadFeedAd()
        }
    }

    /**
     * Dismisses, notifies the listener, then cancels the timer so that onTick and onFinish stop.
     */
    private fun onConfirmClick(view:View) {
        dismissAllowingStateLoss()
        onClickListener.onConfirm()
        countdownTimer.cancel()
        TDTracker.trackPopClick("展示新人时光相机弹窗","立即体验")
    }
    /**
     * Works like the confirm path but calls the listener's cancel instead of onConfirm.
     */
    private fun onRefuseClick(view:View) {
        dismissAllowingStateLoss()
        onClickListener.cancel()
        countdownTimer.cancel()
        TDTracker.trackPopClick("展示新人时光相机弹窗","拒绝福利")
    }
    /**
     * It is an inner class so it can reach the fragment's dialog, confirmButton, resources and
     * listener.
     */
    inner class AutoClaimTimer(
       millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            if (dialog?.isShowing== true) {
                // Adds 1 to the whole seconds left, so 2999 ms shows "(3s)" and 999 ms shows
                // "(1s)".
                val time = "(" + (millisUntilFinished / 1000 + 1) + "s)"
                confirmButton?.text = resources.getString(R.string.scan_success_liner_new_people_receive_btn)+ time
            }
        }
        /**
         * Auto-confirms only while the dialog is showing, so after a button dismissal it does
         * nothing; here the listener is notified before the dismiss.
         */
        override fun onFinish() {
            if (dialog?.isShowing == true) {
                confirmButton?.text = resources.getString(R.string.scan_success_liner_new_people_receive_btn)
                onClickListener.onConfirm()
                dismissAllowingStateLoss()
                TDTracker.trackPopClick("展示新人时光相机弹窗","倒计时自动领取")
            }
        }
    }

    private fun onVideoPrepared(player: MediaPlayer) {
        // 自动播放视频
        player.start()
        // 设置循环播放
        player.isLooping = true
        // Returns true for every info event, so each one is marked as handled, and the cover is
        // hidden only when the first video frame renders.
        player.setOnInfoListener { _, what, _ ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                // 视频开始渲染，隐藏自定义封面
                videoView?.setBackgroundColor(Color.TRANSPARENT)
                coverImage?.visibility = View.GONE
            }
            true
        }
    }
    /**
     * onConfirm is reached from the confirm button or the timer's finish, and cancel only from the
     * close button.
     */
    interface OnDialogActionListener {
        fun onConfirm()
        fun cancel()
    }

    /**
     * Set when the dialog is constructed and overwritten in loadFeedAd before each request.
     */
    private var loadStartTime: Long = System.currentTimeMillis()
}
