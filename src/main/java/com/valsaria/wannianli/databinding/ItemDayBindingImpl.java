/*
 * Turns a DateData into the look of one day cell. setItem stores the item, sets bit 0x1 under the
 * lock and schedules a rebind. executeBindings takes and clears the bits in one locked step. If
 * bit 0x1 or the all-bit 0x2 is set, it reads four values from the item and writes all of them at
 * once.
 */
package com.valsaria.wannianli.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsaria.wannianli.R;
import com.valsaria.wannianli.data.bean.DateData;

/**
 * Concrete binding for item_day: the solar day, the lunar day, a tinted background on today and
 * faded cells for days outside the shown month.
 */
public class ItemDayBindingImpl extends ItemDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id; both texts and the root come from binding_N tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;

    public ItemDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 and 2 the two texts (binding_1, binding_2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the DateData is read once per pass, so a change inside an already
        // bound item shows only after setItem or invalidateAll.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        this.tvLunar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 item, 0x2 everything.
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
        // Id 9 is item; other ids return false.
        if (9 == variableId) {
            setItem((DateData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DateData Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Scheduled rather than run, so the cell updates on the next frame unless
        // executePendingBindings forces it sooner.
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
        // Read once into a local so all four values come from the same item.
        DateData item = mItem;
        String day = null;
        String lunarDay = null;
        boolean isToday = false;
        boolean inMonth = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the defaults stand: no text, no tint and faded texts, since inMonth
            // stays false.
            if (item != null) {
                // For example, a day of 5 shows "5".
                day = String.valueOf(item.getDay());
                lunarDay = item.getLunarDay();
                isToday = item.isToday();
                inMonth = item.getInMonth();
            }
            TextViewBindingAdapter.setText(this.tvDay, day);
            TextViewBindingAdapter.setText(this.tvLunar, lunarDay);
            // Background and alpha are written on every pass, so a recycled cell that showed today
            // or an outside day loses that look when rebound to another day.
            this.mboundView0.setBackgroundColor(isToday
                    ? getColorFromResource(this.mboundView0, R.color.wnl_today_bg) : Color.TRANSPARENT);
            // On the texts, not the root: the list's item animator fades the root in.
            this.tvDay.setAlpha(inMonth ? 1f : 0.35f);
            this.tvLunar.setAlpha(inMonth ? 1f : 0.35f);
        }
    }
}
