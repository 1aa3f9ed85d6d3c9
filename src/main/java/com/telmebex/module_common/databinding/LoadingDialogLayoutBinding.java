/*
 * Binds the loading_dialog_layout views: a FrameLayout root and two point images. The inflate
 * overloads inflate the layout detached, attach it to the parent only on request, and hand the
 * root to bind. bind fetches both images by id in order and throws a NullPointerException that
 * names the first id it cannot find. The root must be a FrameLayout.
 */
package com.telmebex.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_common.R;

public final class LoadingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the resource id load_dialog_point1; the field name differs from the id, so search
   * layouts by the id, not by this name.
   */
  @NonNull
  public final ImageView dialogPoint1;

  @NonNull
  public final ImageView dialogPoint2;

  private LoadingDialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView dialogPoint1,
      @NonNull ImageView dialogPoint2) {
    this.rootView = rootView;
    this.dialogPoint1 = dialogPoint1;
    this.dialogPoint2 = dialogPoint2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_dialog_layout, parent, false);
    // attachToParent true with a null parent would fail here, because parent is dereferenced
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order point1 then point2, and id keeps the value of the failing step
      // for the error message.
      id = R.id.load_dialog_point1;
      ImageView dialogPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPoint1 == null) {
        break missingId;
      }

      id = R.id.load_dialog_point2;
      ImageView dialogPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPoint2 == null) {
        break missingId;
      }

      return new LoadingDialogLayoutBinding((FrameLayout) rootView, dialogPoint1, dialogPoint2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
