/*
 * Declares the typed view holder for subview_main_guahao_navigation, a layout of three tabs, each
 * made of a LinearLayoutCompat container and a TextView label. It exposes the six views as public
 * final fields and has no bindable variables. The static inflate and bind overloads all end at
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout's id. DataBindingUtil's
 * default component is used when none is given.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.telmebex.module_main.R;

public abstract class SubviewGuahaoNavigationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llTab1;

  @NonNull
  public final LinearLayoutCompat llTab2;

  @NonNull
  public final LinearLayoutCompat llTab3;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  /**
   * Parameters come as all three containers and then all three labels; the containers share one
   * type and the labels another, so arguments swapped within a group still compile but wire the
   * wrong tab.
   */
  protected SubviewGuahaoNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llTab1, LinearLayoutCompat llTab2, LinearLayoutCompat llTab3,
      TextView tvTab1, TextView tvTab2, TextView tvTab3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  @NonNull
  public static SubviewGuahaoNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubviewGuahaoNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubviewGuahaoNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.subview_main_guahao_navigation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubviewGuahaoNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no layout params are taken from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.subview_main_guahao_navigation, null, false, component);
  }

  public static SubviewGuahaoNavigationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubviewGuahaoNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from subview_main_guahao_navigation and casts the result to
    // this type.
    return (SubviewGuahaoNavigationBinding)ViewDataBinding.bind(component, view, R.layout.subview_main_guahao_navigation);
  }
}
