/*
 * Concrete binding that maps a LinearLayoutCompat root with two image views and two text views and
 * passes them to its superclass, SubviewMainGuahaoTipsBinding. It keeps one dirty flag with no
 * variables behind it. The constructor and invalidateAll set the flag and call requestRebind.
 * executeBindings only clears it, and hasPendingBindings reports it.
 */
package com.telmebex.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmebex.module_main.R;

public class IconTextItemBindingImpl extends SubviewMainGuahaoTipsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots follow layout order and alternate between image and text: iv1 1, tv1 2, iv2 3, tv2 4.
    // With the root in slot 0, that makes the 5 passed to mapBindings.
    sViewsWithIds.put(R.id.iv1, 1);
    sViewsWithIds.put(R.id.tv1, 2);
    sViewsWithIds.put(R.id.iv2, 3);
    sViewsWithIds.put(R.id.tv2, 4);
  }

  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;

  private long mDirtyFlags = -1;

  public IconTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private IconTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes both images before both texts, so the slots are reordered here: 1 and
      // 3 first, then 2 and 4.
      super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty as soon as it exists, so a bind pass is requested straight away.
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  }
