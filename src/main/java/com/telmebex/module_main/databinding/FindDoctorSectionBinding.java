/*
 * Abstract data-binding class for the activity_find_doctor_section layout, exposing two
 * RecyclerViews, firstRecyclerView and secondRecyclerView. The inflate overloads form a chain: the
 * one- and three-argument forms add DataBindingUtil's default component. The component forms call
 * inflateInternal with the layout id. That id appears only in those two calls and in the final
 * bind.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_main.R;

public abstract class FindDoctorSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  protected FindDoctorSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
    // The local field count goes to the base class unchanged; the fields below are set only from
    // the subclass's arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @NonNull
  public static FindDoctorSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindDoctorSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindDoctorSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attaching decision is left to inflateInternal through attachToRoot.
    return ViewDataBinding.<FindDoctorSectionBinding>inflateInternal(inflater, R.layout.activity_find_doctor_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FindDoctorSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FindDoctorSectionBinding>inflateInternal(inflater, R.layout.activity_find_doctor_section, null, false, component);
  }

  public static FindDoctorSectionBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindDoctorSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the view; the cast holds only if this layout maps to this class.
    return (FindDoctorSectionBinding)bind(component, view, R.layout.activity_find_doctor_section);
  }
}
