/*
 * Holds the main layout's tab bar and ViewPager2 plus the MainActivity and MainViewModel
 * variables. Unlike the other page bindings here, the setters only store their value and never
 * call invalidateAll, and the observed-field count is 0. getViewModel returns whatever was last
 * set, or null.
 */
package com.ixneren.trademarkmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.ixneren.trademarkmanager.ui.activity.MainActivity;
import com.ixneren.trademarkmanager.viewmodel.MainViewModel;

/** Binding base for R.layout.activity_main: the pages and the bottom tabs. */
public abstract class ActivityMainBinding extends SimpleBinding {
  @NonNull
  public final CommonTabLayout ctlTab;

  @NonNull
  public final ViewPager2 vpMain;

  protected MainActivity mOnClickListener;

  protected MainViewModel mViewModel;

  protected ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, View root,
      CommonTabLayout ctlTab, ViewPager2 vpMain) {
    super(bindingComponent, root, 0);
    this.ctlTab = ctlTab;
    this.vpMain = vpMain;
  }

  public void setOnClickListener(@Nullable MainActivity onClickListener) {
    // No rebind: nothing in the subclass's bind reads this value.
    mOnClickListener = onClickListener;
  }

  public void setViewModel(@Nullable MainViewModel viewModel) {
    mViewModel = viewModel;
  }

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }
}
