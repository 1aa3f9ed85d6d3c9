/*
 * Gives the privacy popup's title, body text and its disagree and agree buttons as typed fields,
 * so callers need no findViewById of their own. The static bind searches the given root view for
 * each id and hands the results to the private constructor, which only stores them. getRoot
 * returns that same root. The binding keeps no other state and never inflates a layout itself.
 */
package com.telmebex.module_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_common.R;

/**
 * Binding for pop_server_privacy: the privacy notice with its disagree and agree buttons.
 */
public final class PopServerPrivacyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final TextView btnAgree;

  private PopServerPrivacyBinding(@NonNull View rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvContent,
      @NonNull TextView btnDisagree,
      @NonNull TextView btnAgree) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.btnDisagree = btnDisagree;
    this.btnAgree = btnAgree;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each child is looked up by this module's R.id under rootView, in the same order as the
   * constructor's parameters. All four are TextViews, so swapping two arguments would still
   * compile but wire the wrong view to a field.
   */
  @NonNull
  public static PopServerPrivacyBinding bind(@NonNull View rootView) {
    return new PopServerPrivacyBinding(rootView,
        ViewBindings.findChildViewById(rootView, R.id.tvTitle),
        ViewBindings.findChildViewById(rootView, R.id.tvContent),
        ViewBindings.findChildViewById(rootView, R.id.btnDisagree),
        ViewBindings.findChildViewById(rootView, R.id.btnAgree));
  }
}
