/*
 * Stand-in for XPopup's com.lxj.xpopup.impl.PartShadowPopupView: the layer starts below the
 * Builder's atView, so only the part under it is shaded; getImplLayoutId() hangs from its top.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getInnerLayoutId() {
        return 0;
    }

    @Override
    protected View addPopupContent() {
        return addFullWidthContent(Gravity.TOP);
    }

    @Override
    protected FrameLayout.LayoutParams layerParams(ViewGroup decor) {
        FrameLayout.LayoutParams lp = super.layerParams(decor);
        View anchor = popupInfo.atView;
        if (anchor != null) {
            int[] at = new int[2];
            int[] origin = new int[2];
            anchor.getLocationInWindow(at);
            decor.getLocationInWindow(origin);
            lp.topMargin = at[1] - origin[1] + anchor.getHeight();
        }
        return lp;
    }
}
