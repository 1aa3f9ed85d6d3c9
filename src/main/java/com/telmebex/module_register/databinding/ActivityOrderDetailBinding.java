/*
 * Holds typed references to the order-detail list and to the included action bar, which gets its
 * own binding from OrderActionBinding.bind. No variable feeds this layout, so the single dirty bit
 * only records that a first pass is due, and executeBindings clears it.
 */
package com.telmebex.module_register.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_register.R;

/**
 * Binding for activity_order_detail: the order list of sub views and the action bar under it.
 */
public class ActivityOrderDetailBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The list takes slot 1 and the included layout's root takes slot 2; the root, slot 0, is
        // found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.orderAction, 2);
    }

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final OrderActionBinding orderAction;

    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ActivityOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, list and included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        // The included root view is handed to its own binding, which looks up its children beneath
        // it.
        this.orderAction = OrderActionBinding.bind((View) bindings[2]);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only flag; hasPendingBindings stays true until executeBindings runs.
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
        // Any id is accepted and the value ignored.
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
     * All bits set at first; the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
