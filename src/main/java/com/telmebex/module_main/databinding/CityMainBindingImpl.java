/*
 * Wires a main-screen layout to a MainFragment.MainClickHandler: the constructor maps the layout's
 * views into an array, hands them to the FragmentMainBinding constructor and routes clicks on
 * llType2 and llRoundContent to the handler. Two listener objects are made once, tagged with ids 1
 * and 2. executeBindings attaches them only when the rebind flag is set, and onClick dispatches by
 * that id to onSearchClick or onCityClick. mDirtyFlags, read and written while synchronized on the
 * binding, records which parts need rebinding between setViewModel or invalidateAll and the next
 * executeBindings.
 */
package com.telmebex.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmebex.module_main.BR;
import com.telmebex.module_main.R;

public class CityMainBindingImpl extends FragmentMainBinding implements com.telmebex.module_main.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots in the bindings array: loadView
        // 3, linearLayout 4, tvCity 5, ivBadge 6, smartRefreshLayout 7, rvMain 8; slots 0 to 2
        // hold the root and the two clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadView, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.tvCity, 5);
        sViewsWithIds.put(R.id.ivBadge, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(R.id.rvMain, 8);
    }

    public CityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size, one slot for each view indexed 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; slot 3 is the included
        // layout's root, so it is wrapped by LoadMainContentBinding.bind, or null is passed if it
        // was not found.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (com.telmebex.module_common.widget.round.RoundLinearLayout) bindings[2]
                , (bindings[3] != null) ? com.telmebex.module_common.databinding.LoadMainContentBinding.bind((android.view.View) bindings[3]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        // The tags on these views are cleared once the views have been located, so no leftover tag
        // remains on them.
        this.llType2.setTag(null);
        this.llRoundContent.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup on the same root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.telmebex.module_main.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.telmebex.module_main.generated.callback.ClickCallback(this, 2);
        // Sets the initial dirty state so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone marks a full rebind and replaces any pending
                // 0x1 left by setViewModel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted and cast to MainClickHandler; any other id returns
        // false so the caller knows the variable was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.telmebex.module_main.ui.fragment.MainFragment.MainClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmebex.module_main.ui.fragment.MainFragment.MainClickHandler ViewModel) {
        // Sets only flag 0x1, which executeBindings does not test, so the listeners are not
        // reattached; they read mViewModel at click time, so the new handler still takes effect on
        // the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding, then schedules a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set while binding runs is kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x2 is nonzero, so both
        // listeners are set; after only setViewModel they are 0x1, and 0x1 & 0x2 is 0, so nothing
        // is done.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llType2.setOnClickListener(mCallback1);
            this.llRoundContent.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // Id 1 comes from llType2 and calls onSearchClick; id 2 comes from llRoundContent and
        // calls onCityClick; any other id does nothing.
        switch(callbackId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telmebex.module_main.ui.fragment.MainFragment.MainClickHandler viewModel = mViewModel;


                // mViewModel is read at click time, so a handler set after binding is used, and a
                // null handler turns the click into a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSearchClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.telmebex.module_main.ui.fragment.MainFragment.MainClickHandler viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // Same null check as case 1; with no handler set, a click on llRoundContent is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCityClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
