/*
 * Wires the booking screen's views to fields and sends a click on its submit text to the
 * SubmitAction stored as click. The constructor gathers four views, creates one click listener
 * with callback id 1 and triggers a first rebind. executeBindings attaches that listener only when
 * the full-rebind bit 0x2 is set. Setting click raises bit 0x1, which changes no view, because
 * onClick reads the current click when the view is tapped.
 */
package com.telmebex.module_register.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_register.BR;
import com.telmebex.module_register.R;
import com.telmebex.module_register.generated.callback.ClickCallback;

/**
 * Binds activity_appointment_register; the submit button calls the click's submit.
 */
public class ActivityAppointmentRegisterBinding extends ViewDataBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The list and the tip view are found by id into slots 1 and 2; slots 0 and 3, the root
        // and the submit text, are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tipView, 2);
    }

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tipView;

    /**
     * The submit text view, which receives the click listener.
     */
    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final LinearLayoutCompat mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    protected com.telmebex.module_register.ui.activity.AppointmentRegisterActivity.SubmitAction click;

    public ActivityAppointmentRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityAppointmentRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.tipView = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Callback id 1 ties this listener to case 1 in onClick.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit; it overwrites the all-ones start value so the first pass attaches
            // the listener.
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
        if (BR.click == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for click.
            setClick((com.telmebex.module_register.ui.activity.AppointmentRegisterActivity.SubmitAction) variable);
            return true;
        }
        return false;
    }

    @Nullable
    public com.telmebex.module_register.ui.activity.AppointmentRegisterActivity.SubmitAction getClick() {
        return click;
    }

    public void setClick(@Nullable com.telmebex.module_register.ui.activity.AppointmentRegisterActivity.SubmitAction click) {
        this.click = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // Schedules a pass even though bit 0x1 alone changes nothing in executeBindings.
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
            mDirtyFlags = 0;
        }
        // The listeners are attached on a full invalidation; they read the click when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        com.telmebex.module_register.ui.activity.AppointmentRegisterActivity.SubmitAction click = this.click;
        // A tap while click is null does nothing.
        if (click == null) {
            return;
        }
        switch (callbackId) {
            case 1:
                click.submit();
                break;
        }
    }

    /**
     * All bits are set at first; the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
