/*
 * Plain view binding, without data binding, for item_visit_state. bind requires the root to be a
 * LinearLayoutCompat containing a tvState TextView and wraps both; inflate creates the view and
 * then calls bind. The root also serves as llRoot, so getRoot and llRoot return the same view.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_main.R;

public final class VisitStateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat mRootView;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final TextView tvState;

  private VisitStateItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRoot, @NonNull TextView tvState) {
    this.mRootView = rootView;
    this.llRoot = llRoot;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return mRootView;
  }

  @NonNull
  public static VisitStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so parent only supplies
    // layout params; if attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_visit_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitStateItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing child breaks out with id set to the one not found and reaches the
    // error below; reaching the return means every required view exists.
    missingId: {
      // The root itself is the llRoot view; a root of any other type throws ClassCastException
      // here rather than the missing-id error.
      LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;

      id = R.id.tvState;
      // Looks for tvState among the root's descendants and gets null when it is absent.
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new VisitStateItemBinding((LinearLayoutCompat) rootView, llRoot, tvState);
    }
    // getResourceName turns the failing id into its resource name for the message, for example a
    // name ending in id/tvState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
