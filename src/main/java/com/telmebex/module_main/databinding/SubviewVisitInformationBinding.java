/*
 * Declares the single RecyclerView handle of the subview_visit_information layout for a concrete
 * subclass to supply. Instances come from inflate, which creates the layout through
 * inflateInternal, or from bind, which wraps a view that is already inflated. The overloads
 * without a component use the default one. No variables are declared, so the list is the only view
 * exposed.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_main.R;

public abstract class SubviewVisitInformationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes fieldCount 0, so no fields are observed.
     */
    protected SubviewVisitInformationBinding(Object component, View view, int fieldCount, RecyclerView recyclerView) {
        super(component, view, fieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SubviewVisitInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubviewVisitInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubviewVisitInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot straight through. With a non-null root and true, the
        // inflated view is added to that root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.subview_visit_information, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SubviewVisitInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate: the caller must add the returned root to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.subview_visit_information, null, false, component);
    }

    public static SubviewVisitInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubviewVisitInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from subview_visit_information.
        return (SubviewVisitInformationBinding) ViewDataBinding.bind(component, view, R.layout.subview_visit_information);
    }

}
