/*
 * Wraps the load_search_doctor_content layout, whose root doubles as the container view and holds
 * a tab row found by id. The inflate overloads inflate the layout detached, attach it only when
 * asked, and delegate to bind. bind casts the root, looks up llTab, and throws a
 * NullPointerException that names the id if the tab row is absent.
 */
package com.telmebex.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_common.R;

public final class LoadSearchDoctorContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The root itself, exposed under a second name; rootView and containerView always point to the
   * same view.
   */
  @NonNull
  public final LinearLayoutCompat containerView;

  @NonNull
  public final LinearLayoutCompat llTab;

  private LoadSearchDoctorContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerView, @NonNull LinearLayoutCompat llTab) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.llTab = llTab;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadSearchDoctorContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadSearchDoctorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_search_doctor_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadSearchDoctorContentBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayoutCompat fails with
    // ClassCastException before llTab is searched for.
    LinearLayoutCompat containerView = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      // llTab is the only child that is looked up; the block below reports it by name when it is
      // missing.
      id = R.id.llTab;
      LinearLayoutCompat llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      return new LoadSearchDoctorContentBinding((LinearLayoutCompat) rootView, containerView,
          llTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
