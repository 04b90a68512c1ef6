/*
 * Holds the knowledge page's views as final fields plus two variables, the KnowledgeActivity and
 * the KnowledgeViewModel, which the subclass reads in bind. Setting either variable calls
 * invalidateAll, so bind runs again and the views and observers follow the new value. The
 * constructor passes the number of observed fields through to SimpleBinding.
 */
package com.ixneren.trademarkmanager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.anythink.nativead.api.ATNativeAdView;
import com.ixneren.trademarkmanager.ui.activity.KnowledgeActivity;
import com.ixneren.trademarkmanager.viewmodel.KnowledgeViewModel;

/** Binding base for R.layout.activity_knowledge: an article's title, times, source and image. */
public abstract class ActivityKnowledgeBinding extends SimpleBinding {
  @NonNull
  public final ATNativeAdView idMessageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read in bind to wire the back button; while null, back has no listener.
   */
  protected KnowledgeActivity mOnClickListener;

  protected KnowledgeViewModel mViewModel;

  /**
   * localFieldCount is how many LiveData registrations the subclass uses;
   * ActivityKnowledgeBindingImpl passes 4.
   */
  protected ActivityKnowledgeBinding(@Nullable DataBindingComponent bindingComponent, View root,
      int localFieldCount, ATNativeAdView idMessageView, ImageView ivBack, ImageView ivImage,
      TextView tvPublishTime, TextView tvSource, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.idMessageView = idMessageView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.tvPublishTime = tvPublishTime;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
  }

  public void setOnClickListener(@Nullable KnowledgeActivity onClickListener) {
    mOnClickListener = onClickListener;
    // Rebinding re-wires the back button for the new activity, or clears it when null.
    invalidateAll();
  }

  public void setViewModel(@Nullable KnowledgeViewModel viewModel) {
    mViewModel = viewModel;
    // Rebinding moves the four observed LiveData over to the new view model and copies its current
    // values.
    invalidateAll();
  }
}
