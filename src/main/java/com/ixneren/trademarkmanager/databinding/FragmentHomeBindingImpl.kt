/*
 * Connects the home screen layout to HomeFragment and HomeViewModel through Android data binding.
 * Setters and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then
 * clears those bits and updates only the views whose inputs changed. The view model's selectTab
 * value decides which of the two tabs shows the selected text colour and marker view. Seven click
 * callbacks all go to _internalCallbackOnClick, which switches tabs, calls onClickEntry or opens
 * GuideFragment. The search view gets a reusable Function0Impl that opens QueryActivity.
 */
package com.ixneren.trademarkmanager.databinding

import adapter.ViewBindingAdapters
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import callback.CallbackListener
import com.welsalia.base.util.IntentBuilder
import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.ui.activity.QueryActivity
import com.ixneren.trademarkmanager.ui.fragment.GuideFragment
import com.ixneren.trademarkmanager.ui.fragment.HomeFragment
import com.ixneren.trademarkmanager.viewmodel.HomeViewModel
import com.hjq.shape.layout.ShapeLinearLayout

/**
 * Slots 13 and 14 of the bindings array are handed to the superclass as its image and RecyclerView
 * fields. The count of 1 matches the single observed LiveData, which is registered under local id
 * 0.
 */
class FragmentHomeBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : FragmentHomeBinding(component, view, 1, bindings[13] as ImageView, bindings[14] as RecyclerView), CallbackListener.Listener {
    /**
     * Bit meanings: 1 is a selectTab value change, 2 is a new click listener, 4 is a new view
     * model and 8 is a full invalidation. invalidateAll replaces the initial -1 with 8 before the
     * first bind.
     */
    private var mDirtyFlags: Long = -1
    private val boundView0: LinearLayout
    private val boundView1: FrameLayout
    private val boundView10: FrameLayout
    private val boundView11: FrameLayout
    private val boundView12: RelativeLayout
    private val boundView2: TextView
    private val boundView3: View
    private val boundView4: FrameLayout
    private val boundView5: TextView
    private val boundView6: View
    private val boundView7: ShapeLinearLayout
    private val boundView8: FrameLayout
    private val boundView9: FrameLayout
    /**
     * Each callback is created with a number that matches one case of _internalCallbackOnClick.
     * executeBindings ties them to views, for example mCallback15 (1) to boundView1 and
     * mCallback21 (7) to boundView12.
     */
    private val mCallback17: View.OnClickListener?
    private val mCallback15: View.OnClickListener?
    private val mCallback21: View.OnClickListener?
    private val mCallback19: View.OnClickListener?
    private val mCallback20: View.OnClickListener?
    private val mCallback16: View.OnClickListener?
    private val mCallback18: View.OnClickListener?
    private var onClickListenerClickSearch: Function0Impl? = null

    /**
     * mapBindings fills 15 slots. Tagged views take 0 to 12, and sViewsWithIds puts img1 and
     * rv_home in 13 and 14.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds))
    
    /**
     * Clearing the tags on each bound view stops binding tags from being seen as view tags later.
     * invalidateAll must come last, after every field and callback is set.
     */
    init {
        this.boundView0 = bindings[0] as LinearLayout
        boundView0.setTag(null)
        this.boundView1 = bindings[1] as FrameLayout
        boundView1.setTag(null)
        this.boundView10 = bindings[10] as FrameLayout
        boundView10.setTag(null)
        this.boundView11 = bindings[11] as FrameLayout
        boundView11.setTag(null)
        this.boundView12 = bindings[12] as RelativeLayout
        boundView12.setTag(null)
        this.boundView2 = bindings[2] as TextView
        boundView2.setTag(null)
        this.boundView3 = bindings[3] as View
        boundView3.setTag(null)
        this.boundView4 = bindings[4] as FrameLayout
        boundView4.setTag(null)
        this.boundView5 = bindings[5] as TextView
        boundView5.setTag(null)
        this.boundView6 = bindings[6] as View
        boundView6.setTag(null)
        this.boundView7 = bindings[7] as ShapeLinearLayout
        boundView7.setTag(null)
        this.boundView8 = bindings[8] as FrameLayout
        boundView8.setTag(null)
        this.boundView9 = bindings[9] as FrameLayout
        boundView9.setTag(null)
        setRootTag(view)
        mCallback17 = CallbackListener(this, 3)
        mCallback15 = CallbackListener(this, 1)
        mCallback21 = CallbackListener(this, 7)
        mCallback19 = CallbackListener(this, 5)
        mCallback20 = CallbackListener(this, 6)
        mCallback16 = CallbackListener(this, 2)
        mCallback18 = CallbackListener(this, 4)
        invalidateAll()
    }
    
