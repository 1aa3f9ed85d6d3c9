/*
 * Gives the service feedback popup's close control and feedback button as fields. bind looks up
 * both ids under the given root and passes them to the private constructor, and getRoot returns
 * that root unchanged.
 */
package com.telmebex.module_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_common.R;

/**
 * Binding for pop_service_feedback: the close icon and the button that opens the feedback form.
 */
public final class PopServiceFeedbackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as a plain View, so without a cast only View methods, such as setting a click listener,
   * are available on it.
   */
  @NonNull
  public final View btnClose;

  @NonNull
  public final TextView btnFeedback;

  private PopServiceFeedbackBinding(@NonNull View rootView,
      @NonNull View btnClose,
      @NonNull TextView btnFeedback) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFeedback = btnFeedback;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopServiceFeedbackBinding bind(@NonNull View rootView) {
    return new PopServiceFeedbackBinding(rootView,
        ViewBindings.findChildViewById(rootView, R.id.btnClose),
        ViewBindings.findChildViewById(rootView, R.id.btnFeedback));
  }
}
