/*
 * Declares the views of one month block in the auspicious-day list, a month label and a nested
 * list. It also declares a monthStr slot that ItemAuspiciousDayMoreBindingImpl writes and binds to
 * the label.
 */
package com.valsaria.wannianli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for R.layout.item_auspicious_day_more: one month's label (monthStr) and its list.
 */
public abstract class ItemAuspiciousDayMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemMoreMonth;

  @NonNull
  public final TextView tvMonth;

  /**
   * Set only through setMonthStr; no getter is declared here.
   */
  @Bindable
  protected String mMonthStr;

  protected ItemAuspiciousDayMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemMoreMonth, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMoreMonth = itemMoreMonth;
    this.tvMonth = tvMonth;
  }

  public abstract void setMonthStr(@Nullable String monthStr);
}
