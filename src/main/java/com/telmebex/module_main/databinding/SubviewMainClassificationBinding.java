/*
 * Declares the llMore and viewPager references for subview_main_classification and the static
 * factories that produce them. inflate creates the tree from the layout and bind attaches to one
 * that already exists. Both go through ViewDataBinding, which builds the concrete subclass, and
 * that subclass fills the two fields through the protected constructor.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telmebex.module_main.R;

/**
 * Base binding for subview_main_classification. It exposes llMore and viewPager and declares no
 * variables.
 */
public abstract class SubviewMainClassificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llMore;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns the views once; both fields are final, so a binding always refers to the tree it was
   * created for.
   */
  protected SubviewMainClassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llMore, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMore = llMore;
    this.viewPager = viewPager;
  }

  /**
   * Falls back to the DataBindingComponent registered with DataBindingUtil, which is null when
   * none was registered.
   */
  @NonNull
  public static SubviewMainClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubviewMainClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubviewMainClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.subview_main_classification, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is returned detached and without container layout params.
   */
  @NonNull
  @Deprecated
  public static SubviewMainClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.subview_main_classification, null, false, component);
  }

  /**
   * Uses an existing view tree from subview_main_classification instead of inflating a new one.
   */
  public static SubviewMainClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubviewMainClassificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SubviewMainClassificationBinding)ViewDataBinding.bind(component, view, R.layout.subview_main_classification);
  }
}
