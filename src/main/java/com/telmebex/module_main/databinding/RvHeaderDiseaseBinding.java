/*
 * Abstract data binding for the rv_header_disease layout. It exposes the description
 * ConstraintLayout, the expand icon, the recommendation row and two text views as public final
 * fields. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.rv_header_disease, and bind wraps an existing view from that layout. The shorter
 * overloads substitute DataBindingUtil.getDefaultComponent() for the component. No variables are
 * declared here, so once a binding exists callers work with the views directly through these
 * fields.
 */
package com.telmebex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmebex.module_main.R;

public abstract class RvHeaderDiseaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final AppCompatImageView expandIcon;

  @NonNull
  public final LinearLayoutCompat recommendLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView diseaseInfoText;

  /**
   * Subclasses must pass the views in parameter order: description layout, icon, recommendation
   * row, title, then info text. Each one is stored without checks.
   */
  protected RvHeaderDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout descLayout, AppCompatImageView expandIcon, LinearLayoutCompat recommendLayout,
      TextView titleText, TextView diseaseInfoText) {
    // _localFieldCount is forwarded as given. RvHeaderDiseaseBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.descLayout = descLayout;
    this.expandIcon = expandIcon;
    this.recommendLayout = recommendLayout;
    this.titleText = titleText;
    this.diseaseInfoText = diseaseInfoText;
  }

  @NonNull
  public static RvHeaderDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the header view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvHeaderDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHeaderDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is nullable. When it is null, the view comes back detached whatever attachToRoot says.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_header_disease, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvHeaderDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_header_disease, null, false, component);
  }

  public static RvHeaderDiseaseBinding bind(@NonNull View view) {
    // The default component is whatever was last set on DataBindingUtil, and it may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvHeaderDiseaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from rv_header_disease.
    return (RvHeaderDiseaseBinding)ViewDataBinding.bind(component, view, R.layout.rv_header_disease);
  }
}
