/*
 * View binding for the doctor scheduling item, exposing the RoundLinearLayout root, a bottom list
 * and the date and week labels. inflate builds item_doctor_scheduling and passes the view to bind.
 * bind checks the list, date and week children in that order and throws a NullPointerException
 * naming the first missing id. The root is stored twice, as rootLayout for getRoot and as the
 * public contentLayout, so both fields point to one view.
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

public final class ItemDoctorSchedulingBinding implements ViewBinding {
    @NonNull
    private final RoundLinearLayout rootLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final RoundLinearLayout contentLayout;
    @NonNull
    public final RecyclerView bottomList;
    @NonNull
    public final TextView weekText;

    /**
     * Parameter order is root, content, list, date, week. bind passes the same root view for the
     * first two.
     */
    private ItemDoctorSchedulingBinding(@NonNull RoundLinearLayout rootLayout,
                                        @NonNull RoundLinearLayout contentLayout,
                                        @NonNull RecyclerView bottomList, @NonNull TextView dateText,
                                        @NonNull TextView weekText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.bottomList = bottomList;
        this.dateText = dateText;
        this.weekText = weekText;
    }
    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return this.rootLayout;
    }
    @NonNull
    public static ItemDoctorSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemDoctorSchedulingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the item root, not the parent, before bind
        // casts it.
        View root = inflater.inflate(R.layout.item_doctor_scheduling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ItemDoctorSchedulingBinding bind(@NonNull View rootView) {
        // The root view doubles as the content layout
        RoundLinearLayout contentLayout = (RoundLinearLayout) rootView;
        // id tracks the view currently being looked up, so on failure it names the first child
        // that is missing.
        int id = R.id.rvItemBottom;
        missingId: {
            RecyclerView bottomList = ViewBindings.findChildViewById(rootView, id);
            if (bottomList == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.tvWeek;
            TextView weekText = ViewBindings.findChildViewById(rootView, id);
            if (weekText == null) {
                break missingId;
            }

            // The first cast repeats the one already done for contentLayout, so a root of the
            // wrong type has failed before the lookups ran.
            return new ItemDoctorSchedulingBinding((RoundLinearLayout) rootView, contentLayout,
                    bottomList, dateText, weekText);
        }
        // Example: with rvItemBottom and tvDate present but tvWeek absent, the block exits holding
        // R.id.tvWeek, and the exception message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
