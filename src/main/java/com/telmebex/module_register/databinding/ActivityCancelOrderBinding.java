/*
 * Holds typed references to the cancel-order screen's reason list, reason input and confirm
 * button; no expression in this layout depends on a variable. The constructor gathers the views
 * into four slots and marks the binding dirty. executeBindings only clears that mark, so
 * hasPendingBindings turns false after the first pass.
 */
package com.telmebex.module_register.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_common.widget.round.RoundTextView;
import com.telmebex.module_register.R;

/**
 * Binding for activity_cancel_order: the reason tags, the reason text and the confirm button.
 */
public class ActivityCancelOrderBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 1 to 3; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvReason, 1);
        sViewsWithIds.put(R.id.etReason, 2);
        sViewsWithIds.put(R.id.tvSubmit, 3);
    }

    @NonNull
    public final RecyclerView rvReason;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final RoundTextView tvSubmit;

    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ActivityCancelOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and the three views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityCancelOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rvReason = (RecyclerView) bindings[1];
        this.etReason = (EditText) bindings[2];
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
