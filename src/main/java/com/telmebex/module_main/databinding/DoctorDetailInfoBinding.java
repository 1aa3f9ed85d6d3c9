/*
 * Abstract data-binding class for the subview_doctor_detail_info layout, exposing seventeen
 * non-null view fields (text, image, layout and divider views) and no variables. A concrete
 * subclass such as DoctorDetailInfoBindingImpl fills these fields through the protected
 * constructor. Every inflate overload funnels into ViewDataBinding.inflateInternal with the layout
 * id, and both bind overloads go to the inherited bind. Overloads that take no component use
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmebex.module_common.widget.AvatarImageView;
import com.telmebex.module_common.widget.round.RoundTextView;
import com.telmebex.module_main.R;

public abstract class DoctorDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final LinearLayoutCompat llDesc;

  @NonNull
  public final LinearLayoutCompat llMore;

  @NonNull
  public final TextView tvConsultation;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RoundTextView tvFollow;

  @NonNull
  public final RoundTextView tvHonor;

  @NonNull
  public final RoundTextView tvHosLevel;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final RoundTextView tvMoreWork;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPentagram;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final RoundTextView tvTag;

  @NonNull
  public final View viewLine;

  protected DoctorDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarImageView avatar, AppCompatImageView ivExpand, LinearLayoutCompat llDesc,
      LinearLayoutCompat llMore, TextView tvConsultation, TextView tvDesc, RoundTextView tvFollow,
      RoundTextView tvHonor, RoundTextView tvHosLevel, TextView tvHospital, TextView tvInfo,
      RoundTextView tvMoreWork, TextView tvName, TextView tvPentagram, TextView tvScore,
      RoundTextView tvTag, View viewLine) {
    // _localFieldCount tells the base class how many observable fields to track;
    // DoctorDetailInfoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivExpand = ivExpand;
    this.llDesc = llDesc;
    this.llMore = llMore;
    this.tvConsultation = tvConsultation;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvHonor = tvHonor;
    this.tvHosLevel = tvHosLevel;
    this.tvHospital = tvHospital;
    this.tvInfo = tvInfo;
    this.tvMoreWork = tvMoreWork;
    this.tvName = tvName;
    this.tvPentagram = tvPentagram;
    this.tvScore = tvScore;
    this.tvTag = tvTag;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DoctorDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DoctorDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so all parent-taking inflation ends in the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoctorDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. When attachToRoot is
    // true, the new root is also added to root.
    return ViewDataBinding.<DoctorDetailInfoBinding>inflateInternal(inflater, R.layout.subview_doctor_detail_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DoctorDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoctorDetailInfoBinding>inflateInternal(inflater, R.layout.subview_doctor_detail_info, null, false, component);
  }

  public static DoctorDetailInfoBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoctorDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding by layout id; the cast relies on that layout mapping
    // to this class.
    return (DoctorDetailInfoBinding)bind(component, view, R.layout.subview_doctor_detail_info);
  }
}
