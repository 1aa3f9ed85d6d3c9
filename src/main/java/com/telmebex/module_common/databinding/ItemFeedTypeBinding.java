/*
 * Holds direct references to the views of the item_feed_type layout so callers do not repeat view
 * lookups. Both inflate overloads inflate the layout detached, add it to the parent only when
 * asked, and pass the root to bind. bind looks up each required child by id and builds the holder
 * from the results. A missing child stops it with a NullPointerException that names the resource,
 * and the root must be a RoundLinearLayout or the cast throws.
 */
package com.telmebex.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_common.R;
import com.telmebex.module_common.widget.round.RoundLinearLayout;

public final class ItemFeedTypeBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final RoundLinearLayout roundRoot;

  @NonNull
  public final TextView tvTag;

  private ItemFeedTypeBinding(@NonNull RoundLinearLayout rootView,
      @NonNull AppCompatImageView ivTick, @NonNull RoundLinearLayout roundRoot,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.roundRoot = roundRoot;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params and the view
    // is added explicitly below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that failed; if tvTag is
    // absent, the message names tvTag, not ivTick.
    missingId: {
      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      RoundLinearLayout roundRoot = (RoundLinearLayout) rootView;

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemFeedTypeBinding((RoundLinearLayout) rootView, ivTick, roundRoot, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
