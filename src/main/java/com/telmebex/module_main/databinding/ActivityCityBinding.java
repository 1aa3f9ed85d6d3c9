/*
 * Holds the views of the activity_city layout (an IndexStrip, a RecyclerView and a TextView) on
 * top of androidx data binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_city. Every bind overload ends in the bind lookup for the same layout.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(). The three view
 * fields are final and are set once in the constructor.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_common.widget.IndexStrip;
import com.telmebex.module_main.R;

public abstract class ActivityCityBinding extends ViewDataBinding {
  @NonNull
  public final IndexStrip indexStrip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCity;

  /**
   * Subclasses pass in the child views they have already found under _root; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected ActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexStrip indexStrip, RecyclerView recyclerView, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexStrip = indexStrip;
    this.recyclerView = recyclerView;
    this.tvCity = tvCity;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the layout is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The @Deprecated mark is on the overload; the other inflate paths still end up in this same
    // inflateInternal call.
    return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, R.layout.activity_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, R.layout.activity_city, null, false, component);
  }

  public static ActivityCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for R.layout.activity_city from the given root view and casts it to this
    // type.
    return (ActivityCityBinding)bind(component, view, R.layout.activity_city);
  }
}
