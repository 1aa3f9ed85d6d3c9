/*
 * Holds typed references to the bottom of the order detail: the intro text and the cancel button.
 * bind(View) casts the root to LinearLayoutCompat, finds both children by id and stores them
 * through the private constructor. getRoot returns the root.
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
 * Binding for subview_order_bottom: the order notes and the cancel button.
 */
public final class SubviewOrderBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvCancel;

  private SubviewOrderBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvIntro,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvIntro = tvIntro;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewOrderBottomBinding bind(@NonNull View rootView) {
    // Both children are TextViews. Swapping the two lookups would still compile but put the cancel
    // view in tvIntro and the intro in tvCancel.
    return new SubviewOrderBottomBinding((LinearLayoutCompat) rootView,
        ViewBindings.findChildViewById(rootView, R.id.tvIntro),
        ViewBindings.findChildViewById(rootView, R.id.tvCancel));
  }
}
