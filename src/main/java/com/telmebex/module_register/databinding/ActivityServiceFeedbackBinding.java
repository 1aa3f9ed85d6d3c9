/*
 * Holds typed references to the feedback screen's rating stars, text input and submit button;
 * nothing in the layout is bound to a variable. The constructor gathers the views into four slots
 * and sets one dirty bit. executeBindings only clears it, so after the first pass
 * hasPendingBindings reports false.
 */
package com.telmebex.module_register.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmebex.module_common.widget.round.RoundTextView;
import com.telmebex.module_register.R;

/**
 * Binding for activity_service_feedback: the score stars, the feedback text and the submit button.
 */
public class ActivityServiceFeedbackBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 1 to 3; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratingBar, 1);
        sViewsWithIds.put(R.id.etContent, 2);
        sViewsWithIds.put(R.id.tvSubmit, 3);
    }

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final RoundTextView tvSubmit;

    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ActivityServiceFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and the three views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityServiceFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ratingBar = (RatingBar) bindings[1];
        this.etContent = (EditText) bindings[2];
        this.tvSubmit = (RoundTextView) bindings[3];
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the root's tag once it has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, reporting it as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to an expression: running the bindings clears the flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set until invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
