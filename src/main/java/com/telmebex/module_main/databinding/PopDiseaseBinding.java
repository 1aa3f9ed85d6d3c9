/*
 * Declares the typed view holder for the pop_disease layout, whose only exposed view is the
 * RecyclerView rvPopDisease. Every static inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the pop_disease id. When the caller
 * passes no component, DataBindingUtil's default component is used.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_main.R;

public abstract class PopDiseaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPopDisease;

  /**
   * Stores the list resolved by the subclass; the field is final, so the binding keeps the list it
   * was created with.
   */
  protected PopDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPopDisease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPopDisease = rvPopDisease;
  }

  @NonNull
  public static PopDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller adds the returned root itself, and root then only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_disease, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no container layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_disease, null, false, component);
  }

  public static PopDiseaseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDiseaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from pop_disease and casts the result to this type.
    return (PopDiseaseBinding)ViewDataBinding.bind(component, view, R.layout.pop_disease);
  }
}
