/*
 * View binding for the middle image-and-text layout. It exposes only the root LinearLayoutCompat
 * and no named children, so binding is just a null check and a cast.
 */
package com.telmebex.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.telmebex.module_common.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LoadImageTextMiddleBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Null throws NullPointerException with the message "rootView". A root of another type throws
     * ClassCastException.
     */
    @NonNull
    public static LoadImageTextMiddleBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // No child view is looked up, so nothing inside the layout is checked here.
        return new LoadImageTextMiddleBinding((LinearLayoutCompat) view);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    private LoadImageTextMiddleBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    /**
     * Returns a parentless root that the caller must place.
     */
    @NonNull
    public static LoadImageTextMiddleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LoadImageTextMiddleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply. Passing attachToParent true
        // with a null parent throws in addView.
        View root = layoutInflater.inflate(R.layout.load_image_text_middle, parent, false);
        // The addView call comes after inflation, and the binding is built from the root whether
        // or not it was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
