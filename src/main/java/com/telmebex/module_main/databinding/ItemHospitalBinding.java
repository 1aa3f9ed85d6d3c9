/*
 * View-binding holder for item_hospital rows. inflate never attaches during inflation: it adds the
 * root to parent afterwards when asked, then hands off to bind. bind looks up each child by id,
 * keeps it in a final field, and fails fast with a NullPointerException naming the first missing
 * id. The root must be a RoundLinearLayout, and the container field refers to that same root
 * object.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_common.widget.AvatarImageView;
import com.telmebex.module_common.widget.round.RoundLinearLayout;
import com.telmebex.module_common.widget.round.RoundTextView;
import com.telmebex.module_main.R;

public final class ItemHospitalBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivTel;

  /**
   * This is the same object that getRoot returns, because bind reuses rootView instead of looking
   * up a child.
   */
  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final RoundTextView tvAddress;

  @NonNull
  public final RoundTextView tvHosLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvProperty;

  @NonNull
  public final RoundTextView tvType;

  private ItemHospitalBinding(@NonNull RoundLinearLayout rootView, @NonNull AvatarImageView ivAvatar,
      @NonNull AppCompatImageView ivTel, @NonNull RoundLinearLayout container,
      @NonNull RoundTextView tvAddress, @NonNull RoundTextView tvHosLevel, @NonNull TextView tvName,
      @NonNull RoundTextView tvProperty, @NonNull RoundTextView tvType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivTel = ivTel;
    this.container = container;
    this.tvAddress = tvAddress;
    this.tvHosLevel = tvHosLevel;
    this.tvName = tvName;
    this.tvProperty = tvProperty;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so container layout params are not applied and the row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means parent only supplies layout params during
    // inflation.
    View root = inflater.inflate(R.layout.item_hospital, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivTel;
      AppCompatImageView ivTel = ViewBindings.findChildViewById(rootView, id);
      if (ivTel == null) {
        break missingId;
      }

      // No lookup happens here because the root itself serves as container. A root of another type
      // fails with a ClassCastException.
      RoundLinearLayout container = (RoundLinearLayout) rootView;

      id = R.id.tvAddress;
      RoundTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvHosLevel;
      RoundTextView tvHosLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvHosLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProperty;
      RoundTextView tvProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tvType;
      RoundTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This is reached only when all seven lookups found their views.
      return new ItemHospitalBinding((RoundLinearLayout) rootView, ivAvatar, ivTel, container,
          tvAddress, tvHosLevel, tvName, tvProperty, tvType);
    }
    // id still holds the last id tried. For example, if tvAddress and tvHosLevel were found but
    // tvName was not, id is R.id.tvName. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
