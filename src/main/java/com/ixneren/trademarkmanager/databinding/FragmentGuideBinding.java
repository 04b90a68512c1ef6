/*
 * Base binding for the fragment_guide layout. It exposes the native ad view idMessageView, the
 * back ImageView and the RecyclerView rvHome, plus two bindable variables, a GuideFragment click
 * listener and a GuideViewModel. The setters are abstract, so a subclass decides whether setting
 * them schedules a rebind, and the getters just return the stored value. Static inflate and bind
 * methods create or attach a binding for R.layout.fragment_guide, using DataBindingUtil's default
 * component unless one is given.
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

import com.anythink.nativead.api.ATNativeAdView;
import com.ixneren.trademarkmanager.R;
import com.ixneren.trademarkmanager.ui.fragment.GuideFragment;
import com.ixneren.trademarkmanager.viewmodel.GuideViewModel;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView idMessageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvHome;

  /**
   * Holds the layout's click-listener variable, which is null until setOnClickListener is called.
   */
  @Bindable
  protected GuideFragment mOnClickListener;

  @Bindable
  protected GuideViewModel mViewModel;

  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView idMessageView, ImageView ivBack, RecyclerView rvHome) {
    // The view arguments arrive already resolved from the layout, so this constructor only stores
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.idMessageView = idMessageView;
    this.ivBack = ivBack;
    this.rvHome = rvHome;
  }

  public abstract void setOnClickListener(@Nullable GuideFragment onClickListener);

  @Nullable
  public GuideFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent false returns a detached view tree; passing a parent with
    // true adds the root to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a fragment_guide view that is already inflated instead of inflating a new one.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
