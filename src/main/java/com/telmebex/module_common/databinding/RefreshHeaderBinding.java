/*
 * View binding for the refresh header layout, a LinearLayout root with one required GifImageView
 * child. bind looks the child up by id and throws a NullPointerException naming that id when it is
 * absent. Otherwise it casts the root and builds the binding, and inflate routes every inflated
 * root through the same check.
 */
package com.telmebex.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmebex.module_common.R;

import pl.droidsonroids.gif.GifImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshHeaderBinding implements ViewBinding {
    @NonNull
    public final GifImageView refreshGif;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static RefreshHeaderBinding bind(@NonNull View view) {
        // Only one child is required, so id never changes and the error always names
        // iv_refreshGif.
        int id = R.id.iv_refreshGif;
        GifImageView refreshGif = ViewBindings.findChildViewById(view, id);
        if (refreshGif != null) {
            // The root cast happens after the child is found, so a root that is not a LinearLayout
            // throws ClassCastException here.
            return new RefreshHeaderBinding((LinearLayout) view, refreshGif);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private RefreshHeaderBinding(@NonNull LinearLayout rootView, @NonNull GifImageView refreshGif) {
        this.rootView = rootView;
        this.refreshGif = refreshGif;
    }

    /**
     * Returns the header root unattached and without a parent.
     */
    @NonNull
    public static RefreshHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RefreshHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply. Passing attachToParent true
        // with a null parent throws in addView.
        View root = layoutInflater.inflate(R.layout.refresh_header, parent, false);
        // Adding happens before bind, so a header missing its GIF view has already been added when
        // the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
