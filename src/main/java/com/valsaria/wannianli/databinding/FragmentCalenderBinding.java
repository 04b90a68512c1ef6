/*
 * Declares the views and the view-model slot of the calendar screen's binding.
 * FragmentCalenderBindingImpl passes the views in through the constructor and implements
 * setViewModel, which writes mViewModel. The view fields are final and set once, so they stay tied
 * to the layout that was inflated.
 */
package com.valsaria.wannianli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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

  /**
   * Written only by the subclass's setViewModel; null until a view model is set.
   */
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

  /**
   * Abstract so the subclass can flag the change and schedule a rebind as well as store the model.
   */
  public abstract void setViewModel(@Nullable CalenderViewModel viewModel);

  @Nullable
  public CalenderViewModel getViewModel() {
    return mViewModel;
  }
}
