/*
 * Declares the two texts of one day cell and the item slot that ItemDayBindingImpl fills from a
 * DateData.
 */
package com.valsaria.wannianli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.wannianli.data.bean.DateData;

/**
 * Binding base for R.layout.item_day: one day cell showing its item's solar and lunar day.
 */
public abstract class ItemDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLunar;

  /**
   * Written only by setItem; null until an item is bound, which the subclass draws as a blank
   * cell.
   */
  @Bindable
  protected DateData mItem;

  protected ItemDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDay, TextView tvLunar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvLunar = tvLunar;
  }

  public abstract void setItem(@Nullable DateData item);
}
