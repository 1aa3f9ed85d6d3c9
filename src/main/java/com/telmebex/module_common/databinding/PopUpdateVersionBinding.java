/*
 * Gives the update popup's views as typed fields: three TextViews for the text, a layout and a
 * ProgressBar for the download, and three TextView buttons. bind looks up each id under the given
 * root and passes the results to the private constructor, which stores them in final fields. The
 * binding holds no state beyond these references, and getRoot returns the root passed to bind.
 */
package com.telmebex.module_common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_common.R;

/**
 * Binding for pop_update_version: the new version's notes, the download progress and the buttons.
 */
public final class PopUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView introView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final TextView installButton;

  private PopUpdateVersionBinding(@NonNull View rootView,
      @NonNull TextView titleView,
      @NonNull TextView introView,
      @NonNull TextView tipView,
      @NonNull LinearLayout progressLayout,
      @NonNull ProgressBar progressBar,
      @NonNull TextView cancelButton,
      @NonNull TextView downloadButton,
      @NonNull TextView installButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.introView = introView;
    this.tipView = tipView;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.cancelButton = cancelButton;
    this.downloadButton = downloadButton;
    this.installButton = installButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateVersionBinding bind(@NonNull View rootView) {
    // Eight lookups, one for each field, in the order of the constructor's parameters. Most of
    // them are TextViews, so reordering either side would still compile but put, say, the install
    // button in downloadButton.
    return new PopUpdateVersionBinding(rootView,
        ViewBindings.findChildViewById(rootView, R.id.titleView),
        ViewBindings.findChildViewById(rootView, R.id.introView),
        ViewBindings.findChildViewById(rootView, R.id.tipView),
        ViewBindings.findChildViewById(rootView, R.id.progressLayout),
        ViewBindings.findChildViewById(rootView, R.id.progressBar),
        ViewBindings.findChildViewById(rootView, R.id.cancelButton),
        ViewBindings.findChildViewById(rootView, R.id.downloadButton),
        ViewBindings.findChildViewById(rootView, R.id.installButton));
  }
}
