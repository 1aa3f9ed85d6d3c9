package com.telmebex.module_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmebex.module_common.R;

/**
 * Binding for popup_share: the picture to share and the share, save and cancel buttons.
 */
public class PopupShareBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clImg, 1);
        sViewsWithIds.put(R.id.ivPreviewImg, 2);
        sViewsWithIds.put(R.id.ivShareImg, 3);
        sViewsWithIds.put(R.id.btnWeixin, 4);
        sViewsWithIds.put(R.id.btnPengyouquan, 5);
        sViewsWithIds.put(R.id.btnSaveImg, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
    }

    @NonNull
    public final ConstraintLayout clImg;

    @NonNull
    public final ImageView ivPreviewImg;

    @NonNull
    public final ImageView ivShareImg;

    @NonNull
    public final TextView btnWeixin;

    @NonNull
    public final TextView btnPengyouquan;

    @NonNull
    public final TextView btnSaveImg;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    private final LinearLayoutCompat mboundView0;

    public PopupShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PopupShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.clImg = (ConstraintLayout) bindings[1];
        this.ivPreviewImg = (ImageView) bindings[2];
        this.ivShareImg = (ImageView) bindings[3];
        this.btnWeixin = (TextView) bindings[4];
        this.btnPengyouquan = (TextView) bindings[5];
        this.btnSaveImg = (TextView) bindings[6];
        this.btnCancel = (TextView) bindings[7];
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return true;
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
    }

    public static PopupShareBinding bind(@NonNull View view) {
        return (PopupShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_share);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
