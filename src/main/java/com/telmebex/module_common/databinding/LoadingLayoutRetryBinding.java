/*
 * Binds the loading_layout_retry views: a retry Button, an image and a failure message text under
 * a RelativeLayout root. The inflate overloads inflate the layout without attaching it, add it to
 * the parent only on request, and delegate to bind. bind looks up bt_retry, empty_image and
 * tv_fail_msg in that order and throws a NullPointerException that names the first one it cannot
 * find. Field names differ from several ids, so the ids in bind are the link to the layout.
 */
package com.telmebex.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_common.R;

public final class LoadingLayoutRetryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the id bt_retry, not by a name that matches this field.
   */
  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView emptyImage;

  /**
   * Found by the id tv_fail_msg; it is a different id from the msg_tv that the other empty and
   * fail layouts use.
   */
  @NonNull
  public final TextView failMsgTv;

  private LoadingLayoutRetryBinding(@NonNull RelativeLayout rootView, @NonNull Button retryButton,
      @NonNull ImageView emptyImage, @NonNull TextView failMsgTv) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.emptyImage = emptyImage;
    this.failMsgTv = failMsgTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_layout_retry, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutRetryBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked first, so a layout missing both the button and the text reports
    // bt_retry.
    missingId: {
      id = R.id.bt_retry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.tv_fail_msg;
      TextView failMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (failMsgTv == null) {
        break missingId;
      }

      return new LoadingLayoutRetryBinding((RelativeLayout) rootView, retryButton, emptyImage,
          failMsgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
