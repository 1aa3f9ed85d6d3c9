/*
 * Holds direct references to the views of the pop_hospital_info layout using AndroidX view binding
 * rather than data binding, so there is no dirty state and no rebind cycle. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up four required children by id. It
 * either builds the binding or throws an exception naming the first child it could not find. The
 * root must be a RoundConstraintLayout, and getRoot returns it.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_common.widget.round.RoundConstraintLayout;
import com.telmebex.module_main.R;

public final class PopHospitalInfoBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tipText;

  private PopHospitalInfoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView closeIcon,
      @NonNull TextView descText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.closeIcon = closeIcon;
    this.descText = descText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHospitalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHospitalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach. parent, when given, only supplies layout params, and
    // attaching happens just below, so bind always receives the inflated root. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.pop_hospital_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHospitalInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to a single error path. id is set before each
    // lookup, so after a break it holds the id that was missing. For example, if constraint and
    // ivClose are found but tvDesc is not, the message names tvDesc.
    missingId: {
      id = R.id.constraint;
      // findChildViewById searches the root's descendants, not the root itself.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RoundConstraintLayout.
      return new PopHospitalInfoBinding((RoundConstraintLayout) rootView, constraintLayout, closeIcon, descText,
          tipText);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
