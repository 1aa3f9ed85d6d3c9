/*
 * Gives typed access to the yygh hospital list and its more row. An instance comes either from an
 * implementation binding's constructor or from bind on an already inflated view.
 */
package com.telmebex.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_main.R;

/**
 * Abstract binding for subview_main_yygh_hospital: the hospital list of the yygh home page and its "more" row.
 */
public abstract class BaseRoundListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat moreView;

  @NonNull
  public final RecyclerView recyclerView;

  protected BaseRoundListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat moreView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreView = moreView;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. The view passed in must be the
   * root of subview_main_yygh_hospital for the cast in the overload below to hold.
   */
  public static BaseRoundListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseRoundListBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseRoundListBinding)ViewDataBinding.bind(component, view, R.layout.subview_main_yygh_hospital);
  }
}
