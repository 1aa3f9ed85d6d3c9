/*
 * Gives typed access to the city picker header, built by bind from an already inflated root. The
 * field names differ from the layout ids. tvCity becomes locationText, tvReposition becomes
 * locateButton and llHotCity becomes hotCityContainer, so a search by id will not find these
 * fields.
 */
package com.telmebex.module_main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmebex.module_main.R;

/**
 * Binding for subview_city_header: the located city with its relocate button, and the hot cities.
 */
public final class CityHeaderBinding implements ViewBinding {
  /**
   * getRoot returns this view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView locateButton;

  @NonNull
  public final LinearLayoutCompat hotCityContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private CityHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView locationText,
      @NonNull TextView locateButton,
      @NonNull LinearLayoutCompat hotCityContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.locationText = locationText;
    this.locateButton = locateButton;
    this.hotCityContainer = hotCityContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CityHeaderBinding bind(@NonNull View rootView) {
    return new CityHeaderBinding((LinearLayoutCompat) rootView,
        ViewBindings.findChildViewById(rootView, R.id.tvCity),
        ViewBindings.findChildViewById(rootView, R.id.tvReposition),
        ViewBindings.findChildViewById(rootView, R.id.llHotCity),
        ViewBindings.findChildViewById(rootView, R.id.recyclerView));
  }
}
