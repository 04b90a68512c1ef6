/*
 * Abstract binding for fragment_auspicious_day_more. It holds the title view and the twelve
 * included month bindings, all passed in by the Impl's constructor, plus the page and view-model
 * variables. The setters are abstract so the Impl decides what each one marks dirty and whether it
 * rebinds. The getters return the stored values, which are null until set.
 */
package com.valsaria.wannianli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.wannianli.module.almanac.auspicious.more.AuspiciousDayMoreFragment;
import com.valsaria.wannianli.module.almanac.auspicious.more.AuspiciousDayMoreViewModel;

/**
 * Binding base for R.layout.fragment_auspicious_day_more: the title and the twelve included
 * month lists item1..item12.
 */
public abstract class FragmentAuspiciousDayMoreBinding extends ViewDataBinding {
  /**
   * Each include's binding is a child of this one. FragmentAuspiciousDayMoreBindingImpl gives
   * item1 the first month label, item2 the second, and so on up to item12.
   */
  @NonNull
  public final ItemAuspiciousDayMoreBinding item1;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item2;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item3;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item4;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item5;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item6;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item7;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item8;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item9;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item10;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item11;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item12;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AuspiciousDayMoreFragment mPage;

  /**
   * The Impl's setter stores it, flags it dirty and rebinds, so the title and the month labels
   * follow it.
   */
  @Bindable
  protected AuspiciousDayMoreViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0.
   */
  protected FragmentAuspiciousDayMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemAuspiciousDayMoreBinding item1, ItemAuspiciousDayMoreBinding item2,
      ItemAuspiciousDayMoreBinding item3, ItemAuspiciousDayMoreBinding item4,
      ItemAuspiciousDayMoreBinding item5, ItemAuspiciousDayMoreBinding item6,
      ItemAuspiciousDayMoreBinding item7, ItemAuspiciousDayMoreBinding item8,
      ItemAuspiciousDayMoreBinding item9, ItemAuspiciousDayMoreBinding item10,
      ItemAuspiciousDayMoreBinding item11, ItemAuspiciousDayMoreBinding item12,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.item10 = item10;
    this.item11 = item11;
    this.item12 = item12;
    this.tvTitle = tvTitle;
  }

  public abstract void setPage(@Nullable AuspiciousDayMoreFragment page);

  @Nullable
  public AuspiciousDayMoreFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AuspiciousDayMoreViewModel viewModel);

  @Nullable
  public AuspiciousDayMoreViewModel getViewModel() {
    return mViewModel;
  }
}
