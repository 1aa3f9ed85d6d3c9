/*
 * Connects the find-disease layout to its SearchHandler. The constructor collects the views into a
 * slot array, hands the two lists to the base class, creates one ClickCallback and marks
 * everything dirty. executeBindings then runs through requestRebind and attaches that callback to
 * the search bar. Bit 0x2 of the dirty flags means a full rebind and bit 0x1 means a new handler.
 * Only the full rebind attaches the listener, because onClick looks up the current handler on
 * every click.
 */
package com.telmebex.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_common.widget.round.RoundLinearLayout;
import com.telmebex.module_main.BR;
import com.telmebex.module_main.R;
import com.telmebex.module_main.generated.callback.ClickCallback;

/**
 * Binds activity_find_diseases; a click on the search bar calls the click handler's openSearch.
 */
public class ActivityFindDiseaseBindingImpl extends ActivityFindDiseaseBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two list ids map to slots 2 and 3 of the array built by mapBindings. Slot 0 is the
        // root. Slot 1, the search bar, is not listed here and is matched through its binding tag
        // instead.
        sViewsWithIds.put(R.id.recyclerView1, 2);
        sViewsWithIds.put(R.id.recyclerView2, 3);
    }

    @NonNull
    private final RoundLinearLayout mboundView1;

    @NonNull
    private final LinearLayoutCompat mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityFindDiseaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root, the search bar and the two lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityFindDiseaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2],
                (RecyclerView) bindings[3]);
        this.mboundView1 = (RoundLinearLayout) bindings[1];
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Once the views are in the array, the binding tags on the root and the search bar are
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The id 1 given here is the value onClick switches on to tell which view was clicked.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the all-ones starting value with only the full-rebind bit, so the next
            // executeBindings attaches the listener.
            mDirtyFlags = 0x2L;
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
        if (BR.clickHandler == variableId) {
            setClickHandler((com.telmebex.module_main.ui.activity.FindDiseaseActivity.SearchHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable com.telmebex.module_main.ui.activity.FindDiseaseActivity.SearchHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Only the handler bit is set, and executeBindings does not act on it. The listener
            // that is already attached picks up the new handler on its next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change made while the bindings
            // run then sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached on a full invalidation; they read the clickHandler when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // The handler is copied to a local once, so the null check and the call see the same
        // object. With no handler set, the click is dropped.
        com.telmebex.module_main.ui.activity.FindDiseaseActivity.SearchHandler clickHandler = this.clickHandler;
        if (clickHandler == null) {
            return;
        }
        switch (callbackId) {
            case 1:
                clickHandler.openSearch();
                break;
        }
    }

    /**
     * Every bit starts set. The constructor's invalidateAll narrows this to 0x2 before any binding
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
