/*
 * Holds typed references to the lower part of the booking screen. This covers the patient list
 * with its add action, a name field, the disease list, the tip and agreement rows, and a nested
 * binding for the included patient form. bind(View) casts the root to LinearLayoutCompat, finds
 * the ten children by id, and binds the included form with LayoutPatientInfoBinding.bind. The
 * private constructor stores them all, and getRoot returns the root.
 */
package com.telmebex.module_register.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_register.R;

/**
 * Binding for subview_apponitment_bottom: the patient choice or form, the diseases and the notice.
 */
public final class SubviewApponitmentBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvPatient;

  @NonNull
  public final TextView tvAddPatient;

  @NonNull
  public final EditText etPatientName;

  @NonNull
  public final LinearLayoutCompat llDisease;

  @NonNull
  public final RecyclerView rvDisease;

  @NonNull
  public final LinearLayoutCompat llTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final LinearLayoutCompat llAgreement;

  @NonNull
  public final TextView tvAgreement;

  /**
   * A binding rather than a view: its own fields reach the included form's fields, and its getRoot
   * is the view found under the id layoutPatientInfo.
   */
  @NonNull
  public final LayoutPatientInfoBinding layoutPatientInfo;

  private SubviewApponitmentBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvPatient,
      @NonNull TextView tvAddPatient,
      @NonNull EditText etPatientName,
      @NonNull LinearLayoutCompat llDisease,
      @NonNull RecyclerView rvDisease,
      @NonNull LinearLayoutCompat llTip,
      @NonNull TextView tvTip,
      @NonNull LinearLayoutCompat llAgreement,
      @NonNull TextView tvAgreement,
      @NonNull LayoutPatientInfoBinding layoutPatientInfo) {
    this.rootView = rootView;
    this.rvPatient = rvPatient;
    this.tvAddPatient = tvAddPatient;
    this.etPatientName = etPatientName;
    this.llDisease = llDisease;
    this.rvDisease = rvDisease;
    this.llTip = llTip;
    this.tvTip = tvTip;
    this.llAgreement = llAgreement;
    this.tvAgreement = tvAgreement;
    this.layoutPatientInfo = layoutPatientInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewApponitmentBottomBinding bind(@NonNull View rootView) {
    // The last argument finds the included form's root by the id layoutPatientInfo and passes it
    // to LayoutPatientInfoBinding.bind. That view must therefore be a LinearLayoutCompat, and the
    // form's own children are searched for under it. The other children must match the types of
    // their constructor parameters, or the call throws ClassCastException.
    return new SubviewApponitmentBottomBinding((LinearLayoutCompat) rootView,
        ViewBindings.findChildViewById(rootView, R.id.rvPatient),
        ViewBindings.findChildViewById(rootView, R.id.tvAddPatient),
        ViewBindings.findChildViewById(rootView, R.id.etPatientName),
        ViewBindings.findChildViewById(rootView, R.id.llDisease),
        ViewBindings.findChildViewById(rootView, R.id.rvDisease),
        ViewBindings.findChildViewById(rootView, R.id.llTip),
        ViewBindings.findChildViewById(rootView, R.id.tvTip),
        ViewBindings.findChildViewById(rootView, R.id.llAgreement),
        ViewBindings.findChildViewById(rootView, R.id.tvAgreement),
        LayoutPatientInfoBinding.bind(ViewBindings.findChildViewById(rootView, R.id.layoutPatientInfo)));
  }
}
