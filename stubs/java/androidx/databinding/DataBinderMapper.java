/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served):
 * maps a layout id to the binding class of that layout. Each module's DataBinderMapperImpl extends it.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag such as "layout/activity_main_0", or 0. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers asked for the layouts this one does not know. */
    public List<DataBinderMapper> getDependencies() {
        return Collections.emptyList();
    }
}
