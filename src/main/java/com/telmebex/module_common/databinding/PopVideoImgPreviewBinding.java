package com.telmebex.module_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telmebex.module_common.R;

/**
 * Binding for pop_video_img_preview, the picture preview; the popup finds its views by id.
 */
public final class PopVideoImgPreviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PopVideoImgPreviewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoImgPreviewBinding bind(@NonNull View rootView) {
    return new PopVideoImgPreviewBinding(rootView);
  }
}
