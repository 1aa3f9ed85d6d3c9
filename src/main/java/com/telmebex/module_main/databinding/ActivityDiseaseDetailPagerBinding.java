/*
 * Concrete binding for the disease detail layout: it finds the layout's six tagged views by id,
 * hands them to the parent's fields, and tracks whether a rebind is pending. A static table maps
 * each view id to a slot in the array that mapBindings fills, and slot 0 is the root. No variables
 * or observed fields are bound, so executeBindings only clears the pending flag.
 */
package com.telmebex.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telmebex.module_common.databinding.LoadDiseaseContentBinding;
import com.telmebex.module_main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityDiseaseDetailPagerBinding extends ActivityDiseaseDetailBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	@NonNull
	private final LinearLayoutCompat rootLayout;
	/**
	 * All bits are set until the constructor's invalidateAll replaces the value with 1; any
	 * non-zero value means bindings are pending.
	 */
	private long dirtyFlags = -1L;

	static {
		// Example: R.id.ivDiseaseMore maps to slot 5, and the private constructor casts
		// bindings[5] to AppCompatImageView for moreIcon, so the slot numbers here and the indexes
		// there must change together.
		viewsWithIds.put(R.id.loadView, 1);
		viewsWithIds.put(R.id.llContent, 2);
		viewsWithIds.put(R.id.llTab, 3);
		viewsWithIds.put(R.id.magicIndicator, 4);
		viewsWithIds.put(R.id.ivDiseaseMore, 5);
		viewsWithIds.put(R.id.viewpager, 6);
	}

	public ActivityDiseaseDetailPagerBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Seven slots: the root at 0 plus the six ids above.
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for any id and keeps no value.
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
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
	private ActivityDiseaseDetailPagerBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (AppCompatImageView) bindings[5]
				, (LinearLayoutCompat) bindings[2]
				, (LinearLayoutCompat) bindings[3]
				, (bindings[1] != null) ? LoadDiseaseContentBinding.bind((View) bindings[1]) : null
				, (MagicIndicator) bindings[4]
				, (ViewPager) bindings[6]
				);
		this.rootLayout = (LinearLayoutCompat) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
