/*
 * Concrete binding for fragment_auspicious_day_more. The constructor maps fifteen slots (scroll
 * root, LinearLayout, title and twelve includes), registers the includes as children and schedules
 * a first bind. A long of dirty flags records what changed. executeBindings reads the view model
 * only when bit 0x2 or 0x4 is set, writes the title and the twelve labels, then runs each
 * include's bindings in the same pass. Invalidation, pending checks and the lifecycle owner all
 * reach the twelve includes too.
 */
package com.valsaria.wannianli.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.valsaria.wannianli.R;
import com.valsaria.wannianli.module.almanac.auspicious.more.AuspiciousDayMoreFragment;
import com.valsaria.wannianli.module.almanac.auspicious.more.AuspiciousDayMoreViewModel;

import java.util.List;

/**
 * Concrete binding for fragment_auspicious_day_more: the view model's title, and its twelve month
 * labels handed to the included item1..item12 as monthStr. The page is only stored.
 */
public class FragmentAuspiciousDayMoreBindingImpl extends FragmentAuspiciousDayMoreBinding {

    /**
     * Tells mapBindings which slot each included layout fills, so it can create the twelve child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views are looked up by id; the other bound views are found through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The twelve includes sit in the LinearLayout of slot 1 and take slots 3 to 14, in order.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
            new String[] {"item_auspicious_day_more", "item_auspicious_day_more", "item_auspicious_day_more", "item_auspicious_day_more", "item_auspicious_day_more", "item_auspicious_day_more", "item_auspicious_day_more", "item_auspicious_day_more", "item_auspicious_day_more", "item_auspicious_day_more", "item_auspicious_day_more", "item_auspicious_day_more"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    // state
    private long mDirtyFlags = -1L;

    public FragmentAuspiciousDayMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 15-entry array: 0 is the scroll root, 1 the
        // LinearLayout, 2 the title, and 3 to 14 the includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentAuspiciousDayMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 14 become item1 to item12 in order and slot 2 becomes the title. The 0 means
        // no observed fields.
        super(bindingComponent, root, 0
                , (ItemAuspiciousDayMoreBinding) bindings[3]
                , (ItemAuspiciousDayMoreBinding) bindings[4]
                , (ItemAuspiciousDayMoreBinding) bindings[5]
                , (ItemAuspiciousDayMoreBinding) bindings[6]
                , (ItemAuspiciousDayMoreBinding) bindings[7]
                , (ItemAuspiciousDayMoreBinding) bindings[8]
                , (ItemAuspiciousDayMoreBinding) bindings[9]
                , (ItemAuspiciousDayMoreBinding) bindings[10]
                , (ItemAuspiciousDayMoreBinding) bindings[11]
                , (ItemAuspiciousDayMoreBinding) bindings[12]
                , (ItemAuspiciousDayMoreBinding) bindings[13]
                , (ItemAuspiciousDayMoreBinding) bindings[14]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tags mapBindings matched on; the root then gets this binding's own tag from
        // setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        // Makes each include a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.item1);
        setContainedBinding(this.item2);
        setContainedBinding(this.item3);
        setContainedBinding(this.item4);
        setContainedBinding(this.item5);
        setContainedBinding(this.item6);
        setContainedBinding(this.item7);
        setContainedBinding(this.item8);
        setContainedBinding(this.item9);
        setContainedBinding(this.item10);
        setContainedBinding(this.item11);
        setContainedBinding(this.item12);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the view model's values appear
        // once one is set without any further call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 page, 0x2 viewModel, 0x4 everything.
            mDirtyFlags = 0x4L;
        }
        // The includes are marked too, so a full rebind also redraws their views.
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        item4.invalidateAll();
        item5.invalidateAll();
        item6.invalidateAll();
        item7.invalidateAll();
        item8.invalidateAll();
        item9.invalidateAll();
        item10.invalidateAll();
        item11.invalidateAll();
        item12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first. It then returns true as soon as any include has work, and
        // false only when all twelve are clean.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        if (item5.hasPendingBindings()) {
            return true;
        }
        if (item6.hasPendingBindings()) {
            return true;
        }
        if (item7.hasPendingBindings()) {
            return true;
        }
        if (item8.hasPendingBindings()) {
            return true;
        }
        if (item9.hasPendingBindings()) {
            return true;
        }
        if (item10.hasPendingBindings()) {
            return true;
        }
        if (item11.hasPendingBindings()) {
            return true;
        }
        if (item12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 is page and 23 viewModel; other ids return false.
        if (18 == variableId) {
            // A value of the wrong type for the id throws ClassCastException.
            setPage((AuspiciousDayMoreFragment) variable);
        } else if (23 == variableId) {
            setViewModel((AuspiciousDayMoreViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable AuspiciousDayMoreFragment Page) {
        // Only stored: no expression reads the page.
        this.mPage = Page;
    }

    @Override
    public void setViewModel(@Nullable AuspiciousDayMoreViewModel ViewModel) {
        // Order: store the model, flag 0x2, notify property listeners of id 23, then schedule the
        // rebind that reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so any LiveData they bind observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        item1.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
        item3.setLifecycleOwner(lifecycleOwner);
        item4.setLifecycleOwner(lifecycleOwner);
        item5.setLifecycleOwner(lifecycleOwner);
        item6.setLifecycleOwner(lifecycleOwner);
        item7.setLifecycleOwner(lifecycleOwner);
        item8.setLifecycleOwner(lifecycleOwner);
        item9.setLifecycleOwner(lifecycleOwner);
        item10.setLifecycleOwner(lifecycleOwner);
        item11.setLifecycleOwner(lifecycleOwner);
        item12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A setter that runs during
        // binding sets fresh bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuspiciousDayMoreViewModel viewModel = mViewModel;
        String title = null;
        List<String> monthTitles = null;

        // 0x6 covers viewModel (0x2) and everything (0x4). After construction the flags are 0x4,
        // so 0x4 & 0x6 = 4 and the block runs. A page-only change would be 0x1 and skip it, but
        // setPage sets no bit.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves the title and month list null, which clears the title and
            // every month label.
            if (viewModel != null) {
                title = viewModel.getTitle();
                monthTitles = viewModel.getMonthTitles();
            }
            TextViewBindingAdapter.setText(this.tvTitle, title);
            // getFromList gives null past the list's end or for a null list.
            this.item1.setMonthStr(getFromList(monthTitles, 0));
            // Labels go index by index, so a list of ten labels leaves item11 and item12 with
            // null.
            this.item2.setMonthStr(getFromList(monthTitles, 1));
            this.item3.setMonthStr(getFromList(monthTitles, 2));
            this.item4.setMonthStr(getFromList(monthTitles, 3));
            this.item5.setMonthStr(getFromList(monthTitles, 4));
            this.item6.setMonthStr(getFromList(monthTitles, 5));
            this.item7.setMonthStr(getFromList(monthTitles, 6));
            this.item8.setMonthStr(getFromList(monthTitles, 7));
            this.item9.setMonthStr(getFromList(monthTitles, 8));
            this.item10.setMonthStr(getFromList(monthTitles, 9));
            this.item11.setMonthStr(getFromList(monthTitles, 10));
            this.item12.setMonthStr(getFromList(monthTitles, 11));
        }
        // Runs the includes' pending bindings now, so the month labels set above reach their views
        // in this same pass.
        executeBindingsOn(item1);
        executeBindingsOn(item2);
        executeBindingsOn(item3);
        executeBindingsOn(item4);
        executeBindingsOn(item5);
        executeBindingsOn(item6);
        executeBindingsOn(item7);
        executeBindingsOn(item8);
        executeBindingsOn(item9);
        executeBindingsOn(item10);
        executeBindingsOn(item11);
        executeBindingsOn(item12);
    }
}
