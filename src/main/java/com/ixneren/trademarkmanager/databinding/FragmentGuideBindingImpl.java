/*
 * Concrete binding for fragment_guide that finds the back button, the RecyclerView and the ad view
 * by id, and the root FrameLayout by tag. It stores the click listener and the view model when
 * they are set but runs no expressions: the setters neither mark flags nor request a rebind, and
 * executeBindings only clears mDirtyFlags. As a result, hasPendingBindings is true only after
 * invalidateAll and until the next executeBindings.
 */
package com.ixneren.trademarkmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixneren.trademarkmanager.R;

public class FragmentGuideBindingImpl extends FragmentGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The constructor depends on these
        // slots, reading idMessageView from 3, ivBack from 1 and rvHome from 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.rv_home, 2);
        sViewsWithIds.put(R.id.id_message_view, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;

    public FragmentGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: slot 0 is the root FrameLayout, matched by tag, and slots 1 to 3
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.anythink.nativead.api.ATNativeAdView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit ever set, so hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 0x4L;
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
        // Id 19 stores the click listener and id 26 stores the view model; any other id returns
        // false.
        if (19 == variableId) {
            setOnClickListener((com.ixneren.trademarkmanager.ui.fragment.GuideFragment) variable);
        } else if (26 == variableId) {
            setViewModel((com.ixneren.trademarkmanager.viewmodel.GuideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.ixneren.trademarkmanager.ui.fragment.GuideFragment OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public void setViewModel(@Nullable com.ixneren.trademarkmanager.viewmodel.GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
