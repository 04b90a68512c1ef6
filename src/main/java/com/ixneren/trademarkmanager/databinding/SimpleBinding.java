package com.ixneren.trademarkmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the hand-written bindings of this app share: one dirty flag, and any change of an
 * observed LiveData rebinds the whole layout in bind().
 */
public abstract class SimpleBinding extends ViewDataBinding {
  private boolean dirty = true;

  protected SimpleBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    root.setTag(null);
    setRootTag(root);
  }

  /** Views with these ids get binding slots from [first] on, in order. */
  protected static SparseIntArray slots(int first, int... ids) {
    SparseIntArray result = new SparseIntArray();
    for (int i = 0; i < ids.length; i++) {
      result.put(ids[i], first + i);
    }
    return result;
  }

  protected abstract void bind();

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      dirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirty = false;
    }
    bind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}
