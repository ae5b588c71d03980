/*
 * Shows the personal page. In initView the about, privacy and disclaimer rows and the version
 * label all use this fragment as their click listener, and onClick picks what to open by view id.
 * initData does nothing.
 */
package com.dalderix.qingmei.main.mine

import android.content.Intent
import android.view.View
import base.BaseFragment
import com.dalderix.qingmei.R
import com.dalderix.qingmei.databinding.FragmentMineBinding
import com.dalderix.qingmei.main.activity.AboutActivity
import com.dalderix.qingmei.splash.PrivacyActivity
import viewbinding.viewBinding

/**
 * @Description 我的
 */
class MineFragment : BaseFragment(R.layout.fragment_mine), View.OnClickListener {

    val binding: FragmentMineBinding by viewBinding(FragmentMineBinding::bind)

    override fun initView() {
        binding.llAboutUs.setOnClickListener(this)
        binding.llPrivacy.setOnClickListener(this)
        binding.llDisclaimer.setOnClickListener(this)
        binding.tvVersion.setOnClickListener(this)
        // The label is the app_version_label format filled with a fixed "V1.0.0", not a value read
        // at runtime.
        binding.tvVersion.text = String.format(getString(R.string.app_version_label), "V1.0.0")
    }

    override fun onClick(view: View) {
        // Clicks from views with no matching branch here do nothing.
        when (view.id) {
            R.id.ll_about_us -> {
                //跳转关于我们界面
                startActivity(Intent(requireContext(), AboutActivity::class.java))
            }
            // PrivacyActivity.start gets 1 here and 0 for the disclaimer row.
            R.id.ll_privacy -> {
                //跳转到隐私政策界面
                PrivacyActivity.start(1, requireActivity())
            }
            R.id.ll_disclaimer -> {
                //跳转到用户协议界面
                PrivacyActivity.start(0, requireActivity())
            }
        }
    }

    override fun initData() {}
}
