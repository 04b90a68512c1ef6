/*
 * Holds the query page's search field, ad view, back button, two lists and title as final fields,
 * plus the QueryActivity and QueryViewModel variables. Each setter calls invalidateAll, so the
 * subclass rebinds and moves its observers over to the new view model. The subclass passes 3 as
 * the observed-field count.
 */
package com.ixneren.trademarkmanager.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.ixneren.trademarkmanager.ui.activity.QueryActivity;
import com.ixneren.trademarkmanager.viewmodel.QueryViewModel;

/** Binding base for R.layout.activity_query: the search field, its history and the page's entries. */
public abstract class ActivityQueryBinding extends SimpleBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ATNativeAdView idMessageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read only when a click happens, so clicks before it is set do nothing.
   */
  protected QueryActivity mOnClickListener;

  protected QueryViewModel mViewModel;

  protected ActivityQueryBinding(@Nullable DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText etSearch, ATNativeAdView idMessageView, ImageView ivBack,
      RecyclerView rvHistory, RecyclerView rvHome, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.etSearch = etSearch;
    this.idMessageView = idMessageView;
    this.ivBack = ivBack;
    this.rvHistory = rvHistory;
    this.rvHome = rvHome;
    this.tvTitle = tvTitle;
  }

  public void setOnClickListener(@Nullable QueryActivity onClickListener) {
    mOnClickListener = onClickListener;
    invalidateAll();
  }

  public void setViewModel(@Nullable QueryViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }
}
