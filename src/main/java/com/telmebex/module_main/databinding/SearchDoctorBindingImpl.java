/*
 * Concrete binding for the doctor search layout, built on ActivitySearchDoctorBinding: it hands
 * the views found by mapBindings to the parent, binds the included load view when present, and
 * wires ivClear, tvCancel and ivSearch to the handler. Setup runs in a fixed order: the
 * constructor creates three numbered ClickCallback listeners, invalidateAll sets dirty bit 0x2,
 * and the next executeBindings attaches the listeners. Each click comes back through onClick,
 * which reads the handler at that moment, so replacing the handler through setHandler or
 * setVariable needs no rebinding.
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
import com.telmebex.module_main.ui.activity.SearchDoctorActivity;

public class SearchDoctorBindingImpl extends ActivitySearchDoctorBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 13 come from this table, with loadView at 5, and the array of 14 must cover slot
     * 13; slot 0 is the root and slots 1 to 4 go to the parent by position.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadView, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.llSearch, 7);
        sViewsWithIds.put(R.id.etSearch, 8);
        sViewsWithIds.put(R.id.clHistory, 9);
        sViewsWithIds.put(R.id.linearLayout1, 10);
        sViewsWithIds.put(R.id.flHistory, 11);
        sViewsWithIds.put(R.id.magicIndicator, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
    }
    /**
     * Bit 0x1 marks a handler change and bit 0x2 the listener setup; -1 sets all bits until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public SearchDoctorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SearchDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] holds the included load view; it is wrapped with
        // LoadSearchDoctorContentBinding.bind only when present, so the parent may receive null
        // for it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.telmebex.module_common.widget.ClearEditText) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.telmebex.module_common.widget.round.RoundLinearLayout) bindings[7]
            , (bindings[5] != null) ? com.telmebex.module_common.databinding.LoadSearchDoctorContentBinding.bind((View) bindings[5]) : null
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // Resets the tags used for the lookup on these views and on the root; setRootTag then
        // records this binding on the root view.
        this.ivClear.setTag(null);
        this.ivSearch.setTag(null);
        this.llResult.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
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
                // 2 is the same bit as the 0x2 tested in executeBindings; assigning it discards a
                // pending 0x1, which executeBindings would ignore anyway.
                mDirtyFlags = 2;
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
            // Taking and zeroing the flags inside the lock means a setHandler during the pass
            // leaves a fresh flag rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass triggered only by setHandler carries 0x1, and 0x1 & 0x2 is 0, so the listeners
        // are attached just once after construction or invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClear.setOnClickListener(mCallback1);
            this.ivSearch.setOnClickListener(mCallback3);
            this.tvCancel.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to each ClickCallback: 1 (ivClear) calls onClearHistoryClick(),
        // 2 (tvCancel) calls onCancelClick(), 3 (ivSearch) calls onSearchClick(). A click while no
        // handler is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.telmebex.module_main.ui.activity.SearchDoctorActivity.SearchDoctorHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // The handler was copied to a local first, so it cannot turn null between this
                // check and the call if another thread clears it.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClearHistoryClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.telmebex.module_main.ui.activity.SearchDoctorActivity.SearchDoctorHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onCancelClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.telmebex.module_main.ui.activity.SearchDoctorActivity.SearchDoctorHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSearchClick();
                }
                break;
            }
        }
    }
    @Override
    public void setHandler(@Nullable SearchDoctorActivity.SearchDoctorHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Marking 0x1 only schedules a pass; the existing listeners pick up the new handler on
            // their next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR.presenter id routes to setHandler; any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.presenter == variableId) {
            setHandler((com.telmebex.module_main.ui.activity.SearchDoctorActivity.SearchDoctorHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
