/*
 * View binding for a popup layout: bind finds the title and the recycler view under an already
 * inflated root and wraps them together with that root. It holds no state beyond those three
 * views.
 */
package com.telmebex.module_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_common.R;

/**
 * Binding for pop_change_domain: a title over the list of server domains.
 */
public final class PopChangeDomainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private PopChangeDomainBinding(@NonNull View rootView,
      @NonNull TextView tvTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChangeDomainBinding bind(@NonNull View rootView) {
    // Each child is looked up by id under rootView, and getRoot later returns that same view.
    return new PopChangeDomainBinding(rootView,
        ViewBindings.findChildViewById(rootView, R.id.tvTitle),
        ViewBindings.findChildViewById(rootView, R.id.recyclerView));
  }
}