    /**
     * Every case does nothing while no HomeFragment has been set. Cases 1 and 2 write 1 or 2 into
     * selectTab, and observing that LiveData repaints the tabs. Cases 3 to 6 pass a number to
     * onClickEntry that differs from the case number, so case 5 sends 1.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val onClickListener: HomeFragment? = this.mOnClickListener
                if (onClickListener != null) {
                    onClickListener.getViewModel().selectTab.value = 1
                }
            }
            2 -> {
                val onClickListener: HomeFragment? = this.mOnClickListener
                if (onClickListener != null) {
                    onClickListener.getViewModel().selectTab.value = 2
                }
            }
            3 -> {
                val onClickListener: HomeFragment? = this.mOnClickListener
                if (onClickListener != null) {
                    onClickListener.onClickEntry(3)
                }
            }
            4 -> {
                val onClickListener: HomeFragment? = this.mOnClickListener
                if (onClickListener != null) {
                    onClickListener.onClickEntry(2)
                }
            }
            5 -> {
                val onClickListener: HomeFragment? = this.mOnClickListener
                if (onClickListener != null) {
                    onClickListener.onClickEntry(1)
                }
            }
            6 -> {
                val onClickListener: HomeFragment? = this.mOnClickListener
                if (onClickListener != null) {
                    onClickListener.onClickEntry(4)
                }
            }
            // Starts GuideFragment from the fragment's activity with the extra "flag" set to 1.
            // CLEAR_TOP and SINGLE_TOP make a running instance on the stack get reused rather than
            // stacked again.
            7 -> {
                val onClickListener: HomeFragment? = this.mOnClickListener
                if (onClickListener != null) {
                    val builder: IntentBuilder = IntentBuilder(onClickListener.requireActivity())
                    builder.putExtra("flag", 1)
                    builder.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    IntentBuilder.startFragment(builder, GuideFragment::class.java)
                }
            }
        }
    }
    
    /**
     * Takes and zeroes the dirty bits under the lock, so a change that arrives during binding sets
     * fresh bits and causes another pass. Mask 10 (2|8) covers the search click and mask 13
     * (1|4|8) covers the tab state. Mask 8 alone covers click listeners that never change.
     */
    override fun executeBindings() {
        var firstTabTextColor = 0
        var secondTabTextColor = 0
        var firstTabSelected = false
        var secondTabSelected = false
        val liveData: LiveData<Int>?
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val onClickListener: HomeFragment? = this.mOnClickListener
        val homeViewModel: HomeViewModel? = this.mViewModel
        var clickSearch: Function0Impl? = null
        // The same Function0Impl is reused on each rebind. With no fragment, clickSearch stays
        // null and the search view's click function is cleared.
        if (dirtyFlags and 10L != 0L) {
            if (onClickListener != null) {
                if (onClickListenerClickSearch == null) {
                    onClickListenerClickSearch = Function0Impl()
                }
                clickSearch = onClickListenerClickSearch!!.setValue(onClickListener)
            }
        }
        // Re-registers selectTab under local id 0 each time the view model changes, so
        // onFieldChange follows the current LiveData. Passing null drops the old observation.
        if (dirtyFlags and 13L != 0L) {
            if (homeViewModel != null) {
                liveData = homeViewModel.selectTab
            } else {
                liveData = null
            }
            updateLiveDataRegistration(0, liveData)
            // safeUnbox turns a null value into 0, so a missing view model or an unset tab leaves
            // both tabs unselected. For example, value 2 gives first=false and second=true.
            val safeUnbox: Int = ViewDataBinding.safeUnbox(if (liveData != null) liveData.value else null)
            firstTabSelected = safeUnbox == 1
            secondTabSelected = safeUnbox == 2
            if (dirtyFlags and 13L != 0L) {
                dirtyFlags = if (firstTabSelected) {
                    dirtyFlags or 32L
                } else {
                    dirtyFlags or 16L
                }
            }
            if (dirtyFlags and 13L != 0L) {
                dirtyFlags = if (secondTabSelected) {
                    dirtyFlags or 128L
                } else {
                    dirtyFlags or 64L
                }
            }
            // Both tab colours are resolved from resources against their own TextView. Each tab is
            // always one of the selected or unselected colours, never left unset.
            if (firstTabSelected) {
                firstTabTextColor = ViewDataBinding.getColorFromResource(this.boundView2, R.color.tab_text_selected)
            } else {
                firstTabTextColor = ViewDataBinding.getColorFromResource(this.boundView2, R.color.tab_text_unselected)
            }
            if (secondTabSelected) {
                secondTabTextColor = ViewDataBinding.getColorFromResource(this.boundView5, R.color.tab_text_selected)
            } else {
                secondTabTextColor = ViewDataBinding.getColorFromResource(this.boundView5, R.color.tab_text_unselected)
            }
        }
        // Runs only on a full invalidation. The callbacks are fixed for the life of the binding
        // and look up mOnClickListener when clicked, so a new listener needs no rebinding here.
        if (dirtyFlags and 8L != 0L) {
            ViewBindingAdapters.setClickListener(this.boundView1, mCallback15)
            ViewBindingAdapters.setClickListener(this.boundView10, mCallback19)
            ViewBindingAdapters.setClickListener(this.boundView11, mCallback20)
            ViewBindingAdapters.setClickListener(this.boundView12, mCallback21)
            ViewBindingAdapters.setClickListener(this.boundView4, mCallback16)
            ViewBindingAdapters.setClickListener(this.boundView8, mCallback17)
            ViewBindingAdapters.setClickListener(this.boundView9, mCallback18)
        }
        // Each tab's marker view follows that tab's selected flag: value 1 shows boundView3 and
        // hides boundView6 through setVisible.
        if (dirtyFlags and 13L != 0L) {
            this.boundView2.setTextColor(firstTabTextColor)
            ViewBindingAdapters.setVisible(this.boundView3, firstTabSelected, 4)
            this.boundView5.setTextColor(secondTabTextColor)
            ViewBindingAdapters.setVisible(this.boundView6, secondTabSelected, 4)
        }
        if (dirtyFlags and 10L != 0L) {
            ViewBindingAdapters.setClickFunction(this.boundView7, clickSearch)
        }
    }

