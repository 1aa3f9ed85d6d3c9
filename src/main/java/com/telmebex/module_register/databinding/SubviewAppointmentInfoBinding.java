/*
 * Holds typed references to the appointment summary: the doctor's avatar, name and title, a tip
 * line, a list of booking details, and the address with its copy action. bind(View) casts the root
 * to LinearLayoutCompat, finds the eight children by id and stores them through the private
 * constructor. getRoot returns that root.
 */
package com.telmebex.module_register.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_common.widget.AvatarImageView;
import com.telmebex.module_register.R;

/**
 * Binding for subview_appointment_info: the doctor, the booking details and the clinic address.
 */
public final class SubviewAppointmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * A RecyclerView shows no rows until the caller gives it a layout manager and an adapter. This
   * binding only exposes the view.
   */
  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  /**
   * Takes the eight child views in the order bind looks them up. Several parameters share the
   * TextView type, so two of them swapped in either list would still compile but bind the wrong
   * views.
   */
  private SubviewAppointmentInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AvatarImageView ivAvatar,
      @NonNull TextView tvName,
      @NonNull TextView tvDoctorTitle,
      @NonNull TextView tvTips,
      @NonNull RecyclerView rvInfo,
      @NonNull LinearLayoutCompat llAddress,
      @NonNull TextView tvAddress,
      @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvTips = tvTips;
    this.rvInfo = rvInfo;
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewAppointmentInfoBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayoutCompat, or the cast throws. Each child's type is inferred
    // from the matching constructor parameter, so a view of another type under one of these ids
    // throws ClassCastException here.
    return new SubviewAppointmentInfoBinding((LinearLayoutCompat) rootView,
        ViewBindings.findChildViewById(rootView, R.id.ivAvatar),
        ViewBindings.findChildViewById(rootView, R.id.tvName),
        ViewBindings.findChildViewById(rootView, R.id.tvDoctorTitle),
        ViewBindings.findChildViewById(rootView, R.id.tvTips),
        ViewBindings.findChildViewById(rootView, R.id.rvInfo),
        ViewBindings.findChildViewById(rootView, R.id.llAddress),
        ViewBindings.findChildViewById(rootView, R.id.tvAddress),
        ViewBindings.findChildViewById(rootView, R.id.tvCopy));
  }
}
