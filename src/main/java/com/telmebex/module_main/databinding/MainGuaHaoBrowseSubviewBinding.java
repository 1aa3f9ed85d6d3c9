/*
 * Gives typed access to the card of the last browsed doctor and its "all" row, built by bind from
 * an inflated root. Field names do not follow the ids. llAll becomes more, constraintLayout
 * becomes item, ivAvatar becomes image, tvInfo becomes deptName, tvTag becomes hospitalTag,
 * tvHosLevel becomes levelName, tvCount becomes orderCount and tvMoney becomes price. Only tvName,
 * tvHospital and tvScore keep their meaning as name, hospitalName and score.
 */
package com.telmebex.module_main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_common.widget.AvatarImageView;
import com.telmebex.module_common.widget.round.RoundTextView;
import com.telmebex.module_main.R;

/**
 * Binding for subview_main_guahao_browse: the last doctor browsed, as one card, and the row that opens all.
 */
public final class MainGuaHaoBrowseSubviewBinding implements ViewBinding {
  /**
   * getRoot returns this view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat more;

  /**
   * The card's outer ConstraintLayout, taken from the constraintLayout id. It is the view that
   * wraps the doctor's details.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final AvatarImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView deptName;

  /**
   * Both this and levelName are RoundTextViews. The other text fields are plain TextViews, so the
   * casts in bind depend on each id keeping its view type.
   */
  @NonNull
  public final RoundTextView hospitalTag;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final RoundTextView levelName;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final TextView price;

  private MainGuaHaoBrowseSubviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat more,
      @NonNull ConstraintLayout item,
      @NonNull AvatarImageView image,
      @NonNull TextView name,
      @NonNull TextView deptName,
      @NonNull RoundTextView hospitalTag,
      @NonNull TextView hospitalName,
      @NonNull RoundTextView levelName,
      @NonNull TextView score,
      @NonNull TextView orderCount,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.more = more;
    this.item = item;
    this.image = image;
    this.name = name;
    this.deptName = deptName;
    this.hospitalTag = hospitalTag;
    this.hospitalName = hospitalName;
    this.levelName = levelName;
    this.score = score;
    this.orderCount = orderCount;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuaHaoBrowseSubviewBinding bind(@NonNull View rootView) {
    return new MainGuaHaoBrowseSubviewBinding((LinearLayoutCompat) rootView,
        ViewBindings.findChildViewById(rootView, R.id.llAll),
        ViewBindings.findChildViewById(rootView, R.id.constraintLayout),
        ViewBindings.findChildViewById(rootView, R.id.ivAvatar),
        ViewBindings.findChildViewById(rootView, R.id.tvName),
        ViewBindings.findChildViewById(rootView, R.id.tvInfo),
        ViewBindings.findChildViewById(rootView, R.id.tvTag),
        ViewBindings.findChildViewById(rootView, R.id.tvHospital),
        ViewBindings.findChildViewById(rootView, R.id.tvHosLevel),
        ViewBindings.findChildViewById(rootView, R.id.tvScore),
        ViewBindings.findChildViewById(rootView, R.id.tvCount),
        ViewBindings.findChildViewById(rootView, R.id.tvMoney));
  }
}
