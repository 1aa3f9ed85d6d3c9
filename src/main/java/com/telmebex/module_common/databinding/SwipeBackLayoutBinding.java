/*
 * View binding for the swipe-back layout, whose root is itself a SwipeBackLayout. That root is
 * exposed both as swipeLayout and through getRoot(), so bind only checks for null and casts,
 * without any child lookup.
 */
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

public final class SwipeBackLayoutBinding implements ViewBinding {
    @NonNull
    public final SwipeBackLayout swipeLayout;
    @NonNull
    private final SwipeBackLayout rootView;

    /**
     * Null throws NullPointerException with the message "rootView". A root that is not a
     * SwipeBackLayout throws ClassCastException.
     */
    @NonNull
    public static SwipeBackLayoutBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        SwipeBackLayout swipeBackLayout = (SwipeBackLayout) view;
        // Root and swipeLayout are one instance, so either field reaches the same view.
        return new SwipeBackLayoutBinding(swipeBackLayout, swipeBackLayout);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public SwipeBackLayout getRoot() {
        return this.rootView;
    }

    private SwipeBackLayoutBinding(@NonNull SwipeBackLayout rootView, @NonNull SwipeBackLayout swipeLayout) {
        this.rootView = rootView;
        this.swipeLayout = swipeLayout;
    }

    /**
     * Gives an unattached root that the caller must add to a parent.
     */
    @NonNull
    public static SwipeBackLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SwipeBackLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply. Passing attachToParent true
        // with a null parent throws in addView.
        View root = layoutInflater.inflate(R.layout.swipeback_layout, parent, false);
        // Attaches after inflation, and bind runs on the root whether or not it was added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
