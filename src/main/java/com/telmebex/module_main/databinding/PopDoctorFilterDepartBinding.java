/*
 * Concrete binding for pop_doctor_filter whose root is a LinearLayoutCompat. It maps five ids to
 * array slots, casts each slot to its view type and hands the views to the parent. It keeps only a
 * pending-rebind flag, since nothing is bound from variables.
 */
package com.telmebex.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_main.R;

public class PopDoctorFilterDepartBinding extends PopDoctorFilterBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	@NonNull
	private final LinearLayoutCompat rootLayout;
	private long dirtyFlags = -1L;

	static {
		// Example: R.id.clDepart is slot 3 and is passed as departLayout, the parent's first view
		// argument, while clFilter at slot 1 becomes filterLayout; keep these numbers matched with
		// the casts in the private constructor.
		viewsWithIds.put(R.id.clFilter, 1);
		viewsWithIds.put(R.id.rvFilter, 2);
		viewsWithIds.put(R.id.clDepart, 3);
		viewsWithIds.put(R.id.rvDepart1, 4);
		viewsWithIds.put(R.id.rvDepart2, 5);
	}

	public PopDoctorFilterDepartBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Accepts every id and keeps no value.
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any non-zero value makes hasPendingBindings return true until executeBindings resets
			// it.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
	private PopDoctorFilterDepartBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (ConstraintLayout) bindings[3]
				, (ConstraintLayout) bindings[1]
				, (RecyclerView) bindings[4]
				, (RecyclerView) bindings[5]
				, (RecyclerView) bindings[2]
				);
		this.rootLayout = (LinearLayoutCompat) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
