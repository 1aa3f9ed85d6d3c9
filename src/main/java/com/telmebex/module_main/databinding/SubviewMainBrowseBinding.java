/*
 * Holds the two views of the subview_main_browse layout, a LinearLayoutCompat container and a
 * RecyclerView, through androidx data binding. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() along, and each path ends in inflateInternal for
 * R.layout.subview_main_browse. The bind overloads end in ViewDataBinding.bind for the same
 * layout. The fields are final and set only in the constructor.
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

public abstract class SubviewMainBrowseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass in the two children already found under _root; the count goes to
   * ViewDataBinding unchanged.
   */
  protected SubviewMainBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SubviewMainBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubviewMainBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubviewMainBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The generic result type is inferred from this method's return type, so inflateInternal needs
    // no explicit type argument here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.subview_main_browse, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SubviewMainBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false means the view is inflated detached, and no parent layout params are
    // created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.subview_main_browse, null, false, bindingComponent);
  }

  public static SubviewMainBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubviewMainBrowseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects the binding found for this layout id on the view to be this class.
    return (SubviewMainBrowseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.subview_main_browse);
  }
}
