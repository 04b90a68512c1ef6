/*
 * Base fragment for data-binding tab pages. onCreateView inflates the layout and ties it to the
 * view lifecycle; onViewCreated then runs the view hooks. onResume forwards to onPageResume, and
 * onDestroyView forwards to onPageDestroy.
 */
package com.ixneren.trademarkmanager.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel

/**
 * A data-binding tab page: onViewCreated runs initViews, setupRecyclerView and
 * setItemClickListener in that order.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    abstract fun getViewModel(): VM

    /**
     * Calls getViewModel() on every read, so it returns whatever the subclass returns at that
     * moment.
     */
    val mViewModel: VM
        get() = getViewModel()

    lateinit var mViewBinding: VB

    val binding: VB
        get() = mViewBinding

    abstract fun getLayoutId(): Int

    open fun initViews() {}

    open fun setupRecyclerView() {}

    open fun setItemClickListener() {}

    open fun onPageResume() {}

    open fun onPageDestroy() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses the view's lifecycle rather than the fragment's, so layout LiveData stops updating
        // once the view is destroyed.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupRecyclerView()
        setItemClickListener()
    }

    override fun onResume() {
        super.onResume()
        onPageResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, when the view lifecycle is already destroyed;
        // mViewBinding still holds the old binding.
        onPageDestroy()
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    fun showInterstitialAd(key: String) = BaseActivity.showInterAd(requireActivity(), key)
}
