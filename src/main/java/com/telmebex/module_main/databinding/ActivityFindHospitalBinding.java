/*
 * Declares the typed view handles and one bindable click-handler variable for the
 * activity_find_hospital layout, and leaves the rebinding work to a concrete subclass. Callers get
 * an instance in one of two ways: inflate the layout through an inflate overload, or wrap a view
 * that is already inflated with bind. The shorter overloads all fall through to the ones that take
 * a component, passing the default binding component. The three view fields are fixed at
 * construction. The handler is read through getClickHandler and written by the subclass's
 * setClickHandler.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_common.widget.round.RoundLinearLayout;
import com.telmebex.module_main.R;
import com.telmebex.module_main.ui.activity.FindDiseaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFindHospitalBinding extends ViewDataBinding {

    /**
     * Holds the handler the layout can call. It stays null until setClickHandler, or setVariable
     * in the subclass, supplies one.
     */
    @Bindable
    protected FindDiseaseActivity.SearchHandler clickHandler;

    @NonNull
    public final RoundLinearLayout searchLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * fieldCount goes straight to the base class. The subclass passes 0, so no observable fields
     * are tracked.
     */
    protected ActivityFindHospitalBinding(Object component, View view, int fieldCount, RoundLinearLayout searchLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(component, view, fieldCount);
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Nullable
    public FindDiseaseActivity.SearchHandler getClickHandler() {
        return clickHandler;
    }

    public abstract void setClickHandler(@Nullable FindDiseaseActivity.SearchHandler clickHandler);

    @NonNull
    public static ActivityFindHospitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both overloads that take a component resolve to inflateInternal with the same layout id.
        // Only root and attachToRoot differ between them.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_hospital, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFindHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
        // returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_hospital, null, false, component);
    }

    public static ActivityFindHospitalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ActivityFindHospitalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_find_hospital, because
        // ViewDataBinding.bind picks the binding by that layout id.
        return (ActivityFindHospitalBinding) ViewDataBinding.bind(component, view, R.layout.activity_find_hospital);
    }

}
