package com.telmebex.module_common.widget.sub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * One block of a page, with its own layout and data. The view is made by {@link #inflate}
 * (SubRvAdapter calls it), never in the constructor: subclass fields are not set up yet there.
 */
public abstract class SubView<T> {

    private final Context context;
    private ViewGroup parent;
    private View rootView;
    private T data;
    private boolean hasData;

    public SubView(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    protected abstract int getLayoutId();

    /**
     * Runs once for each inflated view, before any data is bound.
     */
    protected void bindView(View view) {
    }

    public abstract void bindData(T data);

    /**
     * Keeps the data and binds it now if the view exists, else once it is inflated.
     */
    public void setData(T data) {
        this.data = data;
        hasData = true;
        if (rootView != null) {
            bindData(data);
        }
    }

    /**
     * Inflates the layout against {@code parent} without attaching it, then binds view and data.
     */
    public void inflate(ViewGroup parent) {
        this.parent = parent;
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        bindView(rootView);
        refreshView();
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Binds the kept data again.
     */
    public void refreshView() {
        if (rootView != null && hasData) {
            bindData(data);
        }
    }

    /**
     * Makes the view visible; a view inflated against a list and not placed yet goes in as the
     * list's footer.
     */
    public void show() {
        if (rootView == null) {
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        if (rootView.getParent() == null && parent instanceof RecyclerView
                && ((RecyclerView) parent).getAdapter() instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter<?, ?>) ((RecyclerView) parent).getAdapter()).addFooterView(rootView);
        }
    }
}
