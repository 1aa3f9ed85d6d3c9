/*
 * Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView: getImplLayoutId() inflated at the
 * bottom of the layer, full width.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getInnerLayoutId() {
        return 0;
    }

    @Override
    protected View addPopupContent() {
        return addFullWidthContent(Gravity.BOTTOM);
    }
}
