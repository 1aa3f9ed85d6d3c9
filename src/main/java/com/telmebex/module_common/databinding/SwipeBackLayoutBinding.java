package com.telmebex.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmebex.module_common.R;
import com.telmebex.module_common.core.swipe.SwipeBackLayout;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for swipeback_layout. The root is the SwipeBackLayout itself, so swipeLayout and
 * rootView hold the same object.
 */
public final class SwipeBackLayoutBinding implements ViewBinding {
    @NonNull
    public final SwipeBackLayout swipeLayout;
    @NonNull
    private final SwipeBackLayout rootView;

    @NonNull
    public static SwipeBackLayoutBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // Throws ClassCastException if the root is not a SwipeBackLayout.
        SwipeBackLayout swipeBackLayout = (SwipeBackLayout) view;
        return new SwipeBackLayoutBinding(swipeBackLayout, swipeBackLayout);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public SwipeBackLayout getRoot() {
        return this.rootView;
    }

    private SwipeBackLayoutBinding(@NonNull SwipeBackLayout swipeBackLayout, @NonNull SwipeBackLayout swipeBackLayout2) {
        this.rootView = swipeBackLayout;
        this.swipeLayout = swipeBackLayout2;
    }

    @NonNull
    public static SwipeBackLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static SwipeBackLayoutBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so the parent's layout params still apply. Passing z true with a
        // null viewGroup throws in addView.
        View inflate = layoutInflater.inflate(R.layout.swipeback_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
