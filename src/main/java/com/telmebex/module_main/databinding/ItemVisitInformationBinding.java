/*
 * Holds the views of item_visit_information using plain view binding, with no data-binding
 * variables or component. inflate always inflates without attaching. It adds the new root to the
 * parent only when asked, then hands the root to bind. bind finds each required child by id. It
 * returns a new holder only when all eight are found and otherwise throws naming the first missing
 * id. The root must be a ConstraintLayout, and that same object fills both rootView and
 * constraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_common.widget.round.RoundTextView;
import com.telmebex.module_main.R;

public final class ItemVisitInformationBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object as constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivVisitType;

  @NonNull
  public final LinearLayoutCompat llGrid;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView tvEmptyVisit;

  @NonNull
  public final TextView tvHospitalInf;

  @NonNull
  public final RoundTextView tvMain;

  @NonNull
  public final RoundTextView tvTag;

  @NonNull
  public final TextView tvVisitType;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ItemVisitInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView ivVisitType,
      @NonNull LinearLayoutCompat llGrid, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView tvEmptyVisit, @NonNull TextView tvHospitalInf,
      @NonNull RoundTextView tvMain, @NonNull RoundTextView tvTag, @NonNull TextView tvVisitType) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivVisitType = ivVisitType;
    this.llGrid = llGrid;
    this.recyclerView = recyclerView;
    this.tvEmptyVisit = tvEmptyVisit;
    this.tvHospitalInf = tvHospitalInf;
    this.tvMain = tvMain;
    this.tvTag = tvTag;
    this.tvVisitType = tvVisitType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater creates no parent layout params for the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is deliberate: with true, LayoutInflater.inflate would return the parent, not the
    // item's root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_visit_information, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitInformationBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the layout root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it still holds the id whose lookup failed.
      id = R.id.ivVisitType;
      // Searches only the descendants of rootView, and the result is typed by assignment, with no
      // explicit cast.
      AppCompatImageView ivVisitType = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitType == null) {
        break missingId;
      }

      id = R.id.llGrid;
      LinearLayoutCompat llGrid = ViewBindings.findChildViewById(rootView, id);
      if (llGrid == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEmptyVisit;
      RoundTextView tvEmptyVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyVisit == null) {
        break missingId;
      }

      id = R.id.tvHospitalInf;
      TextView tvHospitalInf = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalInf == null) {
        break missingId;
      }

      id = R.id.tvMain;
      RoundTextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvTag;
      RoundTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvVisitType;
      TextView tvVisitType = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitType == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups returned null; the lookups run in a fixed
      // order, so the first missing view is the one reported.
      return new ItemVisitInformationBinding((ConstraintLayout) rootView, constraintLayout,
          ivVisitType, llGrid, recyclerView, tvEmptyVisit, tvHospitalInf, tvMain, tvTag,
          tvVisitType);
    }
    // Example: if only tvTag is absent, id holds R.id.tvTag here, and getResourceName gives a name
    // of the form package:id/tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so callers see it as that type, not a layout-specific
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
