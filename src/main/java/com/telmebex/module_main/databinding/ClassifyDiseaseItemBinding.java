/*
 * Holds typed references to the views of the item_classify_disease layout: a LinearLayoutCompat
 * root containing an ivTick image and a tvName text. Both inflate overloads end in bind, which
 * looks up the two children by id. If either child is absent, bind throws, so a returned binding
 * never holds a null view. Callers read ivTick and tvName directly and hand getRoot() to a
 * container or adapter.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_main.R;

public final class ClassifyDiseaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final TextView tvName;

  private ClassifyDiseaseItemBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView ivTick, @NonNull TextView tvName) {
    this.root = root;
    this.ivTick = ivTick;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ClassifyDiseaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyDiseaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so the root can still be bound and returned either way.
    View root = inflater.inflate(R.layout.item_classify_disease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyDiseaseItemBinding bind(@NonNull View rootView) {
    // Leaving the block ends at the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivTick;
      // Lookups run in declaration order, so a layout lacking both views reports ivTick.
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type ends in a
      // ClassCastException.
      return new ClassifyDiseaseItemBinding((LinearLayoutCompat) rootView, ivTick, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
