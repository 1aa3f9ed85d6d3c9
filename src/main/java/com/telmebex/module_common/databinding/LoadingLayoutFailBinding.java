/*
 * Binds the loading_layout_fail views: an image, a message text and a RoundButton for retrying,
 * under a RelativeLayout root. The inflate overloads inflate the layout without attaching it, add
 * it to the parent only on request, and pass the root to bind. bind resolves the three children in
 * order, empty_image, msg_tv, then retry_bt, and throws a NullPointerException naming the first
 * missing id. A root of another type fails at the final cast.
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
import com.telmebex.module_common.widget.round.RoundButton;

public final class LoadingLayoutFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView msgTv;

  /**
   * Found by the id retry_bt and typed as RoundButton, so the layout's view with that id must be a
   * RoundButton.
   */
  @NonNull
  public final RoundButton retryButton;

  private LoadingLayoutFailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyImage,
      @NonNull TextView msgTv, @NonNull RoundButton retryButton) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.msgTv = msgTv;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_layout_fail, parent, false);
    // The parent is dereferenced only on this path, so a null parent is acceptable while
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutFailBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order; if msg_tv and retry_bt are both absent, the message
    // names only msg_tv.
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

      id = R.id.retry_bt;
      RoundButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // All three children are resolved before the root is cast, so a wrong root type surfaces
      // only after the lookups succeed.
      return new LoadingLayoutFailBinding((RelativeLayout) rootView, emptyImage, msgTv, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
