/*
 * Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView: getImplLayoutId() inflated into
 * contentView, centred in the layer, at most 80% of the screen wide.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    protected View contentView;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getInnerLayoutId() {
        // This gives 0, so no container layout is inflated around the content. XPopup's
        // CenterPopupView returns its own centre container layout here and places the content
        // inside it.
        return 0;
    }

    @Override
    protected View addPopupContent() {
        contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        int maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT || lp.width > maxWidth) {
            lp.width = maxWidth;
        }
        addView(contentView, lp);
        return contentView;
    }
}
