package com.telmebex.module_common.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import event.EventBus;

/**
 * Base of the app's fragments: the page ({@link #getLayoutId()}) sits in a frame with loading,
 * error and empty views over it; the view model comes from the VM type argument. onViewCreated
 * runs {@link #initView(View, Bundle)}, {@link #initView()}, {@link #initListener()},
 * {@link #initObserver()}, {@link #initData()};
 * {@link #initImmersion()} runs on every resume, so the page in front sets the status bar.
 */
public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends Fragment {

    private VB binding;
    private VM viewModel;
    private PageStates pageStates;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), frame, true);
        pageStates = new PageStates(frame, binding.getRoot(), this::onRetry);
        return frame;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        viewModel = BaseActivity.createViewModel(new ViewModelProvider(this), getClass(), BaseFragment.class);
        viewModel.getErrorData().observe(getViewLifecycleOwner(), error -> onError(error.getFirst(), error.getSecond()));
        viewModel.getLoadingData().observe(getViewLifecycleOwner(), loading -> {
            if (loading) showLoading(); else showContent();
        });
        initView(view, savedInstanceState);
        initView();
        initListener();
        initObserver();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        initImmersion();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    protected abstract int getLayoutId();

    protected void initImmersion() {
    }

    /**
     * First set-up step: read the arguments, build the views.
     */
    protected void initView(@Nullable View view, @Nullable Bundle savedInstanceState) {
    }

    /**
     * Second set-up step, for what needs the first one done.
     */
    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initObserver() {
    }

    protected void initData() {
    }

    /**
     * A view-model request failed ({@link BaseViewModel#handleError}).
     */
    protected void onError(int code, @Nullable String msg) {
    }

    /**
     * The retry button of the error view was tapped.
     */
    protected void onRetry() {
        showLoading();
    }

    public VB getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    public void showLoading() {
        pageStates.showLoading();
    }

    public void showContent() {
        pageStates.showContent();
    }

    public void showEmpty() {
        pageStates.showEmpty();
    }

    public void showError(@Nullable String msg) {
        pageStates.showError(msg);
    }
}