    /**
     * Only field id 0 counts as a value change. It sets bit 1, and returning true tells the
     * framework a rebind is needed.
     */
    private fun onChangeViewModelSelectTab(data: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    
    /**
     * Sets bit 8 and clears any other pending bits. Since 8 is in masks 10 and 13 and stands alone
     * too, every block in executeBindings runs.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8
        }
        requestRebind()
    }
    
    /**
     * Local id 0 is the only observed object, the selectTab LiveData registered in
     * executeBindings. Any other id is ignored.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        @Suppress("UNCHECKED_CAST")
        return onChangeViewModelSelectTab(obj as MutableLiveData<Int?>?, fieldId)
    }
    
    /**
     * Bit 2 reaches only the search-click block. The tab click callbacks read mOnClickListener
     * when clicked.
     */
    public override fun setOnClickListener(onClickListener: HomeFragment?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }
    
    /**
     * Id 19 goes to setOnClickListener and 26 to setViewModel. Returning false for any other id
     * tells the caller the variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, obj: Any?): Boolean {
        if (19 == variableId) {
            setOnClickListener(obj as HomeFragment?)
        } else if (26 != variableId) {
            return false
        } else {
            setViewModel(obj as HomeViewModel?)
        }
        return true
    }
    
    /**
     * Bit 4 falls in mask 13, so a new view model re-registers selectTab and repaints both tabs.
     */
    public override fun setViewModel(homeViewModel: HomeViewModel?) {
        this.mViewModel = homeViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }
    
    /**
     * Holds the current HomeFragment so one instance can serve as the search view's click function
     * across rebinds.
     */
    class Function0Impl : () -> Unit {
        private var value: HomeFragment? = null
        
        /**
         * Returning null for a null fragment lets executeBindings clear the click function instead
         * of binding one with no target.
         */
        fun setValue(homeFragment: HomeFragment?): Function0Impl? {
            this.value = homeFragment
            return if (homeFragment == null) null else this
        }
        
        /**
         * Tab 1 opens QueryActivity in mode 1, and any other non-null tab opens mode 2, so 2 and 0
         * both give 2. A null selectTab opens nothing.
         */
        override fun invoke() {
            val homeFragment = this.value!!
            val selectTab: Int? = homeFragment.getViewModel().selectTab.value
            if (selectTab != null) {
                QueryActivity.IntentLauncher.launch(if (selectTab == 1) 1 else 2, homeFragment.requireActivity())
            }
        }
    }
    
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids with no binding expression to the array slots the constructor reads as the
         * image and RecyclerView.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            this.put(R.id.img1, 13)
            this.put(R.id.rv_home, 14)
        }
    }
}
