/*
 * Holds typed references to an order's action bar: the bar container and its two text buttons.
 * bind(View) casts the root to LinearLayoutCompat, looks the three children up by id and stores
 * them through the private constructor. getRoot returns the root unchanged.
 */
package com.telmebex.module_register.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_register.R;

/**
 * Binding for order_action: the action bar under an order (a secondary and a main button).
 */
public final class OrderActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutOrderAction;

  @NonNull
  public final TextView tvSubAction;

  @NonNull
  public final TextView tvMainAction;

  private OrderActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutOrderAction,
      @NonNull TextView tvSubAction,
      @NonNull TextView tvMainAction) {
    this.rootView = rootView;
    this.layoutOrderAction = layoutOrderAction;
    this.tvSubAction = tvSubAction;
    this.tvMainAction = tvMainAction;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActionBinding bind(@NonNull View rootView) {
    // The three lookups are passed in the constructor's parameter order. tvSubAction and
    // tvMainAction are both TextViews, so swapping those two arguments would still compile but
    // bind each button to the other's field.
    return new OrderActionBinding((LinearLayoutCompat) rootView,
        ViewBindings.findChildViewById(rootView, R.id.layoutOrderAction),
        ViewBindings.findChildViewById(rootView, R.id.tvSubAction),
        ViewBindings.findChildViewById(rootView, R.id.tvMainAction));
  }
}
