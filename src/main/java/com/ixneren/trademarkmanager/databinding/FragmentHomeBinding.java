/*
 * Base binding for the fragment_home layout. It holds an ImageView img1 and the RecyclerView
 * rvHome, along with two bindable variables, a HomeFragment click listener and a HomeViewModel.
 * Subclasses implement the setters, and the getters return the stored values, which are null until
 * set. All the static inflate and bind overloads end in inflateInternal or bind with
 * R.layout.fragment_home, and the non-deprecated ones pass DataBindingUtil's default component.
 */
package com.ixneren.trademarkmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneren.trademarkmanager.R;
import com.ixneren.trademarkmanager.ui.fragment.HomeFragment;
import com.ixneren.trademarkmanager.viewmodel.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img1;

  @NonNull
  public final RecyclerView rvHome;

  @Bindable
  protected HomeFragment mOnClickListener;

  /**
   * The field is protected so a subclass's setViewModel can assign it; it is read back through
   * getViewModel.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img1, RecyclerView rvHome) {
    // The view references are resolved before this call, so the constructor only stores them as
    // final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.rvHome = rvHome;
  }

  public abstract void setOnClickListener(@Nullable HomeFragment onClickListener);

  @Nullable
  public HomeFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, the parent, if
    // given, only shapes the root's layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_home view rather than inflating a new one.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
