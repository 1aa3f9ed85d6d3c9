/*
 * Declares the typed view holder for the activity_city_hospital layout. It exposes that layout's
 * RecyclerView and SmartRefreshLayout as final fields and keeps a
 * FindDiseaseActivity.SearchHandler as its one bindable variable. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_city_hospital id. When the caller gives no component, DataBindingUtil's default
 * component is filled in. A concrete subclass resolves the views and supplies setViewModel.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_main.R;
import com.telmebex.module_main.ui.activity.FindDiseaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCityHospitalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHospital;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Backing field for the variable; only setViewModel in a subclass can assign it, and
   * getViewModel returns it unchanged, so it reads null until a handler is set.
   */
  @Bindable
  protected FindDiseaseActivity.SearchHandler mViewModel;

  /**
   * The views arrive already resolved by the subclass constructor; this class only stores them, so
   * each field keeps the same view for the life of the binding.
   */
  protected ActivityCityHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHospital, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHospital = rvHospital;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable FindDiseaseActivity.SearchHandler viewModel);

  @Nullable
  public FindDiseaseActivity.SearchHandler getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCityHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCityHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot go straight to inflateInternal; with attachToRoot false the
    // caller must add the returned root view to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_hospital, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCityHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so no layout params come from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_hospital, null, false, component);
  }

  public static ActivityCityHospitalBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityHospitalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_city_hospital and casts the result to this type.
    return (ActivityCityHospitalBinding)ViewDataBinding.bind(component, view, R.layout.activity_city_hospital);
  }
}
