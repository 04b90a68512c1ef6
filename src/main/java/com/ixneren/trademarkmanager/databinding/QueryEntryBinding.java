/*
 * Shared binding for the two query-entry pages. The constructor maps four slots (root, ad view,
 * back icon, search text) and keeps the query type its subclass passes. setOnClickListener stores
 * the hosting activity and rebinds. bind() then makes the back icon finish that activity, and
 * makes the search text launch QueryActivity from that activity with the stored type. The view
 * model is only kept.
 */
package com.ixneren.trademarkmanager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;

import com.anythink.nativead.api.ATNativeAdView;
import com.ixneren.trademarkmanager.R;
import com.ixneren.trademarkmanager.ui.activity.QueryActivity;
import com.welsalia.base.arch.BaseViewModel;

/**
 * The patent and trademark pages: back closes the page, the search entry opens QueryActivity
 * with the page's query type.
 */
public abstract class QueryEntryBinding extends SimpleBinding {
  @NonNull
  public final ATNativeAdView idMessageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSearch;

  /**
   * Fixed per subclass: 4 for ActivityPatentBinding, 5 for ActivityTrademarkBinding. bind() passes
   * it unchanged to the launcher.
   */
  private final int queryType;

  protected FragmentActivity mOnClickListener;

  protected BaseViewModel mViewModel;

  protected QueryEntryBinding(@Nullable DataBindingComponent bindingComponent, View root, int queryType) {
    // The private constructor below reads the ad view, the back icon and the search text from
    // slots 1, 2 and 3, matching the order of the ids here.
    this(bindingComponent, root, queryType,
        mapBindings(bindingComponent, root, 4, null, slots(1, R.id.id_message_view, R.id.iv_back, R.id.tv_search)));
  }

  private QueryEntryBinding(DataBindingComponent bindingComponent, View root, int queryType, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.queryType = queryType;
    this.idMessageView = (ATNativeAdView) bindings[1];
    this.ivBack = (ImageView) bindings[2];
    this.tvSearch = (TextView) bindings[3];
  }

  public void setOnClickListener(@Nullable FragmentActivity onClickListener) {
    mOnClickListener = onClickListener;
    invalidateAll();
  }

  /**
   * Stored without a rebind; bind() never reads it.
   */
  public void setViewModel(@Nullable BaseViewModel viewModel) {
    mViewModel = viewModel;
  }

  @Override
  protected void bind() {
    final FragmentActivity activity = mOnClickListener;
    // A null activity clears both listeners, so taps do nothing until an activity is set.
    ivBack.setOnClickListener(activity == null ? null : v -> activity.finish());
    tvSearch.setOnClickListener(activity == null ? null : v -> QueryActivity.IntentLauncher.INSTANCE.launch(queryType, activity));
  }
}
