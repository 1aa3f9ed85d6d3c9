/*
 * Binds the disease search list layout: a refresh container holding a recycler view, both found by
 * id and passed to the parent class. It also takes one variable, a
 * FindDiseaseActivity.SearchHandler set under BR.viewModel. The handler is only stored;
 * executeBindings writes nothing to the views and just clears the pending flag.
 */
package com.telmebex.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_main.BR;
import com.telmebex.module_main.R;
import com.telmebex.module_main.ui.activity.FindDiseaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FindDiseaseListBinding extends ActivityCityHospitalBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	@NonNull
	private final LinearLayoutCompat rootLayout;
	private long dirtyFlags = -1L;

	static {
		viewsWithIds.put(R.id.smartRefreshLayout, 1);
		viewsWithIds.put(R.id.recyclerView, 2);
	}

	public FindDiseaseListBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only BR.viewModel is accepted; any other id returns false and the value is ignored.
		if (BR.viewModel == variableId)  {
			setViewModel((FindDiseaseActivity.SearchHandler) variable);
		}
		else  {
			variableSet = false;
		}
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
			// Uses bit 2 here rather than 1; any non-zero value still makes hasPendingBindings
			// report true until executeBindings resets it to 0.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setViewModel(@Nullable FindDiseaseActivity.SearchHandler viewModel) {
		// Stores the handler without marking anything dirty or requesting a rebind.
		this.mViewModel = viewModel;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
	private FindDiseaseListBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slot 2 from the id table is the recycler view and slot 1 the refresh layout, passed in
		// the parent's argument order.
		super(bindingComponent, root, 0
				, (RecyclerView) bindings[2]
				, (SmartRefreshLayout) bindings[1]
				);
		this.rootLayout = (LinearLayoutCompat) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
