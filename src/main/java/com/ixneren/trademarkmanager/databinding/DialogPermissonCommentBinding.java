/*
 * Holds the permission dialog's four text views as final fields; there are no variables and
 * nothing is observed, so the observed-field count is 0.
 */
package com.ixneren.trademarkmanager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding base for R.layout.dialog_permisson_comment: the rationale, the message and the two answers. */
public abstract class DialogPermissonCommentBinding extends SimpleBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRationale;

  /**
   * The order of these parameters is cancel, confirm, message, rationale, and the subclass must
   * pass its views in that same order.
   */
  protected DialogPermissonCommentBinding(@Nullable DataBindingComponent bindingComponent, View root,
      TextView btnCancel, TextView btnConfirm, TextView tvMessage, TextView tvRationale) {
    super(bindingComponent, root, 0);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvMessage = tvMessage;
    this.tvRationale = tvRationale;
  }
}
