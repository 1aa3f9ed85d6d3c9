/*
 * Wraps the loading_layout_loading view, a FrameLayout with no children that the code needs to
 * reach. The inflate overloads inflate it detached, attach it only when asked, and pass it to
 * bind, which checks for null and casts it.
 */
package com.telmebex.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmebex.module_common.R;

import java.util.Objects;

public final class LoadingLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LoadingLayoutLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutLoadingBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView, even though no child
    // lookups follow.
    Objects.requireNonNull(rootView, "rootView");

    // This cast is the only check on the layout's shape; a root that is not a FrameLayout throws
    // ClassCastException.
    return new LoadingLayoutLoadingBinding((FrameLayout) rootView);
  }
}
