/*
 * Wraps one shared analytics SDK instance in a singleton object so the rest of the app can report
 * events through plain method calls. initThinkingDataSDK must run first: it chooses a production
 * or debug project from the channel and sandbox flag, stores the SDK instance, then calls setUp
 * and enableAutoTrack to register automatic events and per-event dynamic properties. Every other
 * method builds a JSONObject of properties and hands it to the stored instance through a null-safe
 * call. Events sent before initialization therefore do nothing and raise no error.
 */
package com.dalderix.common.tracker

import android.content.Context
import android.text.TextUtils
import android.util.Log

import cache.SpUtils
import com.dalderix.common.ChannelHelper

import cn.thinkingdata.android.TDConfig
import cn.thinkingdata.android.ThinkingAnalyticsSDK

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.dalderix.common.model.ReYunBean

import org.json.JSONException
import org.json.JSONObject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TDTracker {

    private const val TA_SERVER_URL = "https://receiver.ta.thinkingdata.cn"
    private const val TA_APP_ID = "YOUR_TA_APP_ID"
    private const val TA_APP_ID_DEBUG = "YOUR_TA_APP_ID_DEBUG"

    private var isDebug: Boolean = true

    /**
     * Null until initThinkingDataSDK assigns it; every tracking method calls through ?., so calls
     * made earlier are silently skipped.
     */
    private var mInstance: ThinkingAnalyticsSDK? = null

    fun initThinkingDataSDK(context: Context, isFirst: String) {
        val ctx = context.applicationContext//获取应用级的Context
        Log.e("TDTracker", "当前渠道:${ChannelHelper.config().channel()}\n是否沙箱${ChannelHelper.config().isSandbox()}")
        // The production app id in NORMAL mode is used only when the channel is exactly "coolor"
        // and the build is not a sandbox; any other channel, or a sandbox "coolor" build, reports
        // to the debug id in DEBUG mode.
        val config = if (ChannelHelper.config().channel() == "coolor" && !ChannelHelper.config().isSandbox()) {
            Log.e("TDTracker", "数数TA_APP_ID:${TA_APP_ID}")
            TDConfig.getInstance(ctx, TA_APP_ID, TA_SERVER_URL).apply {
                setMode(TDConfig.ModeEnum.NORMAL)
            }
        } else {
            Log.e("TDTracker", "数数TA_APP_ID_DEBUG:${TA_APP_ID_DEBUG}")
            TDConfig.getInstance(ctx, TA_APP_ID_DEBUG, TA_SERVER_URL).apply {
                setMode(TDConfig.ModeEnum.DEBUG)
                TDTracker.isDebug = true
            }
        }
        // The instance must be stored before setUp and enableAutoTrack run, because both act on
        // mInstance and would do nothing while it is still null.
        TDTracker.mInstance = ThinkingAnalyticsSDK.sharedInstance(config)
        setUp(isFirst)
        enableAutoTrack()
    }

    /**
     * Runs after setUp and passes the three lifecycle types setUp enabled plus screen views,
     * clicks and crashes.
     */
    private fun enableAutoTrack() {
        val eventList = mutableListOf<ThinkingAnalyticsSDK.AutoTrackEventType>()
        eventList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_START)
        eventList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL)
        eventList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_END)
        eventList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_VIEW_SCREEN)
        eventList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CLICK)
        eventList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CRASH)
        mInstance?.enableAutoTrack(eventList)
    }

    /**
     * Forwards the optional map with sharing type code 32; a null map is passed through as null.
     */
    fun setAdditionalData(map: Map<String, Any>? = null) {
        // 第三方数据共享类型 32
        mInstance?.enableThirdPartySharing(32, map)
    }

    /**
     * Returns null if the SDK has not been initialized yet.
     */
    fun getDistinctId(): String? {
        return mInstance?.distinctId
    }

    /**
     * Sends the profile as user properties through user_set; keys go out exactly as spelled here,
     * including "chanel" and "vip_statue", so reports must use those names.
     */
    fun updateUserInfo(trackUserInfo: TrackUserInfo) {
        val map = JSONObject()
        map.put("country", trackUserInfo.country)
        map.put("province", trackUserInfo.province)
        map.put("city", trackUserInfo.city)
        map.put("chanel", trackUserInfo.chanel)
        map.put("vip_statue", trackUserInfo.vip_statue)
        map.put("total_pay_amount", trackUserInfo.total_pay_amount)
        map.put("total_ad_click", trackUserInfo.total_ad_click)
        map.put("total_ad_revenue", trackUserInfo.total_ad_revenue)
        mInstance?.user_set(map)
    }

    @JvmStatic
    fun setSuperProperties(
        isFirst: String, // 是否首次打开app
        isNature: String, // 是否自然量买量
        userSource: String, // 用户来源
        userSourcePlan: String     // 用户归因分组
    ) {
        // All four values are sent as strings and stay attached until replaced by another call.
        val properties = mapOf(
            "is_first" to isFirst,
            "is_nature" to isNature,
            "user_source" to userSource,
            "user_source_plan" to userSourcePlan
        )
        mInstance?.setSuperProperties(properties.toJson())
    }

    /**
     * Copies each entry into a new JSONObject; a null value passed to JSONObject.put removes that
     * key, so null entries are left out rather than sent as null.
     */
    private fun Map<String, Any?>.toJson(): JSONObject {
        return JSONObject().apply {
            forEach { put(it.key, it.value) }
        }
    }

    // 购买成功埋点
    fun trackOrderSuccess(orderEntrance: String, orderSum: String) {
        // order_sum is sent as the string the caller passes, not parsed to a number.
        mInstance?.track("order_success", JSONObject().apply {
            put("order_entrance", orderEntrance) // 订单入口
            put("order_sum", orderSum) // 订单金额
        })
    }

    // 购买事件
    fun trackOrder(orderState: String, orderType: String, orderFailReason: String) {
        mInstance?.track("order", JSONObject().apply {
            put("order_state", orderState) // 订单状态
            put("order_type", orderType) // 订单类型
            put("order_fail_reason", orderFailReason) // 失败原因
        })
    }

    // 订阅事件
    fun trackSubscribe(
        orderStatue: String,
        subscribeSource: String,
        failReason: String,
        subscribeType: String,
        orderPaymentAmount: String,
        orderPaymentCurrency: String,
        orderPaymentType: String,
    ) {
        // Every field, including the payment amount, is sent as a string; the status key is
        // spelled "order_statue".
        mInstance?.track("subscribe", JSONObject().apply {
            put("order_statue", orderStatue) // 订单状态
            put("subscribe_source", subscribeSource) // 订阅来源
            put("fail_reason", failReason) // 失败原因
            put("subscribe_type", subscribeType) // 订阅类型
            put("order_payment_amount", orderPaymentAmount) // 支付金额
            put("order_payment_currency", orderPaymentCurrency) // 货币
            put("order_payment_type", orderPaymentType) // 支付渠道
        })
    }

    // 订单页面展示埋点
    fun trackOrderPageShow(orderEntrance: String) {
        mInstance?.track("order_page_show", JSONObject().apply {
            put("order_entrance", orderEntrance)
        })
    }

    /**
     * Enables the three lifecycle auto events, turns on SDK logging, reports fragment screens and
     * installs the dynamic property callback; isFirst is captured by that callback, so every event
     * carries the value given at init time.
     */
    private fun setUp(isFirst: String) {
        val eventList = mutableListOf<ThinkingAnalyticsSDK.AutoTrackEventType>()
        eventList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_START)
        eventList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL)
        eventList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_END)
        mInstance?.enableAutoTrack(eventList)

        // Log output is switched on for every channel, production included.
        ThinkingAnalyticsSDK.enableTrackLog(true)
        mInstance?.trackFragmentAppViewScreen()
        // This block runs when events are sent, so each event gets its own timestamp and re-reads
        // the strategy flag and attribution from the store.
        mInstance?.setDynamicSuperPropertiesTracker {
            JSONObject().apply {
                // Locale.CHINA fixes the digit and field layout regardless of the device locale;
                // the time itself is in the device's default time zone.
                val dynamicTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(Date())
                try {
                    this.put("dynamicTime", dynamicTime)
                    this.put("prdid", "10000")
                    this.put("app_name", "coolor") // app 名称
                    this.put("is_first", isFirst) // 是否首次打开app
                    // True sends 策略A under both keys, otherwise 策略B, so user_source_plan and
                    // user_AB always carry the same value.
                    if (SpUtils.getInstance().getBoolean("isStrategyA")) {
                        this.put("user_source_plan", "策略A")
                        this.put("user_AB", "策略A")
                    } else {
                        this.put("user_source_plan", "策略B")
                        this.put("user_AB", "策略B")
                    }
                    // With no stored attribution, user_source and is_nature are simply left out of
                    // the event.
                    val attribution = SpUtils.getInstance().getString("attribution")
                    if (!TextUtils.isEmpty(attribution)) {
                        // JSONException is the only exception caught below and it comes from put;
                        // an exception from parsing the stored string, or from !! on a null
                        // result, passes out of this callback.
                        val reYunBean: ReYunBean = GsonUtils.fromJson(attribution, ReYunBean::class.java)!!
                        // An "organic" result takes user_source from the device maker and marks the user as
                        // natural. Any other result is sent as user_source itself and marks the
                        // user as bought.
                        if ("organic" == reYunBean.info.result) {
                            this.put("user_source", DeviceUtils.getManufacturer())
                            this.put("is_nature", "自然量")
                        } else {
                            this.put("user_source", reYunBean.info.result)
                            this.put("is_nature", "买量")
                        }
                    }
                } catch (e: JSONException) {
                    // A failed put stops filling the object, and the properties added before it
                    // are still returned.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Hands a feature type to its own track call: 2 AI face, 3 time camera, 4 background (the
     * template as bg id), 5 colorize, 6 cartoon face; other types are not tracked.
     */
    fun apiTrack(type: Int, step: String, templateUrl: String? = "") {
        when (type) {
            2 -> trackAiChangeFace(step)
            3 -> trackTimeCamera(step)
            // templateUrl may be null here; trackBackGroundChange turns that into an empty bg_id.
            4 -> trackBackGroundChange(step, templateUrl)
            5 -> trackApplyColor(step)
            6 -> trackCartoonFace(step)
        }
    }

    /**
     * 图片filter埋点
     * @param step 操作步骤
     */
    @JvmStatic
    fun trackPhotoFilter(step: String) {
        mInstance?.track("photo_filter", JSONObject().apply {
            put("step", step)
        })
    }

    /**
     * 应用颜色 埋点
     * @param step 操作步骤
     */
    @JvmStatic
    fun trackApplyColor(step: String) {
        mInstance?.track("apply_color", JSONObject().apply {
            put("step", step)// 操作步骤
        })
    }

    /**
     * 背景切换埋点
     * @param step 操作步骤
     * @param bgId 背景Id
     */
    @JvmStatic
    fun trackBackGroundChange(step: String, bgId: String? = "") {
        mInstance?.track("back_ground_change", JSONObject().apply {
            put("step", step)
            // A null bgId is sent as an empty string so the bg_id key is always present.
            put("bg_id", bgId ?: "")
        })
    }

    /**
     * AI换脸 埋点
     * @param step 操作步骤
     */
    @JvmStatic
    fun trackAiChangeFace(step: String) {
        mInstance?.track("ai_change_face", JSONObject().apply {
            put("step", step)// 操作步骤
        })
    }

    /**
     * 卡通化 埋点
     * @param step 操作步骤
     */
    @JvmStatic
    fun trackCartoonFace(step: String) {
        mInstance?.track("cartoon_face", JSONObject().apply {
            put("step", step)// 操作步骤
        })
    }

    /**
     * 时光相机 埋点
     * @param step 操作步骤
     */
    @JvmStatic
    fun trackTimeCamera(step: String) {
        mInstance?.track("time_camera", JSONObject().apply {
            put("step", step)// 操作步骤
        })
    }

    /**
     * 设置头发事件 埋点
     * @param step 操作步骤
     */
    @JvmStatic
    fun trackDesignHair(step: String) {
        mInstance?.track("design_hair", JSONObject().apply {
            put("step", step)// 操作步骤
        })
    }

    /**
     * 涂色 埋点
     * @param step 操作步骤
     */
    @JvmStatic
    fun trackLipStick(step: String) {
        mInstance?.track("lip_stick", JSONObject().apply {
            put("step", step)// 操作步骤
        })
    }

    /**
     * 页面点击 埋点
     * @param pageName 页面名称
     * @param pageClickElement 点击的元素名称
     */
    fun trackPageClick(pageName: String, pageClickElement: String) {
        mInstance?.track("page_click", JSONObject().apply {
            put("page_name", pageName) // 页面名称
            put("page_click_element", pageClickElement)// 点击的元素名称
        })
    }

    /**
     * 页面曝光 埋点
     * @param pageName 页面名称
     */
    fun trackPageShow(pageName: String) {
        mInstance?.track("page_show", JSONObject().apply {
            put("page_name", pageName) // 页面名称
        })
    }

    /**
     * 弹窗点击 埋点
     * @param popName 弹窗名称
     * @param popClickElement 点击的元素名称
     */
    fun trackPopClick(popName: String, popClickElement: String) {
        mInstance?.track("pop_click", JSONObject().apply {
            put("pop_name", popName) // 弹窗名称
            put("pop_click_element", popClickElement)// 点击的元素名称
        })
    }

    /**
     * 弹窗展示 埋点
     * @param pageName 页面名称
     */
    fun trackPopShow(pageName: String) {
        // The show event records the name under page_name, while trackPopClick uses pop_name.
        mInstance?.track("pop_show", JSONObject().apply {
            put("page_name", pageName) // 页面名称
        })
    }

    /**
     * 广告事件 广告请求 数数埋点
     * @param adId 广告Id
     * @param adName 广告名称
     * @param adRequestTime 请求耗时
     */
    @JvmStatic
    fun trackAdRequest(adId: String, adName: String, adRequestTime: Int) {
        // ad_request_time goes out as a number, unlike the string amounts in the order events.
        mInstance?.track("ad_request", JSONObject().apply {
            put("ad_id", adId)
            put("ad_name", adName)
            put("ad_request_time", adRequestTime)
        })
    }

    /**
     * 广告事件 广告填充 数数埋点
     * @param adId 广告Id
     * @param adName 广告名称
     * @param adRequestTime 请求耗时
     */
    @JvmStatic
    fun trackAdFill(adId: String, adName: String, adRequestTime: Int) {
        mInstance?.track("ad_fill", JSONObject().apply {
            put("ad_id", adId)
            put("ad_name", adName)
            put("ad_request_time", adRequestTime)
        })
    }

    /**
     * 广告事件 广告展示 数数埋点
     * @param adId 广告Id
     * @param adName 广告名称
     * @param adEcpm 广告ecpm
     */
    @JvmStatic
    fun trackAdShow(adId: String, adName: String, adEcpm: String) {
        // adEcpm is sent as the given string, not parsed to a number.
        mInstance?.track("ad_show", JSONObject().apply {
            put("ad_id", adId)
            put("ad_name", adName)
            put("ad_ecpm", adEcpm)
        })
    }
}
