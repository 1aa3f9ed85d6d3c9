/*
 * Concrete binding for the activity_searchhosordisease layout: it takes the views found by
 * ViewDataBinding.mapBindings, hands them to the abstract parent, and wires the back, cancel and
 * clear views to the presenter. The constructor creates three ClickCallback listeners, each
 * carrying a source number, and calls invalidateAll, which sets dirty bit 0x2 and requests a
 * rebind. executeBindings later consumes that bit and attaches the listeners. On a click,
 * ClickCallback calls onClick with its number, and onClick reads mPresenter at that moment, so
 * setPresenter never has to reattach anything.
 */
package com.telmebex.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmebex.module_main.BR;
import com.telmebex.module_main.R;
import com.telmebex.module_main.generated.callback.ClickCallback;
import com.telmebex.module_main.ui.activity.SearchHosOrDiseaseActivity;

public class ActivitySearchHosOrDiseaseBindingImpl extends ActivitySearchHosOrDiseaseBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 4 to 11 come from this
     * table, while slots 0 to 3 hold the root, ivBack, tvCancel and ivClear, as the constructor's
     * casts show; the array size of 12 given in the public constructor must cover slot 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.llSearch, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.clHistory, 7);
        sViewsWithIds.put(R.id.linearLayout1, 8);
        sViewsWithIds.put(R.id.flHistory, 9);
        sViewsWithIds.put(R.id.smartRefreshLayout, 10);
        sViewsWithIds.put(R.id.rvSearch, 11);
    }
    /**
     * Bit 0x1 records a presenter change and bit 0x2 requests the listener setup; -1 has every bit
     * set, and the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ActivitySearchHosOrDiseaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchHosOrDiseaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.telmebex.module_common.widget.ClearEditText) bindings[6]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.telmebex.module_common.widget.round.RoundLinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags on the three clickable views and on the root, which the lookup reached
        // through tags rather than through the id table; setRootTag then records this binding on
        // the root view.
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.telmebex.module_main.generated.callback.ClickCallback(this, 3);
        // The numbers 1, 2 and 3 are what onClick receives as sourceId, so they must match its
        // case labels.
        mCallback1 = new com.telmebex.module_main.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.telmebex.module_main.generated.callback.ClickCallback(this, 2);
        // invalidate target
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs bit 0x2, which drops a pending 0x1; executeBindings acts
                // only on 0x2, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during the pass marks
            // the binding dirty again instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass after construction or after invalidateAll. A pass caused only by
        // setPresenter has flags 0x1, and 0x1 & 0x2 is 0, so the listeners are not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.ivClear.setOnClickListener(mCallback3);
            this.tvCancel.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // 1 (ivBack) goes back, 2 (tvCancel) searches, 3 (ivClear) clears the history. Each call is
        // skipped while no presenter is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.telmebex.module_main.ui.activity.SearchHosOrDiseaseActivity.SearchHosOrDiseasePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The presenter was read once into a local, so a setPresenter(null) from another
                // thread between this check and the call cannot cause a NullPointerException.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.telmebex.module_main.ui.activity.SearchHosOrDiseaseActivity.SearchHosOrDiseasePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSearchClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.telmebex.module_main.ui.activity.SearchHosOrDiseaseActivity.SearchHosOrDiseasePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClearHistoryClick();
                }
                break;
            }
        }
    }
    @Override
    public void setPresenter(@Nullable SearchHosOrDiseaseActivity.SearchHosOrDiseasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 only makes hasPendingBindings true and schedules a pass; the attached
            // listeners already read the new presenter on their next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout; a value that is not a SearchHosOrDiseasePresenter fails the cast with
        // ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((com.telmebex.module_main.ui.activity.SearchHosOrDiseaseActivity.SearchHosOrDiseasePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
