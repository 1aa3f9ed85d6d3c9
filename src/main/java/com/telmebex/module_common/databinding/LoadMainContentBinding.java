/*
 * View binding for the main-content layout. Its root LinearLayoutCompat is also exposed as
 * contentLayout, so the two fields refer to one view. bind does no child lookup and fails only on
 * a null or wrongly typed root.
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

public final class LoadMainContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Null throws NullPointerException with the message "rootView". A root that is not a
     * LinearLayoutCompat throws ClassCastException.
     */
    @NonNull
    public static LoadMainContentBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
        // The root serves as contentLayout, so anything placed in contentLayout sits directly
        // under the inflated root.
        return new LoadMainContentBinding(linearLayoutCompat, linearLayoutCompat);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    private LoadMainContentBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    /**
     * Gives an unattached root with no parent.
     */
    @NonNull
    public static LoadMainContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LoadMainContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply. Passing attachToParent true
        // with a null parent throws in addView.
        View root = layoutInflater.inflate(R.layout.load_main_content, parent, false);
        // Attaches only when asked and after inflation, then binds the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
