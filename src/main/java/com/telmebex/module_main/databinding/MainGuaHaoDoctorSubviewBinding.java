/*
 * Gives typed access to the guahao home page's doctor list and its "more" row. Instances come from
 * an implementation binding or from bind on a view already inflated from
 * subview_main_guahao_doctor.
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
 * Abstract binding for subview_main_guahao_doctor: the doctor list of the guahao home page and its "more" row.
 */
public abstract class MainGuaHaoDoctorSubviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat more;

  @NonNull
  public final RecyclerView recyclerView;

  protected MainGuaHaoDoctorSubviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat more, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default DataBindingComponent. The view must be that layout's root.
   */
  public static MainGuaHaoDoctorSubviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainGuaHaoDoctorSubviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainGuaHaoDoctorSubviewBinding)ViewDataBinding.bind(component, view, R.layout.subview_main_guahao_doctor);
  }
}
