/*
 * Declares the typed views of the subview_doctor_recommend layout, a root LinearLayoutCompat, a
 * RecyclerView and a title TextView, for a concrete subclass to fill. Instances come either from
 * inflate, which creates the layout through inflateInternal, or from bind, which wraps a view that
 * already exists. The overloads without a component pass the default one. No variables are
 * declared, so the three fields are the whole public surface.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_main.R;

public abstract class SubviewDoctorRecommendBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * The subclass passes slots 0, 2 and 1 of its binding array here, matching the parameter order
     * root, list, title.
     */
    protected SubviewDoctorRecommendBinding(Object component, View view, int fieldCount, LinearLayoutCompat rootLayout, RecyclerView recyclerView, TextView titleText) {
        super(component, view, fieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    
    @NonNull
    public static SubviewDoctorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubviewDoctorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the deprecated overload, supplying the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubviewDoctorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.subview_doctor_recommend, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SubviewDoctorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root with attachToRoot false, so the caller must add the returned root to
        // a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.subview_doctor_recommend, null, false, component);
    }

    public static SubviewDoctorRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static SubviewDoctorRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from subview_doctor_recommend, whose layout id selects
        // the binding class.
        return (SubviewDoctorRecommendBinding) ViewDataBinding.bind(component, view, R.layout.subview_doctor_recommend);
    }

}
