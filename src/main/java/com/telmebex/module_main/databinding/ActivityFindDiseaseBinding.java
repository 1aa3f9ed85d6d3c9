/*
 * Declares the view fields and the click-handler variable that the implementation binding fills
 * in. The two lists are set once, in the constructor. The handler can be replaced at any time
 * through setClickHandler and is read back through getClickHandler.
 */
package com.telmebex.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmebex.module_main.ui.activity.FindDiseaseActivity;

/**
 * Abstract binding for activity_find_diseases: the body-part list beside the disease list, under
 * a search bar that the click handler opens.
 */
public abstract class ActivityFindDiseaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bodyRecyclerView;

  @NonNull
  public final RecyclerView diseaseRecyclerView;

  /**
   * The implementation reads this field at the moment of a click, so a new handler takes effect
   * without reattaching any listener. While it is null, clicks do nothing.
   */
  @Bindable
  protected FindDiseaseActivity.SearchHandler clickHandler;

  protected ActivityFindDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bodyRecyclerView, RecyclerView diseaseRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyRecyclerView = bodyRecyclerView;
    this.diseaseRecyclerView = diseaseRecyclerView;
  }

  public abstract void setClickHandler(@Nullable FindDiseaseActivity.SearchHandler clickHandler);

  @Nullable
  public FindDiseaseActivity.SearchHandler getClickHandler() {
    return clickHandler;
  }
}
