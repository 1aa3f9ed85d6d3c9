/*
 * View binding for the doctor feedback list item, resolving four required children under a
 * RoundLinearLayout root. inflate builds the view from item_doctor_feedback and hands it to bind.
 * bind looks up the star list, content, date and name views in that order and throws a
 * NullPointerException naming the first id it cannot find. The resulting object only exposes the
 * found views and the root and holds no other state.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_common.widget.round.RoundLinearLayout;
import com.telmebex.module_main.R;

public final class ItemDoctorFeedbackBinding implements ViewBinding {
    @NonNull
    private final RoundLinearLayout rootView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final RecyclerView starList;
    @NonNull
    public final TextView nameText;

    /**
     * Parameter order differs from field order, so the star list must be passed second, as bind
     * does.
     */
    private ItemDoctorFeedbackBinding(@NonNull RoundLinearLayout rootView, @NonNull RecyclerView starList, @NonNull TextView contentText, @NonNull TextView dateText, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.dateText = dateText;
        this.starList = starList;
        this.nameText = nameText;
    }
    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return this.rootView;
    }
    @NonNull
    public static ItemDoctorFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemDoctorFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater would return the parent
        // instead of the item root, and bind's cast to RoundLinearLayout would fail. Attaching is
        // done by hand below instead.
        View root = inflater.inflate(R.layout.item_doctor_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ItemDoctorFeedbackBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id = R.id.rvStar;
        missingId: {
            // findChildViewById searches below the root for the id, so a view found here is never
            // the root itself.
            RecyclerView starList = ViewBindings.findChildViewById(rootView, id);
            if (starList == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The root is cast without a check. A root that is not a RoundLinearLayout throws
            // ClassCastException here.
            return new ItemDoctorFeedbackBinding((RoundLinearLayout) rootView, starList, contentText, dateText, nameText);
        }
        // Example: if tvDate is absent, id still holds R.id.tvDate when the block is left, so the
        // message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
