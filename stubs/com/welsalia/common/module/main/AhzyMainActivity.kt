// Stand-in for the maker's main-activity base: inflates the page's data-binding layout and hands
// it to setupView.
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.BaseViewModel

abstract class AhzyMainActivity : FragmentActivity() {
    lateinit var mViewBinding: ViewDataBinding

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): BaseViewModel

    abstract fun setupView(savedInstanceState: Bundle?)

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getViewBinding(): T = mViewBinding as T

    /** The maker's ad SDK paces its ads by tab switches; there are no ads here. */
    fun onTabSwitch() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        setupView(savedInstanceState)
    }
}
