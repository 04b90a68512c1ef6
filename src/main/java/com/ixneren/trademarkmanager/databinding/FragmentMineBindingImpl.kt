/*
 * Connects the "mine" screen layout to MineFragment through Android data binding. Only the
 * fragment drives bindings: setting it sets a dirty bit, and executeBindings then gives three
 * views click listeners. These open the feedback page and the privacy list, and run an update
 * check. Each listener class keeps one fragment reference and is reused on every rebind.
 */
package com.ixneren.trademarkmanager.databinding

import adapter.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.module.mine.CheckUpdateAction
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.anythink.nativead.api.ATNativeAdView
import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.ui.fragment.MineFragment
import com.ixneren.trademarkmanager.viewmodel.MineViewModel
import kotlinx.coroutines.launch
import util.ToastUtils

/**
 * The superclass gets slot 5 as the native ad view and slot 4 as the version TextView. The 0 means
 * no observable fields are tracked.
 */
class FragmentMineBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : FragmentMineBinding(component, view, 0, bindings[5] as ATNativeAdView, bindings[4] as TextView) {
    /**
     * Bit 1 marks a new click listener and bit 4 a full invalidation. invalidateAll replaces the
     * initial -1 with 4.
     */
    private var mDirtyFlags: Long = -1
    private val boundView0: FrameLayout
    private val boundView1: LinearLayout
    private val boundView2: TextView
    private val boundView3: LinearLayout
    private var onClickFeedbackListener: OnClickListenerImpl? = null
    private var onClickPrivacyListListener: OnClickListenerImpl1? = null
    private var onClickUpdateListener: OnClickListenerImpl2? = null

    /**
     * mapBindings fills 6 slots. Tagged views take 0 to 3, and sViewsWithIds puts tv_version and
     * id_message_view in 4 and 5.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds))
    
    init {
        this.boundView0 = bindings[0] as FrameLayout
        boundView0.setTag(null)
        this.boundView1 = bindings[1] as LinearLayout
        boundView1.setTag(null)
        this.boundView2 = bindings[2] as TextView
        boundView2.setTag(null)
        this.boundView3 = bindings[3] as LinearLayout
        boundView3.setTag(null)
        setRootTag(view)
        invalidateAll()
    }
    
    /**
     * Takes and zeroes the dirty bits under the lock. Mask 5 (1|4) rebinds all three listeners
     * whether the fragment changed or the whole binding was invalidated.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var feedbackClick: OnClickListenerImpl? = null
        var privacyListClick: OnClickListenerImpl1? = null
        var updateClick: OnClickListenerImpl2? = null
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val onClickListener: MineFragment? = this.mOnClickListener
        // Without a fragment all three listeners stay null, so the clicks on the three views are
        // cleared.
        if (dirtyFlags and 5L != 0L) {
            if (onClickListener != null) {
                if (onClickFeedbackListener == null) {
                    onClickFeedbackListener = OnClickListenerImpl()
                }
                feedbackClick = onClickFeedbackListener!!.setValue(onClickListener)
                if (onClickPrivacyListListener == null) {
                    onClickPrivacyListListener = OnClickListenerImpl1()
                }
                privacyListClick = onClickPrivacyListListener!!.setValue(onClickListener)
                if (onClickUpdateListener == null) {
                    onClickUpdateListener = OnClickListenerImpl2()
                }
                updateClick = onClickUpdateListener!!.setValue(onClickListener)
            }
        }
        // boundView1 opens feedback, boundView2 opens the privacy list and boundView3 runs the
        // update check.
        if (dirtyFlags and 5L != 0L) {
            ViewBindingAdapters.setClickListener(this.boundView1, feedbackClick)
            ViewBindingAdapters.setClickListener(this.boundView2, privacyListClick)
            ViewBindingAdapters.setClickListener(this.boundView3, updateClick)
        }
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    
    /**
     * Sets bit 4 and clears any other pending bits, so the next executeBindings rebinds every
     * listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4
        }
        requestRebind()
    }
    
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
    
    /**
     * Bit 1 falls in mask 5, so the listeners are pointed at the new fragment on the next pass.
     */
    public override fun setOnClickListener(onClickListener: MineFragment?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }
    
    /**
     * Id 19 goes to setOnClickListener and 26 to setViewModel. Any other id returns false as not
     * part of this layout.
     */
    override fun setVariable(variableId: Int, obj: Any?): Boolean {
        if (19 == variableId) {
            setOnClickListener(obj as MineFragment?)
        } else if (26 != variableId) {
            return false
        } else {
            setViewModel(obj as MineViewModel?)
        }
        return true
    }
    
    /**
     * Only stores the view model. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public override fun setViewModel(mineViewModel: MineViewModel?) {
        this.mViewModel = mineViewModel
    }
    
    /**
     * Update-check click handler. setValue returns null for a null fragment so the view's click is
     * cleared.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null
        
        fun setValue(mineFragment: MineFragment?): OnClickListenerImpl2? {
            this.value = mineFragment
            return if (mineFragment == null) null else this
        }
        
        /**
         * Launches CheckUpdateAction only when hasNewVersion is exactly true. A false or null
         * value shows a fixed toast.
         */
        override fun onClick(view: View?) {
            val mineFragment = this.value!!
            if (mineFragment.getMineViewModel().hasNewVersion.value == true) {
                mineFragment.launch(block = CheckUpdateAction(mineFragment, null))
            } else {
                ToastUtils.show(mineFragment, "当前已是最新版本")
            }
        }
    }
    
    /**
     * Opens PrivacyListFragment through IntentBuilder from the stored fragment.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null
        
        fun setValue(mineFragment: MineFragment?): OnClickListenerImpl1? {
            this.value = mineFragment
            return if (mineFragment == null) null else this
        }
        
        override fun onClick(view: View?) {
            val mineFragment = this.value!!
            IntentBuilder.startFragment(IntentBuilder(mineFragment), PrivacyListFragment::class.java)
        }
    }
    
    /**
     * Opens FeedbackFragment through IntentBuilder from the stored fragment.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null
        
        fun setValue(mineFragment: MineFragment?): OnClickListenerImpl? {
            this.value = mineFragment
            return if (mineFragment == null) null else this
        }
        
        override fun onClick(view: View?) {
            val mineFragment = this.value!!
            IntentBuilder.startFragment(IntentBuilder(mineFragment), FeedbackFragment::class.java)
        }
    }
    
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * These two views have no binding expressions, and their ids map to the slots the
         * constructor passes to the superclass.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            this.put(R.id.tv_version, 4)
            this.put(R.id.id_message_view, 5)
        }
    }
}
