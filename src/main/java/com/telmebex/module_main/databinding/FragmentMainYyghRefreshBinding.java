/*
 * Concrete binding for fragment_main_yygh that resolves its tagged views into the parent's fields
 * and keeps a private reference to an inner LinearLayoutCompat. The static table maps ids to array
 * slots: the root ConstraintLayout sits in slot 0, and the inner container in slot 1, which is not
 * in the id table. Nothing is bound from variables, so each rebind only resets the pending flag.
 */
package com.telmebex.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_common.databinding.LoadMainGuahaoContentBinding;
import com.telmebex.module_common.widget.round.RoundLinearLayout;
import com.telmebex.module_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMainYyghRefreshBinding extends FragmentMainYyghBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * Kept so its tag can be cleared in the constructor; no other code here reads it.
	 */
	@NonNull
	private final LinearLayoutCompat mboundView1;
	private long dirtyFlags = -1L;

	static {
		viewsWithIds.put(R.id.loadView, 2);
		viewsWithIds.put(R.id.toolbar, 3);
		viewsWithIds.put(R.id.linearLayout, 4);
		viewsWithIds.put(R.id.llSearch, 5);
		viewsWithIds.put(R.id.smartRefreshLayout, 6);
		viewsWithIds.put(R.id.rvMain, 7);
	}

	public FragmentMainYyghRefreshBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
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
			// Sets bit 1; executeBindings resets it to 0.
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
	private FragmentMainYyghRefreshBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The parent's argument order differs from slot order: linearLayout is slot 4, roundLayout
		// is the llSearch view at slot 5, and recyclerView is the rvMain view at slot 7.
		super(bindingComponent, root, 0
				, (LinearLayoutCompat) bindings[4]
				, (RoundLinearLayout) bindings[5]
				, (bindings[2] != null) ? LoadMainGuahaoContentBinding.bind((View) bindings[2]) : null
				, (RecyclerView) bindings[7]
				, (SmartRefreshLayout) bindings[6]
				, (Toolbar) bindings[3]
				);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.mboundView1 = (LinearLayoutCompat) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
