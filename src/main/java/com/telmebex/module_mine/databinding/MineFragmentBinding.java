/*
 * Connects the views of the "mine" screen to Java fields and sends a click on the header area to
 * the handler set on the binding. The constructor collects twelve views in one pass, wraps the
 * included browse section in its own binding and schedules a first rebind. Dirty bits decide what
 * executeBindings does: bit 0x2, set by invalidateAll, attaches the click listener, while bit 0x1,
 * set by setHandler, only records that the handler changed. The listener reads the current handler
 * at click time through onClick, so swapping handlers changes no view.
 */
package com.telmebex.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telmebex.module_common.widget.AvatarImageView;
import com.telmebex.module_mine.BR;
import com.telmebex.module_mine.R;
import com.telmebex.module_mine.generated.callback.ClickCallback;

/**
 * Binds fragment_mine_yygh; a click on the header calls the handler's onLoginClick.
 */
public class MineFragmentBinding extends ViewDataBinding implements ClickCallback.ClickListener {

    /**
     * Maps view ids to slots of the bindings array; slots 0 and 1 are absent because the root and
     * the header container are found by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.avatarImage, 3);
        sViewsWithIds.put(R.id.tvNickname, 4);
        sViewsWithIds.put(R.id.loginHint, 5);
        sViewsWithIds.put(R.id.attentionLayout, 6);
        sViewsWithIds.put(R.id.tvFavTotal, 7);
        sViewsWithIds.put(R.id.settingLayout, 8);
        sViewsWithIds.put(R.id.bottomList, 10);
        sViewsWithIds.put(R.id.titleBar, 11);
        // Slot 9 holds the root of the included browse layout, which is wrapped in its own binding
        // rather than stored as a plain view.
        sViewsWithIds.put(R.id.browseLayout, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView1;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AvatarImageView avatarImage;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView loginHint;

    @NonNull
    public final LinearLayoutCompat attentionLayout;

    @NonNull
    public final TextView tvFavTotal;

    @NonNull
    public final LinearLayoutCompat settingLayout;

    @NonNull
    public final RecyclerView bottomList;

    @NonNull
    public final Toolbar titleBar;

    @NonNull
    public final LayoutMineBrowseBinding browseLayout;

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * One listener instance, built in the constructor with callback id 1 and kept for the
     * binding's whole life.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    protected com.telmebex.module_mine.ui.fragment.MineFragment.LoginHandler handler;

    public MineFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots, one per index used below; every index in
        // sViewsWithIds must stay under that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.appBar = (AppBarLayout) bindings[2];
        this.avatarImage = (AvatarImageView) bindings[3];
        this.tvNickname = (TextView) bindings[4];
        this.loginHint = (TextView) bindings[5];
        this.attentionLayout = (LinearLayoutCompat) bindings[6];
        this.tvFavTotal = (TextView) bindings[7];
        this.settingLayout = (LinearLayoutCompat) bindings[8];
        this.bottomList = (RecyclerView) bindings[10];
        this.titleBar = (Toolbar) bindings[11];
        this.browseLayout = LayoutMineBrowseBinding.bind((View) bindings[9]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags used to find these two views now that they are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; assigning it replaces any pending bits, including the
            // all-ones start value.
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
        if (BR.handler == variableId) {
            setHandler((com.telmebex.module_mine.ui.fragment.MineFragment.LoginHandler) variable);
            return true;
        }
        return false;
    }

    @Nullable
    public com.telmebex.module_mine.ui.fragment.MineFragment.LoginHandler getHandler() {
        return handler;
    }

    public void setHandler(@Nullable com.telmebex.module_mine.ui.fragment.MineFragment.LoginHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // executeBindings does nothing for bit 0x1 alone, since the listener fetches the
            // handler when the view is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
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
            // Flags are read and cleared together under the lock, so a change made while bindings
            // run marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached on a full invalidation; they read the handler when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        com.telmebex.module_mine.ui.fragment.MineFragment.LoginHandler handler = this.handler;
        // A click before any handler is set, or after it is set back to null, is ignored.
        if (handler == null) {
            return;
        }
        switch (callbackId) {
            case 1:
                handler.onLoginClick();
                break;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
