/*
 * Binds Payment's three view fields to the stripe_top, form_container and loader ids of the given
 * source view, and clears them in unbind, following ButterKnife's Unbinder pattern. Each lookup is
 * required: a missing id throws, and castView throws if the found view is not the declared widget
 * type.
 */
package com.cydelin.ui.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.cydelin.R;

import butterknife.internal.Utils;

public class Payment_ViewBinding implements Unbinder {
  public Payment target;

  public Payment_ViewBinding(Payment target, View source) {
    this.target = target;

    target.relativeLayout = Utils.castView(Utils.findRequiredView(source, R.id.stripe_top, "field 'relativeLayout'"), R.id.stripe_top, "field 'relativeLayout'", RelativeLayout.class);
    target.formContainer = Utils.castView(Utils.findRequiredView(source, R.id.form_container, "field 'formContainer'"), R.id.form_container, "field 'formContainer'", LinearLayout.class);
    target.loader = Utils.castView(Utils.findRequiredView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  public final void unbind() {
    Payment target = this.target;
    // Because target is cleared before the fields, a second unbind throws IllegalStateException
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.formContainer = null;
    target.loader = null;
  }
}
