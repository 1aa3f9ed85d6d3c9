/*
 * Declares typed view references for the fragment_main_yygh layout, among them a toolbar, a
 * rounded container, a refreshable recycler list and an included loading layout, together with
 * static factories that inflate that layout or attach to an existing view. The inflate overloads
 * without a component fetch the library's default component and delegate to the overloads that
 * take one. Those overloads call inflateInternal with the fixed layout id. A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_common.databinding.LoadMainGuahaoContentBinding;
import com.telmebex.module_common.widget.round.RoundLinearLayout;
import com.telmebex.module_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainYyghBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RoundLinearLayout roundLayout;

  /**
   * The included loading layout is exposed as its own binding, so its child views are reached
   * through loadView rather than through this class.
   */
  @NonNull
  public final LoadMainGuahaoContentBinding loadView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentMainYyghBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearLayout, RoundLinearLayout roundLayout,
      LoadMainGuahaoContentBinding loadView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.roundLayout = roundLayout;
    this.loadView = loadView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMainYyghBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainYyghBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainYyghBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainYyghBinding>inflateInternal(inflater, R.layout.fragment_main_yygh, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainYyghBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainYyghBinding>inflateInternal(inflater, R.layout.fragment_main_yygh, null, false, component);
  }

  public static FragmentMainYyghBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainYyghBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed along lets the library build the binding class registered for
    // fragment_main_yygh.
    return (FragmentMainYyghBinding)bind(component, view, R.layout.fragment_main_yygh);
  }
}
