/*
 * Concrete binding for the guahao section layout, whose root is itself a RoundLinearLayout. It
 * maps two ids to array slots and passes the matching views to the parent. It tracks only a
 * pending-rebind flag, because no variables are bound.
 */
package com.telmebex.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_common.widget.round.RoundLinearLayout;
import com.telmebex.module_main.R;

public class GuahaoSectionContentBinding extends GuahaoSectionBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	@NonNull
	private final RoundLinearLayout rootLayout;
	/**
	 * Starts with all bits set, then the constructor's invalidateAll makes it 1.
	 */
	private long dirtyFlags = -1L;

	static {
		// Slot 1 holds rvSection and slot 2 holds llSection; the private constructor passes slot 2
		// first because the parent expects the container before the recycler.
		viewsWithIds.put(R.id.rvSection, 1);
		viewsWithIds.put(R.id.llSection, 2);
	}

	public GuahaoSectionContentBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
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
		// Runs when a pending rebind executes; here it only clears the flag.
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
	private GuahaoSectionContentBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (RoundLinearLayout) bindings[2]
				, (RecyclerView) bindings[1]
				);
		this.rootLayout = (RoundLinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
