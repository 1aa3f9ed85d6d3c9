/*
 * Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView, not served. The popup is a full-window
 * layer added to the activity's decor view on show(): its content is inflated and onCreate() runs
 * once, on the first show; dismiss() removes the layer and calls onDismiss(). Back presses and
 * touches outside the content dismiss it unless the Builder turned that off.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    private View implView;
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backCallback;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout of the whole popup layer (0 when a subclass builds its own content). */
    protected abstract int getInnerLayoutId();

    /** The layout of the popup's content, for the Center/Bottom/PartShadow kinds. */
    protected int getImplLayoutId() {
        return -1;
    }

    /** The content height in px; 0 keeps the layout's own height. */
    protected int getPopupHeight() {
        return 0;
    }

    public View getPopupImplView() {
        return implView;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Puts the content into this layer and returns the content view. */
    protected View addPopupContent() {
        int inner = getInnerLayoutId();
        if (inner > 0) {
            LayoutInflater.from(getContext()).inflate(inner, this, true);
        }
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Inflates getImplLayoutId() into this layer, full width, at [gravity]; returns it. */
    protected View addFullWidthContent(int gravity) {
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        lp.gravity = gravity;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        addView(content, lp);
        return content;
    }

    /** Where the layer sits in the decor view: the whole window by default. */
    protected FrameLayout.LayoutParams layerParams(ViewGroup decor) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            created = true;
            implView = addPopupContent();
            int height = getPopupHeight();
            if (implView != null && height > 0) {
                implView.getLayoutParams().height = height;
            }
            onCreate();
        }
        if (popupInfo.hasShadowBg) {
            setBackgroundColor(0x7F000000);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, layerParams(decor));
        showing = true;
        setFocusableInTouchMode(true);
        requestFocus();
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressedWhileShowing();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        post(() -> {
            if (showing) {
                onShow();
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onShow(this);
                }
            }
        });
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
    }

    private void onBackPressedWhileShowing() {
        if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
            dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressedWhileShowing();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Rect content = new Rect();
            if (implView != null) {
                implView.getHitRect(content);
            }
            if (!content.contains((int) event.getX(), (int) event.getY())) {
                if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                    post(this::dismiss);
                }
                return !popupInfo.isClickThrough;
            }
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
