/*
 * Declares the typed view holder for the fragment_main_guahao layout. It holds the layout's linear
 * layout, search row, refresh layout, list, toolbar and an included loading-content binding as
 * public final fields. It has no bindable variables, and a concrete subclass resolves the views
 * and passes them to the protected constructor. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_main_guahao id.
 * DataBindingUtil's default component is used when no component is given.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_common.databinding.LoadMainGuahaoContentBinding;
import com.telmebex.module_common.widget.round.RoundLinearLayout;
import com.telmebex.module_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGuahaoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RoundLinearLayout llSearch;

  /**
   * A nested binding for the included loading layout, so the included views are reached through
   * its own fields rather than directly.
   */
  @NonNull
  public final LoadMainGuahaoContentBinding loadView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount sizes the observable-field tracking in ViewDataBinding; the subclass passes 0
   * because nothing is observed.
   */
  protected FragmentGuahaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearLayout, RoundLinearLayout llSearch,
      LoadMainGuahaoContentBinding loadView, RecyclerView rvMain,
      SmartRefreshLayout smartRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.llSearch = llSearch;
    this.loadView = loadView;
    this.rvMain = rvMain;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentGuahaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuahaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuahaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_guahao, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGuahaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_guahao, null, false, component);
  }

  public static FragmentGuahaoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuahaoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_main_guahao and casts the result to this type.
    return (FragmentGuahaoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_main_guahao);
  }
}
