/*
 * Concrete binding for subview_doctor_detail_info with no variables or expressions: it maps the
 * id-bearing views of an inflated hierarchy into the parent's fields and keeps only a dirty flag.
 * The public constructor runs mapBindings over an 18-slot array, with slot 0 for the root and
 * slots 1 to 17 taken from the id table. The private constructor then casts each slot into the
 * matching field. invalidateAll, run once at construction, sets the flag and requests a rebind.
 * executeBindings only clears it, so hasPendingBindings turns false after the first pass.
 */
package com.telmebex.module_main.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.telmebex.module_main.R;

public class DoctorDetailInfoBindingImpl extends DoctorDetailInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The avatar field is filled from the
     * view with id ivAvatar at slot 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvMoreWork, 2);
        sViewsWithIds.put(R.id.tvInfo, 3);
        sViewsWithIds.put(R.id.tvHospital, 4);
        sViewsWithIds.put(R.id.llMore, 5);
        sViewsWithIds.put(R.id.tvHosLevel, 6);
        sViewsWithIds.put(R.id.tvTag, 7);
        sViewsWithIds.put(R.id.ivAvatar, 8);
        sViewsWithIds.put(R.id.tvFollow, 9);
        sViewsWithIds.put(R.id.tvHonor, 10);
        sViewsWithIds.put(R.id.tvScore, 11);
        sViewsWithIds.put(R.id.tvPentagram, 12);
        sViewsWithIds.put(R.id.tvConsultation, 13);
        sViewsWithIds.put(R.id.viewLine, 14);
        sViewsWithIds.put(R.id.llDesc, 15);
        sViewsWithIds.put(R.id.tvDesc, 16);
        sViewsWithIds.put(R.id.ivExpand, 17);
    }
    /**
     * Starts at -1L so every bit reads as pending until the constructor's invalidateAll sets it to
     * 1.
     */
    private long dirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DoctorDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 is one root slot plus the 17 ids in the table, so the array reaches the highest slot,
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DoctorDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments follow the parent's parameter
        // order, not slot order: for example, avatar comes from slot 8 and ivExpand from slot 17.
        super(bindingComponent, root, 0
            , (com.telmebex.module_common.widget.AvatarImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.telmebex.module_common.widget.round.RoundTextView) bindings[9]
            , (com.telmebex.module_common.widget.round.RoundTextView) bindings[10]
            , (com.telmebex.module_common.widget.round.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.telmebex.module_common.widget.round.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.telmebex.module_common.widget.round.RoundTextView) bindings[7]
            , (android.view.View) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, where
        // it can later be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a pass only clears the flag. The lock keeps this consistent
            // with hasPendingBindings and invalidateAll called from other threads.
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
            // Only a single bit is ever set, and executeBindings() resets it to 0.
            dirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever marks the binding dirty.
        return false;
    }

}
