/*
 * Puts one month label on the tvMonth text of an auspicious-day block. setMonthStr stores the
 * string, sets dirty bit 0x1 under the lock and schedules a rebind. executeBindings takes and
 * clears the bits in one locked step and writes the label when bit 0x1 or the all-bit 0x2 is set.
 * Nothing is observed, so the label changes only through the setter or invalidateAll.
 */
package com.valsaria.wannianli.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsaria.wannianli.R;

/**
 * Concrete binding for item_auspicious_day_more: sets the month label; the list's adapter is
 * set by the page.
 */
public class ItemAuspiciousDayMoreBindingImpl extends ItemAuspiciousDayMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The list has only an id, so it takes slot 2 after the root (0) and the label (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_more_month, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;

    public ItemAuspiciousDayMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the label at 1 by its binding_1 tag, and the list at 2 by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAuspiciousDayMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because monthStr is a plain String; this is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // itemMoreMonth is not cleared because it was found by id, not by tag.
        this.tvMonth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 monthStr, 0x2 everything.
            mDirtyFlags = 0x2L;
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
        // Id 12 is monthStr; other ids return false.
        if (12 == variableId) {
            // A non-String value here throws ClassCastException.
            setMonthStr((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMonthStr(@Nullable String MonthStr) {
        this.mMonthStr = MonthStr;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // The rebind is scheduled rather than run now, so repeated sets before the next frame bind
        // once with the last value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String monthStr = mMonthStr;

        // 0x3 covers monthStr's own bit and the all-bit; a null monthStr is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvMonth, monthStr);
        }
    }
}
