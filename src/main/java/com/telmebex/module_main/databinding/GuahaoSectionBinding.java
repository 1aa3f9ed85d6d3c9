/*
 * Gives typed access to the two views of the subview_main_guahao_section layout, a rounded
 * container and a recycler view. Static entry points either inflate that layout or bind to a view
 * already inflated from it. All inflate overloads end in inflateInternal with that one layout id,
 * and both bind overloads end in the library's bind call.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_common.widget.round.RoundLinearLayout;
import com.telmebex.module_main.R;

public abstract class GuahaoSectionBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout sectionLayout;

  @NonNull
  public final RecyclerView sectionRecycler;

  /**
   * Only subclasses call this, passing views already looked up from the inflated layout; the
   * fields then stay fixed for the binding's lifetime.
   */
  protected GuahaoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout sectionLayout, RecyclerView sectionRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionLayout = sectionLayout;
    this.sectionRecycler = sectionRecycler;
  }

  @NonNull
  public static GuahaoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuahaoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuahaoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuahaoSectionBinding>inflateInternal(inflater, R.layout.subview_main_guahao_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuahaoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group.
    return ViewDataBinding.<GuahaoSectionBinding>inflateInternal(inflater, R.layout.subview_main_guahao_section, null, false, component);
  }

  public static GuahaoSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuahaoSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library lookup for this layout id to this type.
    return (GuahaoSectionBinding)bind(component, view, R.layout.subview_main_guahao_section);
  }
}
