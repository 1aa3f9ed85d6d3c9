/*
 * Holds typed references to the patient form's views so callers can read and fill them without
 * looking each one up by id. bind(View) is the only way to get an instance. It casts the given
 * root to LinearLayoutCompat, finds each child by its resource id and hands them to the private
 * constructor, which stores them. getRoot returns that same root. SubviewApponitmentBottomBinding
 * builds one of these for the form it includes.
 */
package com.telmebex.module_register.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_register.R;

/**
 * Binding for layout_patient_info: the form for a new patient (relation, name in etPhone, id card, phone in etAge).
 */
public final class LayoutPatientInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llPatientInfo;

  @NonNull
  public final RecyclerView rvPatientTag;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etIdCard;

  private LayoutPatientInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llPatientInfo,
      @NonNull RecyclerView rvPatientTag,
      @NonNull EditText etAge,
      @NonNull EditText etPhone,
      @NonNull EditText etIdCard) {
    this.rootView = rootView;
    this.llPatientInfo = llPatientInfo;
    this.rvPatientTag = rvPatientTag;
    this.etAge = etAge;
    this.etPhone = etPhone;
    this.etIdCard = etIdCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientInfoBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException unless the layout's root is a LinearLayoutCompat.
    // findChildViewById is generic, so the type of each view found is inferred from the matching
    // constructor parameter. A view of another type under that id fails with ClassCastException at
    // this call.
    return new LayoutPatientInfoBinding((LinearLayoutCompat) rootView,
        ViewBindings.findChildViewById(rootView, R.id.llPatientInfo),
        ViewBindings.findChildViewById(rootView, R.id.rvPatientTag),
        ViewBindings.findChildViewById(rootView, R.id.etAge),
        ViewBindings.findChildViewById(rootView, R.id.etPhone),
        ViewBindings.findChildViewById(rootView, R.id.etIdCard));
  }
}
