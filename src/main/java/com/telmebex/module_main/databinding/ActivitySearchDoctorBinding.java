/*
 * Typed binding for the activity_search_doctor layout. It holds the search bar, history, tag-flow
 * and result views, a ViewPager with its MagicIndicator, a nested binding for an included layout,
 * and a bindable SearchDoctorActivity.SearchDoctorHandler variable. Inflation and binding go
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by the layout id, which
 * return the concrete subclass. That subclass must implement setHandler, while this constructor
 * only stores the views it is given. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telmebex.module_common.databinding.LoadSearchDoctorContentBinding;
import com.telmebex.module_common.widget.ClearEditText;
import com.telmebex.module_common.widget.round.RoundLinearLayout;
import com.telmebex.module_main.R;
import com.telmebex.module_main.ui.activity.SearchDoctorActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySearchDoctorBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final LinearLayoutCompat llResult;

  @NonNull
  public final RoundLinearLayout rlTitle;

  /**
   * This is a nested binding for a layout from module_common. Its views are reached through this
   * object rather than through fields on this class.
   */
  @NonNull
  public final LoadSearchDoctorContentBinding loadView;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected SearchDoctorActivity.SearchDoctorHandler handler;

  /**
   * Each view argument is stored unchanged in the final field of the same name. _localFieldCount
   * is passed straight to ViewDataBinding.
   */
  protected ActivitySearchDoctorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHistory, ClearEditText etSearch,
      TagFlowLayout tagFlowLayout, AppCompatImageView ivClear, AppCompatImageView ivSearch,
      LinearLayoutCompat linearLayout, LinearLayoutCompat linearLayout1, LinearLayoutCompat llResult,
      RoundLinearLayout rlTitle, LoadSearchDoctorContentBinding loadView,
      MagicIndicator tabIndicator, TextView tvCancel, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHistory = clHistory;
    this.etSearch = etSearch;
    this.tagFlowLayout = tagFlowLayout;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.llResult = llResult;
    this.rlTitle = rlTitle;
    this.loadView = loadView;
    this.tabIndicator = tabIndicator;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects the concrete binding class. attachToRoot decides whether the root ends
    // up inside root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_doctor, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the result is unattached and has no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_doctor, null, false, bindingComponent);
  }

  public static ActivitySearchDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchDoctorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only when view is the root of an activity_search_doctor layout.
    return (ActivitySearchDoctorBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_search_doctor);
  }

  @Nullable
  public SearchDoctorActivity.SearchDoctorHandler getHandler() {
    // Returns null before any call to setHandler.
    return handler;
  }

  /**
   * Left abstract; storing the handler and any rebind it needs belong to the concrete subclass.
   */
  public abstract void setHandler(@Nullable SearchDoctorActivity.SearchDoctorHandler handler);
}
