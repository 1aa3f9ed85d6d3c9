/*
 * Holds typed references to the subview_main_yygh_navigation layout: a LinearLayoutCompat root
 * with two LinearLayoutCompat children, llFindDisease and llFindHospital. Both inflate overloads
 * pass through bind, which resolves the children by id. bind throws a NullPointerException naming
 * the first child it cannot find, so the returned fields are never null.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_main.R;

public final class YyghNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final LinearLayoutCompat llFindDisease;

  @NonNull
  public final LinearLayoutCompat llFindHospital;

  private YyghNavigationBinding(@NonNull LinearLayoutCompat root,
      @NonNull LinearLayoutCompat llFindDisease, @NonNull LinearLayoutCompat llFindHospital) {
    this.root = root;
    this.llFindDisease = llFindDisease;
    this.llFindHospital = llFindHospital;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static YyghNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyghNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the root is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.subview_main_yygh_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyghNavigationBinding bind(@NonNull View rootView) {
    // Leaving the block ends at the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llFindDisease;
      LinearLayoutCompat llFindDisease = ViewBindings.findChildViewById(rootView, id);
      if (llFindDisease == null) {
        break missingId;
      }

      // Checked only after llFindDisease is found, so a layout lacking both children reports
      // llFindDisease.
      id = R.id.llFindHospital;
      LinearLayoutCompat llFindHospital = ViewBindings.findChildViewById(rootView, id);
      if (llFindHospital == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayoutCompat; otherwise the cast throws.
      return new YyghNavigationBinding((LinearLayoutCompat) rootView, llFindDisease,
          llFindHospital);
    }
    // Turns the numeric id into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
