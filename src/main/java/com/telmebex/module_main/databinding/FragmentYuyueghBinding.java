/*
 * Abstract binding for the fragment_yuyuegh layout. It exposes six LinearLayoutCompat rows and a
 * RoundLinearLayout, plus one bindable variable, presenter, of type
 * YuyueGhFragment.ClickNavigator. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with R.layout.fragment_yuyuegh, and bind wraps a view already inflated from it.
 * DataBindingUtil.getDefaultComponent() is used whenever no component is given. Callers hand over
 * the presenter through setPresenter, which concrete subclasses implement. getPresenter reads the
 * protected field directly.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmebex.module_common.widget.round.RoundLinearLayout;
import com.telmebex.module_main.R;
import com.telmebex.module_main.ui.fragment.YuyueGhFragment;

public abstract class FragmentYuyueghBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  @NonNull
  public final LinearLayoutCompat thirdLayout;

  @NonNull
  public final LinearLayoutCompat fourthLayout;

  @NonNull
  public final LinearLayoutCompat fifthLayout;

  @NonNull
  public final LinearLayoutCompat sixthLayout;

  @NonNull
  public final RoundLinearLayout roundLayout;

  @Bindable
  protected YuyueGhFragment.ClickNavigator presenter;

  /**
   * Each view is stored in the final field of the same name. Subclasses must pass them in this
   * order: first through sixth layout, then roundLayout. Swapping two of them would silently wire
   * the wrong rows.
   */
  protected FragmentYuyueghBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout, LinearLayoutCompat thirdLayout,
      LinearLayoutCompat fourthLayout, LinearLayoutCompat fifthLayout, LinearLayoutCompat sixthLayout,
      RoundLinearLayout roundLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.roundLayout = roundLayout;
  }

  @NonNull
  public static FragmentYuyueghBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYuyueghBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYuyueghBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. Otherwise a
    // given root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_yuyuegh, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentYuyueghBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_yuyuegh, null, false, component);
  }

  @Nullable
  public YuyueGhFragment.ClickNavigator getPresenter() {
    return presenter;
  }

  /**
   * Concrete subclasses implement this. getPresenter returns the protected field, so an
   * implementation has to store the argument there for the getter to see it.
   */
  public abstract void setPresenter(@Nullable YuyueGhFragment.ClickNavigator presenter);

  public static FragmentYuyueghBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYuyueghBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_yuyuegh, and the resulting binding is cast to this
    // abstract type.
    return (FragmentYuyueghBinding)ViewDataBinding.bind(component, view, R.layout.fragment_yuyuegh);
  }
}
