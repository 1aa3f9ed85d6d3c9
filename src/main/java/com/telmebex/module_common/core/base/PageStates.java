/*
 * Switches one FrameLayout between a page's content and its loading, empty and error views. The
 * constructor inflates the three state layouts into the container that already holds the content,
 * then starts on the content. After that, every show call makes exactly one of the four views
 * visible and hides the rest.
 */
package com.telmebex.module_common.core.base;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.telmebex.module_common.databinding.LoadingLayoutEmptyBinding;
import com.telmebex.module_common.databinding.LoadingLayoutFailBinding;
import com.telmebex.module_common.databinding.LoadingLayoutLoadingBinding;

/**
 * The loading, error (with retry) and empty views laid over a page's content in one container.
 */
final class PageStates {

    private final View content;
    private final View loading;
    private final View empty;
    private final LoadingLayoutFailBinding error;

    PageStates(FrameLayout container, View content, Runnable onRetry) {
        this.content = content;
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // attachToRoot true adds each state view to the container after the content. In a
        // FrameLayout later children draw on top, so the state views cover the page.
        loading = LoadingLayoutLoadingBinding.inflate(inflater, container, true).getRoot();
        empty = LoadingLayoutEmptyBinding.inflate(inflater, container, true).getRoot();
        error = LoadingLayoutFailBinding.inflate(inflater, container, true);
        // Retry only runs the callback. The screen's onRetry decides what comes next, and in the
        // base classes that is showing loading.
        error.retryButton.setOnClickListener(v -> onRetry.run());
        showContent();
    }

    void showLoading() {
        show(loading);
    }

    void showContent() {
        show(content);
    }

    void showEmpty() {
        show(empty);
    }

    void showError(String msg) {
        // A null or empty message keeps the error view's current text, either the layout's default
        // or an earlier message.
        if (!TextUtils.isEmpty(msg)) {
            error.msgTv.setText(msg);
        }
        show(error.getRoot());
    }

    private void show(View shown) {
        // The content is only hidden, so what the user typed survives a loading or error state.
        content.setVisibility(shown == content ? View.VISIBLE : View.INVISIBLE);
        loading.setVisibility(shown == loading ? View.VISIBLE : View.GONE);
        empty.setVisibility(shown == empty ? View.VISIBLE : View.GONE);
        error.getRoot().setVisibility(shown == error.getRoot() ? View.VISIBLE : View.GONE);
    }
}
