/*
 * Typed binding for the subview_header_hospital layout. It exposes thirteen child views: an
 * AvatarImageView, an AppCompatImageView, two LinearLayoutCompat groups, five TextViews and four
 * RoundTextViews. No variables are declared, so the class only carries views. The inflate and bind
 * overloads route through ViewDataBinding.inflateInternal and ViewDataBinding.bind with the layout
 * id, which produce the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmebex.module_common.widget.AvatarImageView;
import com.telmebex.module_common.widget.round.RoundTextView;
import com.telmebex.module_main.R;

public abstract class SubviewHeaderHospitalBinding extends ViewDataBinding {

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivTel;

  @NonNull
  public final LinearLayoutCompat llCheck;

  @NonNull
  public final LinearLayoutCompat llDesc;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RoundTextView tvHosLevel;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvProperty;

  @NonNull
  public final RoundTextView tvRankName;

  @NonNull
  public final RoundTextView tvType;

  /**
   * Parameters follow field declaration order, not layout order, and each is stored as given.
   * Swapping two arguments of the same type, such as tvAddress and tvCopy, would compile but bind
   * the wrong views.
   */
  protected SubviewHeaderHospitalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarImageView ivAvatar, AppCompatImageView ivTel,
      LinearLayoutCompat llCheck, LinearLayoutCompat llDesc, TextView tvAddress, TextView tvCopy,
      TextView tvDesc, RoundTextView tvHosLevel, TextView tvMoreInfo, TextView tvName,
      RoundTextView tvProperty, RoundTextView tvRankName, RoundTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivTel = ivTel;
    this.llCheck = llCheck;
    this.llDesc = llDesc;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvDesc = tvDesc;
    this.tvHosLevel = tvHosLevel;
    this.tvMoreInfo = tvMoreInfo;
    this.tvName = tvName;
    this.tvProperty = tvProperty;
    this.tvRankName = tvRankName;
    this.tvType = tvType;
  }

  @NonNull
  public static SubviewHeaderHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the header is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubviewHeaderHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in. attachToRoot still decides whether the header is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubviewHeaderHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build.
    return ViewDataBinding.inflateInternal(inflater, R.layout.subview_header_hospital, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SubviewHeaderHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent, so no container layout params apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.subview_header_hospital, null, false, bindingComponent);
  }

  public static SubviewHeaderHospitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubviewHeaderHospitalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for the root of a subview_header_hospital layout.
    return (SubviewHeaderHospitalBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.subview_header_hospital);
  }
}
