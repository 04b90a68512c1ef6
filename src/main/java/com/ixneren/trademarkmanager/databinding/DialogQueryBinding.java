/*
 * Extends ViewDataBinding directly rather than SimpleBinding, holding the btnLookAd view and a
 * QueryDialog variable. The setter is abstract, so the subclass decides how storing the dialog
 * rebinds the clicks.
 */
package com.ixneren.trademarkmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ixneren.trademarkmanager.ui.dialog.QueryDialog;

/** Binding base for R.layout.dialog_query: the "look ad" button; the subclass binds the clicks. */
public abstract class DialogQueryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnLookAd;

  @Bindable
  protected QueryDialog mOnClickListener;

  protected DialogQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnLookAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLookAd = btnLookAd;
  }

  public abstract void setOnClickListener(@Nullable QueryDialog onClickListener);
}
