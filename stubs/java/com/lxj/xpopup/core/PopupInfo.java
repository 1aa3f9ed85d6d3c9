/* Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo: the options a Builder gives a popup. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public boolean isClickThrough = false;
    public boolean hasShadowBg = true;
    public View atView;
    public XPopupCallback xPopupCallback;
}
