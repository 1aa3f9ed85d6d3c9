/*
 * View binding for the load-more footer, a FrameLayout root holding four state containers, a
 * progress bar and four text views. bind finds all nine children by id in a fixed order and builds
 * the binding only when every one is present. Otherwise it throws a NullPointerException that
 * names the first missing id. The inflate overloads inflate the layout and route through bind, so
 * they enforce the same requirement.
 */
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

public final class LoadMoreViewBinding implements ViewBinding {
    /**
     * The four LinearLayout fields are the complete, end, fail and loading containers. The rest
     * are the progress bar and the texts inside them.
     */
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
        // Children are looked up in a fixed order. id always holds the id to report if the chain
        // stops, so the error names the first missing child.
        int id = R.id.load_more_load_complete_view;
        LinearLayout loadCompleteView = ViewBindings.findChildViewById(view, id);
        // Resource ids are never 0, so "(id = ...) == 0" is always false and only loads the next
        // id. When a lookup fails, id is set back to the id just searched. For example, if
        // load_more_load_end_view is absent, the message names it rather than
        // load_more_load_fail_view.
        if (loadCompleteView == null || (id = R.id.load_more_load_end_view) == 0) {
            id = R.id.load_more_load_complete_view;
        } else {
            LinearLayout loadEndView = ViewBindings.findChildViewById(view, id);
            if (loadEndView == null || (id = R.id.load_more_load_fail_view) == 0) {
                id = R.id.load_more_load_end_view;
            } else {
                LinearLayout loadFailView = ViewBindings.findChildViewById(view, id);
                if (loadFailView == null || (id = R.id.load_more_loading_view) == 0) {
                    id = R.id.load_more_load_fail_view;
                } else {
                    LinearLayout loadingView = ViewBindings.findChildViewById(view, id);
                    if (loadingView == null || (id = R.id.loading_progress) == 0) {
                        id = R.id.load_more_loading_view;
                    } else {
                        ProgressBar loadingProgress = ViewBindings.findChildViewById(view, id);
                        if (loadingProgress == null || (id = R.id.tv_load_fail) == 0) {
                            id = R.id.loading_progress;
                        } else {
                            TextView failText = ViewBindings.findChildViewById(view, id);
                            if (failText == null || (id = R.id.tv_load_more_complete) == 0) {
                                id = R.id.tv_load_fail;
                            } else {
                                TextView completeText = ViewBindings.findChildViewById(view, id);
                                if (completeText == null || (id = R.id.tv_load_no_more) == 0) {
                                    id = R.id.tv_load_more_complete;
                                } else {
                                    TextView noMoreText = ViewBindings.findChildViewById(view, id);
                                    if (noMoreText == null || (id = R.id.tv_loading) == 0) {
                                        id = R.id.tv_load_no_more;
                                    } else {
                                        TextView loadingText = ViewBindings.findChildViewById(view, id);
                                        // The last lookup has no next id to load, so when it
                                        // fails, id still holds tv_loading and the exception names
                                        // that id.
                                        if (loadingText != null) {
                                            // The root is cast to FrameLayout only after all nine
                                            // children are found. A root of the wrong type with
                                            // every child present throws ClassCastException rather
                                            // than the missing-view error.
                                            return new LoadMoreViewBinding((FrameLayout) view, loadCompleteView, loadEndView, loadFailView, loadingView, loadingProgress, failText, completeText, noMoreText, loadingText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every missing-child path ends here; getResourceName turns id into the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the FrameLayout that was passed to bind, not a copy.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Called only from bind, after each argument has been checked for null.
     */
    private LoadMoreViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout loadCompleteView, @NonNull LinearLayout loadEndView, @NonNull LinearLayout loadFailView, @NonNull LinearLayout loadingView, @NonNull ProgressBar loadingProgress, @NonNull TextView failText, @NonNull TextView completeText, @NonNull TextView noMoreText, @NonNull TextView loadingText) {
        this.rootView = rootView;
        this.loadCompleteView = loadCompleteView;
        this.loadEndView = loadEndView;
        this.loadFailView = loadFailView;
        this.loadingView = loadingView;
        this.loadingProgress = loadingProgress;
        this.failText = failText;
        this.completeText = completeText;
        this.noMoreText = noMoreText;
        this.loadingText = loadingText;
    }

    /**
     * Produces an unattached footer root with no parent.
     */
    @NonNull
    public static LoadMoreViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LoadMoreViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply. Passing attachToParent true
        // with a null parent throws in addView.
        View root = layoutInflater.inflate(R.layout.load_more_view, parent, false);
        // Attaches after inflation; a layout missing any of the nine ids still fails in bind after
        // the view has been added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
