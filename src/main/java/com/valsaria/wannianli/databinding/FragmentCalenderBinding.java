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
import com.valsaria.wannianli.module.calendar.CalenderViewModel;

/**
 * Binding base for R.layout.fragment_calender: month controls and title, the day grid, and the
 * picked day's lunar date and 宜 / 忌.
 */
public abstract class FragmentCalenderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvYi;

  @Bindable
  protected CalenderViewModel mViewModel;

  protected FragmentCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDays, TextView tvDayTitle, TextView tvJi, TextView tvMonth, TextView tvNext,
      TextView tvPrevious, TextView tvYi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDays = rvDays;
    this.tvDayTitle = tvDayTitle;
    this.tvJi = tvJi;
    this.tvMonth = tvMonth;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvYi = tvYi;
  }

  public abstract void setViewModel(@Nullable CalenderViewModel viewModel);

  @Nullable
  public CalenderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalenderBinding>inflateInternal(inflater, R.layout.fragment_calender, root, attachToRoot, component);
  }

  public static FragmentCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCalenderBinding)bind(component, view, R.layout.fragment_calender);
  }
}
