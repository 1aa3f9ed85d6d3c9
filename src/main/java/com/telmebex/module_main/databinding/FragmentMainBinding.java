/*
 * Holds the views of the fragment_main layout and carries a bindable MainFragment.MainClickHandler
 * that layout expressions can read. The included field is itself a LoadMainContentBinding, so
 * views of the included content are reached through it and are not fields here. The inflate and
 * bind overloads all pass R.layout.fragment_main to ViewDataBinding, and they use
 * DataBindingUtil.getDefaultComponent() when no component is given. getViewModel only reads
 * mViewModel. Storing a value is left to a subclass's setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_common.databinding.LoadMainContentBinding;
import com.telmebex.module_common.widget.round.RoundLinearLayout;
import com.telmebex.module_main.R;
import com.telmebex.module_main.ui.fragment.MainFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final LinearLayoutCompat llTab;

  @NonNull
  public final LinearLayoutCompat llType2;

  @NonNull
  public final RoundLinearLayout llRoundContent;

  @NonNull
  public final LoadMainContentBinding included;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MainFragment.MainClickHandler mViewModel;

  /**
   * The eight views arrive already resolved, and the included layout's binding is passed in as a
   * whole object, not as separate views.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBadge, LinearLayoutCompat llTab, LinearLayoutCompat llType2,
      RoundLinearLayout llRoundContent, LoadMainContentBinding included, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
    this.llTab = llTab;
    this.llType2 = llType2;
    this.llRoundContent = llRoundContent;
    this.included = included;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here; whatever a subclass does with the handler is what layout expressions will see.
   */
  public abstract void setViewModel(@Nullable MainFragment.MainClickHandler viewModel);

  @Nullable
  public MainFragment.MainClickHandler getViewModel() {
    // Returns null until a non-null handler has been stored, and null again after
    // setViewModel(null) if the subclass stores that.
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the default component is filled in by the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values are handed to inflateInternal unchanged, so attachment
    // follows LayoutInflater rules for this layout.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null root and false, so the returned binding's root is not added to any parent.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for R.layout.fragment_main on the given view and casts it to
    // this class.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
