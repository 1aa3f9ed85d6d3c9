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

/**
 * Binding for refresh_header. The root must be a LinearLayout containing a GifImageView with id
 * iv_refreshGif.
 */
public final class RefreshHeaderBinding implements ViewBinding {
    @NonNull
    public final GifImageView refreshGif;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static RefreshHeaderBinding bind(@NonNull View view) {
        int i = R.id.iv_refreshGif;
        // A missing child is not returned as null; it is reported below with its resource name.
        GifImageView gifImageView = (GifImageView) ViewBindings.findChildViewById(view, i);
        if (gifImageView != null) {
            return new RefreshHeaderBinding((LinearLayout) view, gifImageView);
        }
        // The message carries the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private RefreshHeaderBinding(@NonNull LinearLayout linearLayout, @NonNull GifImageView gifImageView) {
        this.rootView = linearLayout;
        this.refreshGif = gifImageView;
    }

    @NonNull
    public static RefreshHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static RefreshHeaderBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so the parent's layout params still apply. Passing z true with a
        // null viewGroup throws in addView.
        View inflate = layoutInflater.inflate(R.layout.refresh_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
