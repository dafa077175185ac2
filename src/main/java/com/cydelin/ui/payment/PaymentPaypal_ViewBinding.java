/*
 * Connects PaymentPaypal's loader field to the R.id.loader view and clears it on unbind, following
 * ButterKnife's Unbinder contract.
 */
package com.cydelin.ui.payment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.cydelin.R;

import butterknife.internal.Utils;

public class PaymentPaypal_ViewBinding implements Unbinder {
  public PaymentPaypal target;

  public PaymentPaypal_ViewBinding(PaymentPaypal target, View source) {
    this.target = target;

    target.loader = Utils.castView(Utils.findRequiredView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  public final void unbind() {
    PaymentPaypal target = this.target;
    // A null target marks a binding that was already released, so a repeated unbind fails at once
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
  }
}
