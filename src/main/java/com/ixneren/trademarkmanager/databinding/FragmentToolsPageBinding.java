/*
 * Base binding for the fragment_tools_page layout. Its only view field is the native ad view
 * idMessageView, and it has two bindable variables: the ToolsPageFragment page and the
 * ToolsViewModel. A subclass implements setPage and setViewModel, and the getters return the
 * stored values, which are null until set. The static inflate and bind overloads create or attach
 * a binding for R.layout.fragment_tools_page, and the non-deprecated ones supply DataBindingUtil's
 * default component.
 */
package com.ixneren.trademarkmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.ixneren.trademarkmanager.R;
import com.ixneren.trademarkmanager.tools.page.ToolsPageFragment;
import com.ixneren.trademarkmanager.tools.page.ToolsViewModel;

public abstract class FragmentToolsPageBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView idMessageView;

  /**
   * The field is protected so a subclass's setPage can store it; it is read back through getPage.
   */
  @Bindable
  protected ToolsPageFragment mPage;

  @Bindable
  protected ToolsViewModel mViewModel;

  public FragmentToolsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView idMessageView) {
    // Passes the observable-field count up before storing the single view reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.idMessageView = idMessageView;
  }

  public abstract void setPage(@Nullable ToolsPageFragment page);

  @Nullable
  public ToolsPageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ToolsViewModel viewModel);

  @Nullable
  public ToolsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentToolsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; attachToParent true adds the inflated root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsPageBinding>inflateInternal(inflater, R.layout.fragment_tools_page, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentToolsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsPageBinding>inflateInternal(inflater, R.layout.fragment_tools_page, null, false, component);
  }

  public static FragmentToolsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing fragment_tools_page view; the cast assumes that view came from this
    // layout.
    return (FragmentToolsPageBinding)bind(component, view, R.layout.fragment_tools_page);
  }
}
