/*
 * Holds the doctor list, the filter list and the refresh layout that an implementation binding
 * looks up and passes to the constructor. No variable and no bind helper are declared, so the
 * class carries only these view references.
 */
package com.telmebex.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for activity_find_doctor_list: the filter bar list and the refreshable doctor
 * list.
 */
public abstract class BaseFilterDoctorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView doctorRecyclerView;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Both lists are RecyclerViews, so swapping the first two arguments still compiles. The doctor
   * list must come first, then the filter list.
   */
  protected BaseFilterDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView doctorRecyclerView, RecyclerView filterRecyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorRecyclerView = doctorRecyclerView;
    this.filterRecyclerView = filterRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
