package base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dalderix.common.ui.base.BaseActivity

/**
 * Runs initView, then initData, when the fragment's view is created; loading goes through the
 * hosting BaseActivity.
 */
open class BaseFragment(layoutRes: Int) : Fragment(layoutRes) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    open fun initView() {}

    open fun initData() {}

    fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }
}
