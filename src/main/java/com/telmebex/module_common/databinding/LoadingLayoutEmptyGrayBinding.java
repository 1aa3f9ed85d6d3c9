/*
 * Holds references to the loading_layout_empty_gray views: an image and a message text under a
 * RelativeLayout root. The inflate overloads inflate the layout detached, add it to the parent
 * only when asked, and let bind resolve the children. bind uses the same id names, empty_image and
 * msg_tv, as the other empty-state bindings and throws a NullPointerException for the first one it
 * does not find.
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

public final class LoadingLayoutEmptyGrayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView msgTv;

  private LoadingLayoutEmptyGrayBinding(@NonNull RelativeLayout rootView,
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
  public static LoadingLayoutEmptyGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutEmptyGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; with a null parent the layout's root layout
    // attributes are not applied.
    View root = inflater.inflate(R.layout.loading_layout_empty_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutEmptyGrayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are searched under the root view, so only views inside this inflated layout can match.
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

      return new LoadingLayoutEmptyGrayBinding((RelativeLayout) rootView, emptyImage, msgTv);
    }
    // Runs only when the block was left by a break; the success path has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
