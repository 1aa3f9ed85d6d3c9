/*
 * Concrete binding for rv_header_disease. Its constructor uses ViewDataBinding.mapBindings to
 * collect the root LinearLayoutCompat and five child views into a six-slot array. It then passes
 * the children to RvHeaderDiseaseBinding in that class's parameter order. With no variables or
 * observed fields, its only state is the dirty flag: the constructor and invalidateAll set it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.telmebex.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmebex.module_main.R;

public class RvHeaderDiseaseBindingImpl extends RvHeaderDiseaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers: clDesc 1, text1 2, tvDiseaseInfo 3, ivExpand 4, llRecommend 5. Slot 0 is the
    // root, so mapBindings needs 6 slots.
    sViewsWithIds.put(R.id.clDesc, 1);
    sViewsWithIds.put(R.id.text1, 2);
    sViewsWithIds.put(R.id.tvDiseaseInfo, 3);
    sViewsWithIds.put(R.id.ivExpand, 4);
    sViewsWithIds.put(R.id.llRecommend, 5);
  }

  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;

  private long mDirtyFlags = -1;

  public RvHeaderDiseaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RvHeaderDiseaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are reordered to match the superclass: 1 goes to descLayout, 4 to expandIcon and 5
      // to recommendLayout, then 2 to titleText and 3 to diseaseInfoText.
      super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (LinearLayoutCompat) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Clears the mapping tag from the root, then setRootTag attaches this binding to it.
    this.rootLayout.setTag(null);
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
  protected void executeBindings() {
    // No view is written, so the pass only resets the flag. Without the reset, hasPendingBindings
    // would keep returning true.
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
        synchronized(this) {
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
    // Nothing is observed, so a field change is never reported as needing a rebind.
    return false;
  }
  }
