package com.telmebex.module_common.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telmebex.module_common.R;
import com.telmebex.module_common.databinding.ActivityBaseBinding;
import com.telmebex.module_common.databinding.TitleBarBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import event.EventBus;

/**
 * Base of the app's screens: the page ({@link #getLayoutId()}) sits under the title bar
 * (fragment_base, {@link #getTitleBarBinding()}) inside activity_base, with loading, error and empty views over it; the view model comes from the VM
 * type argument. onCreate runs the hooks in this order: {@link #initImmersionBar()},
 * {@link #initView(Bundle)}, {@link #initView()}, {@link #initListener()}, {@link #observeData()},
 * {@link #initData()}.
 */
public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends AppCompatActivity {

    protected ActivityBaseBinding mBaseBinding;
    private TitleBarBinding titleBarBinding;
    private VB binding;
    private VM viewModel;
    private PageStates pageStates;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        titleBarBinding = DataBindingUtil.bind(mBaseBinding.titleBar);
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), mBaseBinding.flContainer, true);
        pageStates = new PageStates(mBaseBinding.flContainer, binding.getRoot(), this::onRetry);
        viewModel = createViewModel(new ViewModelProvider(this), getClass(), BaseActivity.class);
        viewModel.getErrorData().observe(this, error -> onError(error.getFirst(), error.getSecond()));
        viewModel.getLoadingData().observe(this, loading -> {
            if (loading) showLoading(); else showContent();
        });
        initToolbar();
        initImmersionBar();
        initView(savedInstanceState);
        initView();
        initListener();
        observeData();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected abstract int getLayoutId();

    protected void initImmersionBar() {
    }

    /**
     * First set-up step: read the intent, build the views.
     */
    protected void initView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Second set-up step, for what needs the first one done.
     */
    protected void initView() {
    }

    protected void initListener() {
    }

    protected void observeData() {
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

    public Context getActivityContext() {
        return this;
    }

    public TitleBarBinding getTitleBarBinding() {
        return titleBarBinding;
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

    public void showTitleBar(boolean show) {
        mBaseBinding.titleBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTitleText(String text) {
        titleBarBinding.titleText.setText(text);
    }

    /**
     * Shows the title bar; its back icon closes the screen.
     */
    public void initToolbar() {
        showTitleBar(true);
        titleBarBinding.backIcon.setOnClickListener(v -> onBackPressed());
    }

    public void openKeyboard(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The view model whose class is the first type argument that {@code type} gives {@code base}.
     */
    @SuppressWarnings("unchecked")
    static <T extends BaseViewModel> T createViewModel(ViewModelProvider provider, Class<?> type, Class<?> base) {
        Type current = type.getGenericSuperclass();
        while (!(current instanceof ParameterizedType && ((ParameterizedType) current).getRawType() == base)) {
            Class<?> raw = (Class<?>) (current instanceof ParameterizedType ? ((ParameterizedType) current).getRawType() : current);
            current = raw.getGenericSuperclass();
        }
        Type vm = ((ParameterizedType) current).getActualTypeArguments()[0];
        return (T) provider.get((Class<? extends BaseViewModel>) vm);
    }
}
