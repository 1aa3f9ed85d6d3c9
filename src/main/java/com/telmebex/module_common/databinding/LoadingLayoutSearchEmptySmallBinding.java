/*
 * Binds the loading_layout_search_empty_small views: an image and a message text inside a
 * RelativeLayout root. The inflate overloads create the layout detached, attach it to the parent
 * only when requested, and pass the root to bind. bind finds empty_image and msg_tv in that order
 * and throws a NullPointerException naming the first id that is missing. The root must be a
 * RelativeLayout or the final cast throws.
 */
package com.telmebex.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_common.R;

public final class LoadingLayoutSearchEmptySmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView msgTv;

  private LoadingLayoutSearchEmptySmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView msgTv) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.msgTv = msgTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutSearchEmptySmallBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the inflated root gets no layout params until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutSearchEmptySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_layout_search_empty_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutSearchEmptySmallBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one failure exit; a missing empty_image is reported before msg_tv is
    // checked.
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      return new LoadingLayoutSearchEmptySmallBinding((RelativeLayout) rootView, emptyImage, msgTv);
    }
    // Reached only after a break, with id still holding the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
