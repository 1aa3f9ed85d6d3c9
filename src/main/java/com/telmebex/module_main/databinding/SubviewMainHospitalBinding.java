/*
 * Abstract data binding for the subview_main_hospital layout that exposes an "all" row and a
 * RecyclerView. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.subview_main_hospital. bind wraps a view that was already inflated from it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_main.R;

public abstract class SubviewMainHospitalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat allLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the row first and the list second, and both are kept in final fields for the
   * binding's lifetime.
   */
  protected SubviewMainHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat allLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SubviewMainHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with no parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubviewMainHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubviewMainHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the view is added to root. With a null root,
    // attachToRoot has no effect.
    return ViewDataBinding.inflateInternal(inflater, R.layout.subview_main_hospital, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubviewMainHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.subview_main_hospital, null, false, component);
  }

  public static SubviewMainHospitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubviewMainHospitalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from subview_main_hospital.
    return (SubviewMainHospitalBinding)ViewDataBinding.bind(component, view, R.layout.subview_main_hospital);
  }
}
