/*
 * View binding for the doctor filter item that exposes its root and one required TextView. inflate
 * creates the view from item_doctor_filter without attaching it, adds it to the parent only when
 * asked, and passes it to bind. bind throws a NullPointerException naming tvFilter if that view is
 * missing.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_main.R;

public final class ItemDoctorFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final TextView filterText;

    private ItemDoctorFilterBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView filterText) {
        this.rootView = rootView;
        this.filterText = filterText;
    }
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
    @NonNull
    public static ItemDoctorFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemDoctorFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item root for bind. With true,
        // LayoutInflater would hand back the parent instead.
        View root = inflater.inflate(R.layout.item_doctor_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ItemDoctorFilterBinding bind(@NonNull View rootView) {
        int id =  R.id.tvFilter;
        // The lookup searches the root's descendants, so a root that itself carries tvFilter would
        // not count as found.
        TextView filterText = ViewBindings.findChildViewById(rootView, id);
        if (filterText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
        // ClassCastException.
        return new ItemDoctorFilterBinding((LinearLayoutCompat) rootView, filterText);
    }
}
