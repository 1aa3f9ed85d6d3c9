/*
 * View-binding holder for item_hot_city, a RoundLinearLayout root with one TextView, tvLocCity.
 * inflate adds the root to parent only after inflation, and only when attachToParent is true. bind
 * then finds the TextView and throws a NullPointerException naming its id if it is absent.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_common.widget.round.RoundLinearLayout;
import com.telmebex.module_main.R;

public final class ItemHotCityBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvLocCity;

  private ItemHotCityBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView tvLocCity) {
    this.rootView = rootView;
    this.tvLocCity = tvLocCity;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only provides layout params here, and attachment happens on the
    // next step.
    View root = inflater.inflate(R.layout.item_hot_city, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCityBinding bind(@NonNull View rootView) {
    // A missing view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvLocCity;
      TextView tvLocCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocCity == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a RoundLinearLayout.
      return new ItemHotCityBinding((RoundLinearLayout) rootView, tvLocCity);
    }
    // The only id that can reach this point is R.id.tvLocCity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
