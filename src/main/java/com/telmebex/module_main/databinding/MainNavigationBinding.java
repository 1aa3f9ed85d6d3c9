/*
 * Gives typed access to the three navigation entries of the main page. bind takes the inflated
 * root and finds each entry by its id. Here the field names match the ids.
 */
package com.telmebex.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_main.R;

/**
 * Binding for subview_main_navigation: the find-disease, find-doctor and find-hospital entries.
 */
public final class MainNavigationBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is not exposed as a field.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llFindDisease;

  @NonNull
  public final LinearLayoutCompat llFindDoctor;

  @NonNull
  public final LinearLayoutCompat llFindHospital;

  private MainNavigationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llFindDisease,
      @NonNull LinearLayoutCompat llFindDoctor,
      @NonNull LinearLayoutCompat llFindHospital) {
    this.rootView = rootView;
    this.llFindDisease = llFindDisease;
    this.llFindDoctor = llFindDoctor;
    this.llFindHospital = llFindHospital;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigationBinding bind(@NonNull View rootView) {
    return new MainNavigationBinding((LinearLayoutCompat) rootView,
        ViewBindings.findChildViewById(rootView, R.id.llFindDisease),
        ViewBindings.findChildViewById(rootView, R.id.llFindDoctor),
        ViewBindings.findChildViewById(rootView, R.id.llFindHospital));
  }
}
