/*
 * Concrete binding whose RoundLinearLayout root holds a LinearLayoutCompat llAll and a
 * RecyclerView; it supplies these two views to BaseRoundListBinding and has no variables or
 * expressions. mapBindings fills a three-slot array with the root at slot 0, llAll at slot 1 and
 * recyclerView at slot 2. The private constructor casts the slots in that order. Construction ends
 * with invalidateAll, so a rebind is requested before the binding is first used.
 */
package com.telmebex.module_main.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.telmebex.module_main.R;

public class LlAllRecyclerViewBinding extends BaseRoundListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slots are also the indices the private constructor reads, so the two must change
        // together.
        sViewsWithIds.put(R.id.llAll, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    /**
     * All bits are set at the start, so hasPendingBindings() reports pending work until
     * executeBindings() clears the flags.
     */
    private long dirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final com.telmebex.module_common.widget.round.RoundLinearLayout rootLayout;

    public LlAllRecyclerViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the root plus the two ids above, so the array reaches slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LlAllRecyclerViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (com.telmebex.module_common.widget.round.RoundLinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole binding pass, since no expression needs
            // evaluating.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1L; executeBindings later sets it back to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never request a rebind.
        return false;
    }

}
