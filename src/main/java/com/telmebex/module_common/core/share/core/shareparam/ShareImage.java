package com.telmebex.module_common.core.share.core.shareparam;

import android.graphics.Bitmap;

/**
 * The image of an {@link ImageShareParam}: the image to share (a bitmap when set, else its URL) and,
 * optionally, a preview URL that the share popup shows with it.
 */
public class ShareImage {

    private final String previewUrl;
    private String imageUrl;
    private Bitmap bitmap;

    public ShareImage(String previewUrl, String imageUrl) {
        this.previewUrl = previewUrl;
        this.imageUrl = imageUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
