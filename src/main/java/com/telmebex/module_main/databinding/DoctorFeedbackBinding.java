/*
 * Abstract data-binding class for the subview_doctor_feedback layout, holding a LinearLayoutCompat
 * contentLayout and a RecyclerView. All inflate overloads reach inflateInternal with that layout
 * id, passing null and false when no parent is given. The bind overloads reach the inherited bind.
 * Overloads without a component fill in DataBindingUtil's default component.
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

public abstract class DoctorFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected DoctorFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentLayout, RecyclerView recyclerView) {
    // _localFieldCount is handed to the base class, which sizes its observable-field tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DoctorFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the component overload passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DoctorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoctorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, and the binding is returned
    // in both cases.
    return ViewDataBinding.<DoctorFeedbackBinding>inflateInternal(inflater, R.layout.subview_doctor_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DoctorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoctorFeedbackBinding>inflateInternal(inflater, R.layout.subview_doctor_feedback, null, false, component);
  }

  public static DoctorFeedbackBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoctorFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if subview_doctor_feedback maps to a subclass of this type.
    return (DoctorFeedbackBinding)bind(component, view, R.layout.subview_doctor_feedback);
  }
}
