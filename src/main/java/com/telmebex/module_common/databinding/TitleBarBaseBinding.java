/*
 * Abstract data-binding base for the title bar: back, close and action icons, a toolbar, an action
 * text, the title, a divider and a frame. It stores the views its subclass hands in as public
 * final fields and forwards the component, root and local field count to ViewDataBinding. It
 * declares no variables or binding logic of its own.
 */
package com.telmebex.module_common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.telmebex.module_common.widget.round.RoundTextView;

/**
 * Abstract binding for the title bar layout (fragment_base): back and close icons, the title, a
 * right-hand text and icon, the divider under the bar and a frame below it.
 */
public abstract class TitleBarBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final Toolbar titleBarContainer;

  @NonNull
  public final RoundTextView tvAction;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewLine;

  /**
   * The subclass passes each view it has found. _localFieldCount goes to ViewDataBinding, which
   * sizes its tracking of observed fields with it.
   */
  protected TitleBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, AppCompatImageView backIcon, AppCompatImageView closeIcon,
      AppCompatImageView ivAction, Toolbar titleBarContainer, RoundTextView tvAction, TextView titleText,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.ivAction = ivAction;
    this.titleBarContainer = titleBarContainer;
    this.tvAction = tvAction;
    this.titleText = titleText;
    this.viewLine = viewLine;
  }
}
