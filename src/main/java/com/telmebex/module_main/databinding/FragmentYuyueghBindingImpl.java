/*
 * Connects the yuyue guahao home layout to a ClickNavigator. The constructor takes eight views
 * from their binding tags, hands seven of them to the base class and creates seven ClickCallbacks
 * numbered 1 to 7. The first executeBindings after invalidateAll attaches each callback to its
 * layout. A click then arrives at onClick with its callback id, which chooses the navigator
 * method. Setting a new presenter only marks bit 0x1; the listeners stay as they are and read the
 * presenter when clicked.
 */
package com.telmebex.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.telmebex.module_common.widget.round.RoundLinearLayout;
import com.telmebex.module_main.BR;
import com.telmebex.module_main.R;
import com.telmebex.module_main.generated.callback.ClickCallback;

/**
 * Binds fragment_yuyuegh; each entry calls its method on the presenter when clicked.
 */
public class FragmentYuyueghBindingImpl extends FragmentYuyueghBinding implements ClickCallback.ClickListener {

    /**
     * No view is looked up by id. Every slot comes from its binding tag: 0 is the root, 1 is the
     * round layout, and 2 to 7 are the six entry layouts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayoutCompat mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;

    public FragmentYuyueghBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the round layout and the six entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentYuyueghBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed last, after slots 2 to 7, to follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 0,
                (LinearLayoutCompat) bindings[2],
                (LinearLayoutCompat) bindings[3],
                (LinearLayoutCompat) bindings[4],
                (LinearLayoutCompat) bindings[5],
                (LinearLayoutCompat) bindings[6],
                (LinearLayoutCompat) bindings[7],
                (RoundLinearLayout) bindings[1]);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Once each view is held in a field, its binding tag is cleared.
        this.roundLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.fifthLayout.setTag(null);
        this.sixthLayout.setTag(null);
        setRootTag(root);
        // Each id here matches a case in onClick. For example, id 3 is attached to secondLayout
        // and calls openDiseaseSearch. Renumbering a callback without changing its case sends that
        // click to another method.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        mCallback7 = new ClickCallback(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, so the next executeBindings attaches all seven
            // listeners.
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
        if (BR.presenter == variableId) {
            setPresenter((com.telmebex.module_main.ui.fragment.YuyueGhFragment.ClickNavigator) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable com.telmebex.module_main.ui.fragment.YuyueGhFragment.ClickNavigator presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x1 marks a presenter change. executeBindings attaches nothing for it, because
            // the attached callbacks read this.presenter on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset in one locked step, so a flag raised while binding
            // waits for the next pass.
            mDirtyFlags = 0;
        }
        // The listeners are attached on a full invalidation; they read the presenter when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.roundLayout.setOnClickListener(mCallback1);
            this.firstLayout.setOnClickListener(mCallback2);
            this.secondLayout.setOnClickListener(mCallback3);
            this.thirdLayout.setOnClickListener(mCallback4);
            this.fourthLayout.setOnClickListener(mCallback5);
            this.fifthLayout.setOnClickListener(mCallback6);
            this.sixthLayout.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // The presenter is read once, so the check and the call use the same object. A click
        // before any presenter is set is ignored.
        com.telmebex.module_main.ui.fragment.YuyueGhFragment.ClickNavigator presenter = this.presenter;
        if (presenter == null) {
            return;
        }
        switch (callbackId) {
            // Ids follow the constructor's numbering: 1 is the round layout, and 2 to 7 are
            // firstLayout to sixthLayout in order.
            case 1:
                presenter.openSearchDoctor();
                break;
            case 2:
                presenter.openMyAppointments();
                break;
            case 3:
                presenter.openDiseaseSearch();
                break;
            case 4:
                presenter.openDoctorSearch();
                break;
            case 5:
                presenter.openHospitalSearch();
                break;
            case 6:
                presenter.openCooperativeHospitals();
                break;
            case 7:
                presenter.openMine();
                break;
        }
    }

    /**
     * All bits start set. The constructor's invalidateAll lowers the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
