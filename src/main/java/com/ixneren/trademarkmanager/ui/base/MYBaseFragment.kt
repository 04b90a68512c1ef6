/*
 * Base fragment for tool pages bound to a MYBaseViewModel. onCreateView inflates the layout.
 * onViewCreated switches to full screen when isFullscreen() asks for it, then calls initView with
 * the view and the saved state.
 */
package com.ixneren.trademarkmanager.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A data-binding tool page; a full-screen page hides the status bar.
 */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : MYBaseViewModel> : Fragment() {

    abstract val viewModel: VM

    lateinit var mViewBinding: VB

    val binding: VB
        get() = mViewBinding

    abstract fun getLayoutId(): Int

    open fun isFullscreen() = false

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Unlike BaseFragment, no lifecycle owner is set on the binding here.
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFullscreen()) {
            // The flag goes on the host activity's window, so it covers the whole activity, and
            // nothing here clears it.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        initView(view, savedInstanceState)
    }
}
