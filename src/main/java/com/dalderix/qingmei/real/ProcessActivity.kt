/*
 * Runs a swipeable onboarding guide, then opens a web page and closes itself. initView connects a
 * ViewPager2 of guide pages to the action text, the skip and next buttons, and tracking calls for
 * each page shown and button pressed, then starts an ad preload. The guide is left through
 * openWebAndFinish by three paths: skip, next on the last page, or a leftward drag on the last
 * page. The drag path works because dispatchTouchEvent updates isSwipingLeft before the pager
 * receives the same touch.
 */
package com.dalderix.qingmei.real

import adapter.GuidePagerAdapter
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMPreloadRequestInfo
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption
import com.dalderix.common.ui.base.BaseActivity
import com.dalderix.qingmei.R
import com.dalderix.qingmei.databinding.ActivityProcessBinding
import com.dalderix.qingmei.main.activity.PayWebViewActivity
import com.dalderix.common.tracker.TDTracker
import guide.OnboardingConfig
import cache.SpUtils
import util.DimensionUtils

class ProcessActivity: BaseActivity() {

    /**
     * X of the latest ACTION_DOWN, so each later move can be compared with where the touch began.
     */
    private var touchStartX: Float = 0F
    /**
     * True only while an ACTION_MOVE at or left of touchStartX is being dispatched; every other
     * event resets it.
     */
    private var isSwipingLeft = false

    companion object {

        fun launch() {
            ActivityUtils.startActivity(ProcessActivity::class.java)
        }
    }

    /**
     * Created on first access; initView touches it first, which is when the content view gets
     * attached.
     */
    private val binding: ActivityProcessBinding by lazy(BindingInitializer(this))
    override fun initView() {
        val adapter = GuidePagerAdapter(this, OnboardingConfig.getPages())
        binding.viewPager.adapter = adapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.setCurrentItem(0, false)

        // Keeps one neighbouring page on each side laid out, so the next page is ready before a
        // swipe.
        binding.viewPager.offscreenPageLimit = 1

        // The first page's show is tracked here directly, because the change callback is
        // registered only after the pager is set to page 0.
        val pageName = resources.getString(R.string.guide_page_title_1)
        TDTracker.trackPageShow(pageName )
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Index 2 is treated as the last page; a drag that begins there while the current
                // touch is moving left leaves the guide.
                if (binding.viewPager.currentItem == 2) {
                    // 在最后一页继续向左滑动时直接进入网页
                    if (isSwipingLeft && state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        openWebAndFinish()
                    }
                }
            }

