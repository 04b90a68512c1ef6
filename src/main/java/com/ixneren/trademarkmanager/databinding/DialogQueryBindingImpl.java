/*
 * Binds a dialog layout of a root FrameLayout, a ShapeTextView button and a close ImageView to a
 * QueryDialog that is given as its click listener. Setting the listener or calling invalidateAll
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then wraps the dialog in two
 * reusable handlers and installs them through ViewBindingAdapters.setOnClick. Each handler stops
 * the dialog's countdown, dismisses the dialog and passes a Boolean to its resultCallback: TRUE
 * from the button, FALSE from the icon.
 */
package com.ixneren.trademarkmanager.databinding;

import android.os.CountDownTimer;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixneren.trademarkmanager.ui.dialog.QueryDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import adapter.ViewBindingAdapters;

public class DialogQueryBindingImpl extends DialogQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView closeIcon;
    // click handlers, created on first binding and reused afterwards
    private CloseClickHandler closeClickHandler;
    private UnlockClickHandler unlockClickHandler;

    // state
    private long mDirtyFlags = -1L;

    public DialogQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: index 0 is the root, 1 the button and 2 the close icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.hjq.shape.view.ShapeTextView) bindings[1]
        );
        btnLookAd.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeIcon = (ImageView) bindings[2];
        this.closeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is assigned rather than ORed, but no pending change is lost because
            // executeBindings treats bits 0x1 and 0x2 alike.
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
        // Only id 19 is accepted, and it goes to setOnClickListener; any other id returns false
        // and stores nothing.
        if (19 == variableId) {
            setOnClickListener((com.ixneren.trademarkmanager.ui.dialog.QueryDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.ixneren.trademarkmanager.ui.dialog.QueryDialog OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // ORing keeps a pending 0x2, so a listener set before the first binding leaves the
            // flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a listener set during this pass ORs in a
            // new bit and schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloseClickHandler closeHandler = null;
        UnlockClickHandler unlockHandler = null;
        com.ixneren.trademarkmanager.ui.dialog.QueryDialog onClickListener = mOnClickListener;

        // Either bit starts the work: flags of 0x2 give 0x2 & 0x3 = 0x2, which is non-zero. With a
        // null listener both handlers stay null and both views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (onClickListener != null) {
                if (closeClickHandler == null) {
                    closeClickHandler = new CloseClickHandler();
                }
                // setValue points the cached handler at the current dialog and returns it, so each
                // view keeps one handler instance across bindings.
                closeHandler = closeClickHandler.setValue(onClickListener);
                if (unlockClickHandler == null) {
                    unlockClickHandler = new UnlockClickHandler();
                }
                unlockHandler = unlockClickHandler.setValue(onClickListener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The button gets the handler that reports TRUE and the icon gets the one that reports
            // FALSE; swapping them would invert the dialog's result.
            ViewBindingAdapters.setOnClick(btnLookAd, unlockHandler);
            ViewBindingAdapters.setOnClick(closeIcon, closeHandler);
        }
    }

    // Stops the countdown, closes the dialog and reports that the user chose to unlock
    public static class UnlockClickHandler implements Function0<Unit> {
        private com.ixneren.trademarkmanager.ui.dialog.QueryDialog value;

        public UnlockClickHandler setValue(com.ixneren.trademarkmanager.ui.dialog.QueryDialog value) {
            this.value = value;
            // A null dialog yields null, so the caller gets no handler to install.
            return (value == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            QueryDialog value = this.value;
            CountDownTimer it = value.countDownTimer;
            if (it != null) {
                // The countdown is optional, so it is cancelled only when present, and always
                // before dismiss and the callback.
                it.cancel();
            }
            value.dismiss();
            value.resultCallback.invoke(Boolean.TRUE);
            return null;
        }
    }

    // Stops the countdown, closes the dialog and reports that the user closed it
    public static class CloseClickHandler implements Function0<Unit> {
        private com.ixneren.trademarkmanager.ui.dialog.QueryDialog value;

        public CloseClickHandler setValue(com.ixneren.trademarkmanager.ui.dialog.QueryDialog value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            QueryDialog value = this.value;
            CountDownTimer it = value.countDownTimer;
            if (it != null) {
                it.cancel();
            }
            value.dismiss();
            // FALSE sets closing apart from the TRUE sent by UnlockClickHandler; the other steps
            // are the same.
            value.resultCallback.invoke(Boolean.FALSE);
            return null;
        }
    }
}
