/*
 * Holds typed references to the views of the activity_searchhosordisease layout and to the
 * presenter variable, and offers the static ways to obtain them. inflate builds a new view tree
 * and bind wraps one that is already inflated. Both go through ViewDataBinding, which returns a
 * concrete subclass that looks the views up and passes them to the protected constructor. That
 * subclass implements setPresenter, which writes mPresenter, and getPresenter reads it back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_common.widget.ClearEditText;
import com.telmebex.module_common.widget.round.RoundLinearLayout;
import com.telmebex.module_main.R;
import com.telmebex.module_main.ui.activity.SearchHosOrDiseaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchHosOrDiseaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final TagFlowLayout flHistory;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final RoundLinearLayout llSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected SearchHosOrDiseaseActivity.SearchHosOrDiseasePresenter mPresenter;

  /**
   * Only stores views the subclass has already found; _localFieldCount is the number of observable
   * fields the binding tracks, which the subclass passes as 0.
   */
  protected ActivitySearchHosOrDiseaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHistory, ClearEditText etSearch,
      TagFlowLayout flHistory, AppCompatImageView ivBack, AppCompatImageView ivClear,
      LinearLayoutCompat linearLayout, LinearLayoutCompat linearLayout1,
      RoundLinearLayout llSearch, RecyclerView rvSearch, SmartRefreshLayout smartRefreshLayout,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHistory = clHistory;
    this.etSearch = etSearch;
    this.flHistory = flHistory;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.llSearch = llSearch;
    this.rvSearch = rvSearch;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
  }

  /**
   * The subclass implements this by writing mPresenter, marking the binding dirty and notifying
   * observers of BR.presenter.
   */
  public abstract void setPresenter(
      @Nullable SearchHosOrDiseaseActivity.SearchHosOrDiseasePresenter presenter);

  @Nullable
  public SearchHosOrDiseaseActivity.SearchHosOrDiseasePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Delegates with the DataBindingComponent set globally through DataBindingUtil, which is null
   * when none was set.
   */
  @NonNull
  public static ActivitySearchHosOrDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchHosOrDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies layout params for the new root view, and with attachToRoot
   * true the tree is also added to it.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchHosOrDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_searchhosordisease, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout params from a container until it is
   * added to one.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchHosOrDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_searchhosordisease, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_searchhosordisease instead of creating a new
   * one.
   */
  public static ActivitySearchHosOrDiseaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchHosOrDiseaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchHosOrDiseaseBinding)ViewDataBinding.bind(component, view, R.layout.activity_searchhosordisease);
  }
}
