/*
 * Holds typed references to the browse section's root row, its empty-state view and its list,
 * built once from an inflated view through bind.
 */
package com.telmebex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_mine.R;

/**
 * Binding for layout_mine_browse: the "my browsing" section and its list.
 */
public final class LayoutMineBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat browseEmpty;

  @NonNull
  public final RecyclerView browseList;

  /**
   * Private, so instances come only from bind, which passes in the three views it has already
   * looked up.
   */
  private LayoutMineBrowseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat browseEmpty,
      @NonNull RecyclerView browseList) {
    this.rootView = rootView;
    this.browseEmpty = browseEmpty;
    this.browseList = browseList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineBrowseBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayoutCompat, so bind must receive the root of that layout; the
    // two children are looked up by id beneath it.
    return new LayoutMineBrowseBinding((LinearLayoutCompat) rootView,
        ViewBindings.findChildViewById(rootView, R.id.browseEmpty),
        ViewBindings.findChildViewById(rootView, R.id.browseList));
  }
}
