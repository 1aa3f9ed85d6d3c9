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

/**
 * Binding for load_image_text_middle. It exposes no child views, only the LinearLayoutCompat root.
 */
public final class LoadImageTextMiddleBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public static LoadImageTextMiddleBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // Throws ClassCastException if the root is not a LinearLayoutCompat.
        return new LoadImageTextMiddleBinding((LinearLayoutCompat) view);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    private LoadImageTextMiddleBinding(@NonNull LinearLayoutCompat linearLayoutCompat) {
        this.rootView = linearLayoutCompat;
    }

    @NonNull
    public static LoadImageTextMiddleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static LoadImageTextMiddleBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so the parent's layout params still apply. Passing z true with a
        // null viewGroup throws in addView.
        View inflate = layoutInflater.inflate(R.layout.load_image_text_middle, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
