/*
 * Adds a ShareImage to a share. targetUrl is always null, because ShareManager sends image shares
 * without a link.
 */
package com.telmebex.module_common.core.share.core.shareparam;

/**
 * An image share.
 */
public class ImageShareParam extends BaseShareParam {

    private final ShareImage image;

    public ImageShareParam(String title, String content, ShareImage image) {
        super(title, content, null);
        this.image = image;
    }

    public ShareImage getImage() {
        return image;
    }
}
