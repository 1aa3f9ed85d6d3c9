/*
 * Declares typed references for the pop_doctor_filter layout, two ConstraintLayout sections and
 * three recycler views, plus static factories that inflate or bind that layout. Each inflate
 * overload reaches inflateInternal with the same layout id, with or without an explicit binding
 * component. A concrete subclass fills the final fields through the protected constructor.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_main.R;

public abstract class PopDoctorFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout departLayout;

  @NonNull
  public final ConstraintLayout filterLayout;

  /**
   * departRecycler1 and departRecycler2 are separate lists; the subclass constructor decides which
   * slot feeds each one.
   */
  @NonNull
  public final RecyclerView departRecycler1;

  @NonNull
  public final RecyclerView departRecycler2;

  @NonNull
  public final RecyclerView filterRecycler;

  protected PopDoctorFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout departLayout, ConstraintLayout filterLayout, RecyclerView departRecycler1,
      RecyclerView departRecycler2, RecyclerView filterRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departLayout = departLayout;
    this.filterLayout = filterLayout;
    this.departRecycler1 = departRecycler1;
    this.departRecycler2 = departRecycler2;
    this.filterRecycler = filterRecycler;
  }

  @NonNull
  public static PopDoctorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopDoctorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload and the four-argument one build the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDoctorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopDoctorFilterBinding>inflateInternal(inflater, R.layout.pop_doctor_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopDoctorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false.
    return ViewDataBinding.<PopDoctorFilterBinding>inflateInternal(inflater, R.layout.pop_doctor_filter, null, false, component);
  }

  public static PopDoctorFilterBinding bind(@NonNull View view) {
    // Works on a view already inflated from pop_doctor_filter, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDoctorFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopDoctorFilterBinding)bind(component, view, R.layout.pop_doctor_filter);
  }
}
