/*
 * Holds the login layout's agreement text view and two variables, the LoginActivity and the
 * AhzyLoginViewModel. Setting either calls invalidateAll, so the subclass's bind runs again with
 * the new values.
 */
package com.ixneren.trademarkmanager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixneren.trademarkmanager.ui.activity.LoginActivity;
import com.welsalia.common.module.wechatlogin.AhzyLoginViewModel;

/** Binding base for R.layout.activity_login: the login control and the agreement text. */
public abstract class ActivityLoginBinding extends SimpleBinding {
  @NonNull
  public final TextView tvUser;

  /**
   * Read when bind runs to route the login control's click; while null, the control has no
   * listener.
   */
  protected LoginActivity mOnClickListener;

  protected AhzyLoginViewModel mViewModel;

  protected ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView tvUser) {
    super(bindingComponent, root, localFieldCount);
    this.tvUser = tvUser;
  }

  public void setOnClickListener(@Nullable LoginActivity onClickListener) {
    mOnClickListener = onClickListener;
    invalidateAll();
  }

  public void setViewModel(@Nullable AhzyLoginViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }
}
