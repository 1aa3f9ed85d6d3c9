/*
 * Concrete binding for fragment_search_doctor. mapBindings fills a two-slot array holding the
 * ConstraintLayout root and the list, and the list is passed up as recyclerView. Its only state is
 * a dirty flag. The constructor and invalidateAll set the flag and request a rebind,
 * executeBindings resets it, and hasPendingBindings reports it.
 */
package com.telmebex.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_main.R;

public class SearchDoctorFragmentBindingImpl extends SearchDoctorFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // rvDoctor takes slot 1 and the root takes slot 0, which is why mapBindings is asked for 2
    // slots.
    sViewsWithIds.put(R.id.rvDoctor, 1);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The initial -1 is nonzero, so the binding counts as pending from the start.
   */
  private long mDirtyFlags = -1;

  public SearchDoctorFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SearchDoctorFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the tag used during mapping before setRootTag records this binding on the root.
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
    synchronized(this) {
      // There are no views to update, so the pass only resets the flag that invalidateAll set.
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
    return false;
  }
  }
