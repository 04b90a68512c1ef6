/*
 * Keeps the calendar screen's four texts in step with the view model's LiveData and sends taps on
 * the two month arrows to the view model. Every change sets bits in mDirtyFlags under the instance
 * lock and schedules a rebind, whether it is a new view model, a LiveData emission or
 * invalidateAll. executeBindings then takes and clears the bits in one locked step and touches
 * only the views whose bits, or the all-bit 0x20, are set. A new view model (0x10) makes the
 * binding re-read all four LiveData and move the observers onto them.
 */
package com.valsaria.wannianli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valsaria.wannianli.R;
import com.valsaria.wannianli.module.calendar.CalenderViewModel;

/**
 * Concrete binding for fragment_calender: the four texts follow the view model's LiveData
 * (monthTitle, dayTitle, yi, ji) and the two controls call previousMonth / nextMonth.
 */
public class FragmentCalenderBindingImpl extends FragmentCalenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The grid has only an id: slot 7, after the root (0) and binding_1 to binding_6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_days, 7);
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    // state
    private long mDirtyFlags = -1L;

    public FragmentCalenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, match the highest index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCalenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: the observed LiveData monthTitle (0), dayTitle (1), yi (2), ji (3).
        super(bindingComponent, root, 4
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The binding_N tags were only needed by mapBindings to find the slots. rvDays is not
        // cleared because it was found by id, not by tag.
        this.mboundView0.setTag(null);
        this.tvDayTitle.setTag(null);
        this.tvJi.setTag(null);
        this.tvMonth.setTag(null);
        this.tvNext.setTag(null);
        this.tvPrevious.setTag(null);
        this.tvYi.setTag(null);
        setRootTag(root);
        // The callbacks read mViewModel only at tap time, so they work with a view model set after
        // construction.
        mCallback1 = v -> _internalCallbackOnClick(1, v);
        mCallback2 = v -> _internalCallbackOnClick(2, v);
        // Makes the first executeBindings attach the listeners and read all four LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 monthTitle, 0x2 dayTitle, 0x4 yi, 0x8 ji, 0x10 viewModel, 0x20 everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 23 is viewModel; other ids return false.
        if (23 == variableId) {
            setViewModel((CalenderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CalenderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every LiveData mask includes 0x10, so the next pass re-fetches all four LiveData
            // from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        // Schedules executeBindings rather than running it, so several changes before the next
        // frame are bound in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is the LiveData of dirty bit 1 << n.
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a change that arrives while binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalenderViewModel viewModel = mViewModel;
        String monthTitle = null;
        String dayTitle = null;
        String yi = null;
        String ji = null;

        // 0x31 is monthTitle's own bit 0x1 plus viewModel 0x10 and everything 0x20; the next three
        // masks follow the same pattern.
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<String> data = viewModel != null ? viewModel.getMonthTitle() : null;
            // Moves local field 0's observer onto the new LiveData and drops the old one, or only
            // drops it when data is null.
            updateLiveDataRegistration(0, data);
            if (data != null) {
                monthTitle = data.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<String> data = viewModel != null ? viewModel.getDayTitle() : null;
            updateLiveDataRegistration(1, data);
            if (data != null) {
                dayTitle = data.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<String> data = viewModel != null ? viewModel.getYi() : null;
            updateLiveDataRegistration(2, data);
            if (data != null) {
                yi = data.getValue();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<String> data = viewModel != null ? viewModel.getJi() : null;
            updateLiveDataRegistration(3, data);
            if (data != null) {
                ji = data.getValue();
            }
        }
        // The click callbacks are fixed at construction, so they are attached on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvPrevious.setOnClickListener(mCallback1);
            this.tvNext.setOnClickListener(mCallback2);
        }
        // Texts are written after all reads and under the same masks, so a text changes only when
        // its value was re-read. With no view model the strings stay null.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvMonth, monthTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvDayTitle, dayTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvYi, yi);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvJi, ji);
        }
    }

    /** 1: previous month, 2: next month; nothing while no view model is set. */
    private void _internalCallbackOnClick(int sourceId, View callbackArg) {
        CalenderViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.previousMonth();
        } else {
            viewModel.nextMonth();
        }
    }
}
