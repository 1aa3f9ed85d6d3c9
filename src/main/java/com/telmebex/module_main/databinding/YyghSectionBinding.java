/*
 * Abstract data-binding class for the subview_main_yygh_section layout, exposing its single
 * RecyclerView. Inflation goes through ViewDataBinding.inflateInternal and binding through the
 * inherited bind, both with that layout id. Overloads lacking a component supply DataBindingUtil's
 * default one. The detached overload passes a null parent with attach set to false.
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

public abstract class YyghSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected YyghSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The base class receives the local field count; the recyclerView field comes from the
    // subclass's argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static YyghSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyghSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YyghSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new root is added to root, and the binding is returned either
    // way.
    return ViewDataBinding.<YyghSectionBinding>inflateInternal(inflater, R.layout.subview_main_yygh_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YyghSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YyghSectionBinding>inflateInternal(inflater, R.layout.subview_main_yygh_section, null, false, component);
  }

  public static YyghSectionBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyghSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on subview_main_yygh_section resolving to a subclass of this type.
    return (YyghSectionBinding)bind(component, view, R.layout.subview_main_yygh_section);
  }
}
