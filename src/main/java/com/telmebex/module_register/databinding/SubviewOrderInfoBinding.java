/*
 * Holds typed references to the order detail's information block. This covers the status icon and
 * text, the success intro, the list of booking details, the address with its copy action, the
 * remark, the patient's name, details and relation, and the disease names. bind(View) casts the
 * root to LinearLayoutCompat and finds the fourteen children by id. The private constructor stores
 * them, and getRoot returns the root. The address, remark and disease rows are exposed both as
 * their LinearLayoutCompat containers and as their text views, so a caller can set a whole row's
 * visibility separately from its text.
 */
package com.telmebex.module_register.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_register.R;

/**
 * Binding for subview_order_info: the order status, the booking details, the address and the patient.
 */
public final class SubviewOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivOrderStatus;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvSuccessIntro;

  /**
   * Shows no rows until the caller sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView rvRegisterInfo;

  @NonNull
  public final LinearLayoutCompat layoutAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopyAddress;

  @NonNull
  public final LinearLayoutCompat layoutRemark;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientRelation;

  @NonNull
  public final LinearLayoutCompat layoutDisease;

  @NonNull
  public final TextView tvDiseaseNames;

  /**
   * Takes the fourteen child views in the same order bind looks them up. Ten of them are
   * TextViews, so reordering one list without the other may still compile yet bind text to the
   * wrong field.
   */
  private SubviewOrderInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivOrderStatus,
      @NonNull TextView tvOrderStatus,
      @NonNull TextView tvSuccessIntro,
      @NonNull RecyclerView rvRegisterInfo,
      @NonNull LinearLayoutCompat layoutAddress,
      @NonNull TextView tvAddress,
      @NonNull TextView tvCopyAddress,
      @NonNull LinearLayoutCompat layoutRemark,
      @NonNull TextView tvRemark,
      @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientInfo,
      @NonNull TextView tvPatientRelation,
      @NonNull LinearLayoutCompat layoutDisease,
      @NonNull TextView tvDiseaseNames) {
    this.rootView = rootView;
    this.ivOrderStatus = ivOrderStatus;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSuccessIntro = tvSuccessIntro;
    this.rvRegisterInfo = rvRegisterInfo;
    this.layoutAddress = layoutAddress;
    this.tvAddress = tvAddress;
    this.tvCopyAddress = tvCopyAddress;
    this.layoutRemark = layoutRemark;
    this.tvRemark = tvRemark;
    this.tvPatientName = tvPatientName;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientRelation = tvPatientRelation;
    this.layoutDisease = layoutDisease;
    this.tvDiseaseNames = tvDiseaseNames;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewOrderInfoBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayoutCompat. Each child's type is inferred from its constructor
    // parameter, so an id whose view is of another type, such as a plain ImageView under
    // ivOrderStatus, throws ClassCastException here.
    return new SubviewOrderInfoBinding((LinearLayoutCompat) rootView,
        ViewBindings.findChildViewById(rootView, R.id.ivOrderStatus),
        ViewBindings.findChildViewById(rootView, R.id.tvOrderStatus),
        ViewBindings.findChildViewById(rootView, R.id.tvSuccessIntro),
        ViewBindings.findChildViewById(rootView, R.id.rvRegisterInfo),
        ViewBindings.findChildViewById(rootView, R.id.layoutAddress),
        ViewBindings.findChildViewById(rootView, R.id.tvAddress),
        ViewBindings.findChildViewById(rootView, R.id.tvCopyAddress),
        ViewBindings.findChildViewById(rootView, R.id.layoutRemark),
        ViewBindings.findChildViewById(rootView, R.id.tvRemark),
        ViewBindings.findChildViewById(rootView, R.id.tvPatientName),
        ViewBindings.findChildViewById(rootView, R.id.tvPatientInfo),
        ViewBindings.findChildViewById(rootView, R.id.tvPatientRelation),
        ViewBindings.findChildViewById(rootView, R.id.layoutDisease),
        ViewBindings.findChildViewById(rootView, R.id.tvDiseaseNames));
  }
}
