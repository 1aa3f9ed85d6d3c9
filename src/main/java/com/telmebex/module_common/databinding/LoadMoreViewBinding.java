package com.telmebex.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmebex.module_common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for load_more_view: a FrameLayout root with four state panels, a progress bar and four
 * texts, all of them required.
 */
public final class LoadMoreViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout loadCompleteView;
    @NonNull
    public final LinearLayout loadEndView;
    @NonNull
    public final LinearLayout loadFailView;
    @NonNull
    public final LinearLayout loadingView;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView failText;
    @NonNull
    public final TextView completeText;
    @NonNull
    public final TextView noMoreText;
    @NonNull
    public final TextView loadingText;
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static LoadMoreViewBinding bind(@NonNull View view) {
        // Children are looked up in a fixed order. i always holds the id to report if the chain
        // stops, so the error names the first missing child.
        int i = R.id.load_more_load_complete_view;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        // Resource ids are never 0, so "(i = ...) == 0" is always false and only loads the next
        // id. When a lookup fails, i is set back to the id just searched. For example, if
        // load_more_load_end_view is absent, the message names it rather than
        // load_more_load_fail_view.
        if (linearLayout == null || (i = R.id.load_more_load_end_view) == 0) {
            i = R.id.load_more_load_complete_view;
        } else {
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout2 == null || (i = R.id.load_more_load_fail_view) == 0) {
                i = R.id.load_more_load_end_view;
            } else {
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout3 == null || (i = R.id.load_more_loading_view) == 0) {
                    i = R.id.load_more_load_fail_view;
                } else {
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout4 == null || (i = R.id.loading_progress) == 0) {
                        i = R.id.load_more_loading_view;
                    } else {
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                        if (progressBar == null || (i = R.id.tv_load_fail) == 0) {
                            i = R.id.loading_progress;
                        } else {
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView == null || (i = R.id.tv_load_more_complete) == 0) {
                                i = R.id.tv_load_fail;
                            } else {
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 == null || (i = R.id.tv_load_no_more) == 0) {
                                    i = R.id.tv_load_more_complete;
                                } else {
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 == null || (i = R.id.tv_loading) == 0) {
                                        i = R.id.tv_load_no_more;
                                    } else {
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        // Reached only when all nine children were found.
                                        if (textView4 != null) {
                                            return new LoadMoreViewBinding((FrameLayout) view, linearLayout, linearLayout2, linearLayout3, linearLayout4, progressBar, textView, textView2, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every missing-child path ends here; getResourceName turns i into the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Argument order must follow the lookup order in bind. Several arguments share a type, so
     * swapping two still compiles but binds the wrong view.
     */
    private LoadMoreViewBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull ProgressBar progressBar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = frameLayout;
        this.loadCompleteView = linearLayout;
        this.loadEndView = linearLayout2;
        this.loadFailView = linearLayout3;
        this.loadingView = linearLayout4;
        this.loadingProgress = progressBar;
        this.failText = textView;
        this.completeText = textView2;
        this.noMoreText = textView3;
        this.loadingText = textView4;
    }

    @NonNull
    public static LoadMoreViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static LoadMoreViewBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so the parent's layout params still apply. Passing z true with a
        // null viewGroup throws in addView.
        View inflate = layoutInflater.inflate(R.layout.load_more_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
