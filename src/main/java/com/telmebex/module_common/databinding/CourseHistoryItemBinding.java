/*
 * View binding for the course-history item layout, whose root view is the single RoundTextView.
 * textView and getRoot() therefore return the same object, and bind needs no child lookup.
 */
package com.telmebex.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmebex.module_common.R;
import com.telmebex.module_common.widget.round.RoundTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class CourseHistoryItemBinding implements ViewBinding {
    @NonNull
    public final RoundTextView textView;
    @NonNull
    private final RoundTextView rootView;

    /**
     * Checks null first, so a null view throws NullPointerException with the message "rootView". A
     * view that is not a RoundTextView fails the cast with ClassCastException.
     */
    @NonNull
    public static CourseHistoryItemBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        RoundTextView roundTextView = (RoundTextView) view;
        // The same view is passed twice because the root and the text field are one view.
        return new CourseHistoryItemBinding(roundTextView, roundTextView);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RoundTextView getRoot() {
        return this.rootView;
    }

    private CourseHistoryItemBinding(@NonNull RoundTextView rootView, @NonNull RoundTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Uses no parent and does not attach, so the returned root has no parent until the caller adds
     * it.
     */
    @NonNull
    public static CourseHistoryItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CourseHistoryItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply. Passing attachToParent true
        // with a null parent throws in addView.
        View root = layoutInflater.inflate(R.layout.layout_item_course_history, parent, false);
        // Attachment happens only after inflation, and bind then runs on the root whether or not
        // it was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
