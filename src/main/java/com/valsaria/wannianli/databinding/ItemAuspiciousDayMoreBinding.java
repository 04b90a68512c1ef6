package com.valsaria.wannianli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.wannianli.R;

/**
 * Binding base for R.layout.item_auspicious_day_more: one month's label (monthStr) and its list.
 */
public abstract class ItemAuspiciousDayMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemMoreMonth;

  @NonNull
  public final TextView tvMonth;

  @Bindable
  protected String mMonthStr;

  protected ItemAuspiciousDayMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemMoreMonth, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMoreMonth = itemMoreMonth;
    this.tvMonth = tvMonth;
  }

  public abstract void setMonthStr(@Nullable String monthStr);

  @Nullable
  public String getMonthStr() {
    return mMonthStr;
  }

  @NonNull
  public static ItemAuspiciousDayMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuspiciousDayMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuspiciousDayMoreBinding>inflateInternal(inflater, R.layout.item_auspicious_day_more, root, attachToRoot, component);
  }

  public static ItemAuspiciousDayMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuspiciousDayMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAuspiciousDayMoreBinding)bind(component, view, R.layout.item_auspicious_day_more);
  }
}
