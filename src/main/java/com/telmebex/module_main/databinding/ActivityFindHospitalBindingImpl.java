/*
 * Concrete binding for activity_find_hospital that maps the inflated view tree into an array of
 * views and keeps a dirty-flag word for pending work. The public constructor calls mapBindings to
 * fill a four-slot array. The private constructor hands slots 1 to 3 to the parent fields and
 * keeps slot 0 as the root, then calls invalidateAll to mark work pending and request a rebind.
 * executeBindings writes nothing to the views; it only clears the flags.
 */
package com.telmebex.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_common.widget.round.RoundLinearLayout;
import com.telmebex.module_main.R;
import com.telmebex.module_main.ui.activity.FindDiseaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityFindHospitalBindingImpl extends ActivityFindHospitalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    // 强制刷新UI开关
    private long mDirtyFlags = -1L;

    public ActivityFindHospitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: one for the root plus the three ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. These numbers must match the
        // indexes the private constructor reads, or the casts there will fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSearch, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    private ActivityFindHospitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 1 is the search layout, slot 3 the list
        // and slot 2 the refresh layout, matching sViewsWithIds.
        super(bindingComponent, root, 0, (RoundLinearLayout) bindings[1], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the flags to 2 and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        this.invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // Synchronized on the binding so this write and the ones in invalidateAll and
        // hasPendingBindings do not interleave across threads.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Example: right after construction the flags read 2 and hasPendingBindings returns
            // true. After executeBindings they read 0 and it returns false.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable FindDiseaseActivity.SearchHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because fieldCount 0 was passed to the base constructor, so no observed
        // field exists that could change.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the clickHandler variable id is accepted. Any other id returns false, which tells
        // the caller this layout has no such variable.
        if (com.telmebex.module_main.BR.clickHandler == variableId) {
            this.setClickHandler((FindDiseaseActivity.SearchHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