            override fun onPageSelected(position: Int) {

                // Each selection sets the action text and tracks the page show; any index past 1
                // gets the final text and the third title.
                when(position) {
                    0 -> {
                        binding.actionText.text = resources.getString(R.string.guide_action_next)
                        val pageName = resources.getString(R.string.guide_page_title_1)
                        TDTracker.trackPageShow(pageName )
                    }
                    1 -> {
                        binding.actionText.text = resources.getString(R.string.guide_action_next)
                        val pageName = resources.getString(R.string.guide_page_title_2)
                        TDTracker.trackPageShow(pageName )
                    }
                    else -> {
                        binding.actionText.text = resources.getString(R.string.guide_action_3_end)
                        val pageName = resources.getString(R.string.guide_page_title_3)
                        TDTracker.trackPageShow(pageName )
                    }
                }
            }
        })
        binding.skipButton.setOnClickListener { onSkipClick(it) }
        binding.nextButton.setOnClickListener { onNextClick(it) }

        preloadAds()
    }

    private fun onSkipClick(view: View) {
        openWebAndFinish()
        // Tracking still runs after openWebAndFinish, because finish only requests closing; the
        // click is labelled by the current page, and any index past 1 counts as the third.
        when(binding.viewPager.currentItem) {
            0 -> {
                TDTracker.trackPageClick("新人引导页第一页", "跳过")
            }
            1 -> {
                TDTracker.trackPageClick("新人引导页第二页", "跳过")
            }
            else -> {
                TDTracker.trackPageClick("新人引导页第三页", "跳过")
            }
        }
    }

    private fun onNextClick(view: View) {
        // Pages 0 and 1 advance one step with animation, and any later index leaves the guide;
        // each branch logs the click before it acts.
        when(binding.viewPager.currentItem) {
            0 -> {
                TDTracker.trackPageClick("新人引导页第一页", "下一步")

                binding.viewPager.setCurrentItem(1, true)
            }
            1 -> {
                TDTracker.trackPageClick("新人引导页第二页", "下一步")

                binding.viewPager.setCurrentItem(2, true)
            }
            else -> {
                TDTracker.trackPageClick("新人引导页第三页", "下一步")

                openWebAndFinish()
            }
        }
    }

    private fun preloadAds() {
        // The GDT ad logo is laid out full width, 13dp tall and centred.
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,DimensionUtils.dp2px(applicationContext, 13F), Gravity.CENTER)
        val gmAdSlotBaiduOption = GMAdOptionUtil.getGMAdSlotBaiduOption().build()
        val gmAdSlotGDTOptionBuilder: GMAdSlotGDTOption.Builder = GMAdOptionUtil.getGMAdSlotGDTOption()
        gmAdSlotGDTOptionBuilder.setNativeAdLogoParams(layoutParams)
        val gmAdSlotGDTOption = gmAdSlotGDTOptionBuilder.build()
        val admobNativeAdOptions = GMAdOptionUtil.getAdmobNativeAdOptions()


        // One native slot joins the three platform options and requests 3 ads per load, sized to
        // the screen width by 340.
        val builder: GMAdSlotNative.Builder = GMAdSlotNative.Builder()
            .setGMAdSlotBaiduOption(gmAdSlotBaiduOption)
            .setGMAdSlotGDTOption(gmAdSlotGDTOption)
            .setAdmobNativeAdOptions(admobNativeAdOptions)
            .setAdStyleType(1)
            .setImageAdSize(DimensionUtils.screenWidth(applicationContext), 340)
            .setAdCount(3)
            .setBidNotify(true)

        val unitIdList: MutableList<String> = ArrayList()
        unitIdList.add("YOUR_AD_UNIT_ID")

        val preloadRequestInfo = GMPreloadRequestInfo(builder.build(), unitIdList)
        val listPreloadInfo: MutableList<GMPreloadRequestInfo> = ArrayList()
        listPreloadInfo.add(preloadRequestInfo)

        GMMediationAdSdk.preload(this, listPreloadInfo, 2, 2)

    }



    private fun openWebAndFinish() {
        // A stored boolean flag picks which of two web pages opens; finish then removes the guide,
        // so back does not return to it.
        if (SpUtils.getInstance().getBoolean("isStrategyA")) {
            PayWebViewActivity.start("https://web.example/h5/")
        } else {
            PayWebViewActivity.start("https://web.example/h5_1/")
        }

        finish()
    }

    override fun initData() {

    }
    private var createTime = System.currentTimeMillis()

    // 记录本次触摸是否为向左滑动
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Reset on every event, so only an ongoing move can mark a left swipe; down, up and other
        // actions leave it false.
        isSwipingLeft = false
        when(ev.action) {
            MotionEvent.ACTION_DOWN-> {
                touchStartX = ev.getX()
            }
            MotionEvent.ACTION_MOVE-> {
                val endX = ev.getX()
                // No horizontal movement also counts as left because the test is <= 0; e.g. down
                // at x=500 then move at x=420 gives -80, so true.
                isSwipingLeft = endX - touchStartX <= 0
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Backs the lazy binding. It inflates through the binding class's static method "inflate" by
     * reflection, then sets its root as the content view, so the first access to binding also
     * attaches the layout.
     */
    private class BindingInitializer(private val activity: Activity) : Function0<ActivityProcessBinding> {
        override fun invoke(): ActivityProcessBinding {
            val layoutInflater = activity.layoutInflater
            val inflateMethod = ActivityProcessBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java
            )
            // The receiver is null because inflate is static; the cast throws ClassCastException
            // if the return is not this binding type.
            val binding = inflateMethod.invoke(null, layoutInflater) as ActivityProcessBinding
            activity.setContentView(binding.root)
            return binding
        }
    }

}
