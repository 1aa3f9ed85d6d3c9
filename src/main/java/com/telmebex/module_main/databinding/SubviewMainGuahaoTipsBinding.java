/*
 * Exposes typed references to the subview_main_guahao_tips layout, two image views and two text
 * views, along with static factories that inflate that layout or bind to a view already inflated
 * from it. The overloads without a component pass the library's default one on to those that take
 * it. Those in turn call inflateInternal or the library's bind with this layout id.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmebex.module_main.R;

public abstract class SubviewMainGuahaoTipsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Called by a concrete subclass with views it found in the inflated layout; the four fields are
   * final and set only here.
   */
  protected SubviewMainGuahaoTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView firstIcon, AppCompatImageView secondIcon,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static SubviewMainGuahaoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubviewMainGuahaoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false it stays detached, and root
    // still supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubviewMainGuahaoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubviewMainGuahaoTipsBinding>inflateInternal(inflater, R.layout.subview_main_guahao_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubviewMainGuahaoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubviewMainGuahaoTipsBinding>inflateInternal(inflater, R.layout.subview_main_guahao_tips, null, false, component);
  }

  public static SubviewMainGuahaoTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubviewMainGuahaoTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building this type for subview_main_guahao_tips.
    return (SubviewMainGuahaoTipsBinding)bind(component, view, R.layout.subview_main_guahao_tips);
  }
}
