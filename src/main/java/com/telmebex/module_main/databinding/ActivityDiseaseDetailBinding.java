/*
 * Holds typed references to the views of the activity_disease_detail layout and offers static ways
 * to create them, either by inflating that layout anew or by attaching to a view already inflated
 * from it. Every inflate overload ends in inflateInternal with the same layout resource, and both
 * bind overloads end in the library's bind lookup. Either way, callers get back an instance of a
 * concrete subclass whose constructor fills these final fields. The fields are set once in the
 * constructor and never reassigned.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telmebex.module_common.databinding.LoadDiseaseContentBinding;
import com.telmebex.module_main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityDiseaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  /**
   * Wraps the included loading layout as its own binding rather than a plain view, so its inner
   * views are reached through loadView.
   */
  @NonNull
  public final LoadDiseaseContentBinding loadView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityDiseaseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView moreIcon, LinearLayoutCompat contentLayout,
      LinearLayoutCompat tabLayout, LoadDiseaseContentBinding loadView,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreIcon = moreIcon;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.loadView = loadView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDiseaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the null-root, non-attached path, so the caller must add the returned root view to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiseaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiseaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiseaseDetailBinding>inflateInternal(inflater, R.layout.activity_disease_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDiseaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiseaseDetailBinding>inflateInternal(inflater, R.layout.activity_disease_detail, null, false, component);
  }

  public static ActivityDiseaseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiseaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (ActivityDiseaseDetailBinding)bind(component, view, R.layout.activity_disease_detail);
  }
}
