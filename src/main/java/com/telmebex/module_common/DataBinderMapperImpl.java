/*
 * Maps data-binding layout resource ids and root view tags to the generated binding classes of
 * this module, and hands off to two dependency mappers for layouts it does not know. getDataBinder
 * first turns a layout id into a small internal code through layoutIdMap, then requires the root
 * view's tag to match that layout's expected tag string before it builds the binding. getLayoutId
 * does the reverse lookup from tag to layout id through a lazily loaded holder class.
 * convertBrIdToString serves the bindable names, and getDependencies supplies the mappers that are
 * asked about everything else.
 */
package com.telmebex.module_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmebex.module_common.databinding.ActivityBaseBinding;
import com.telmebex.module_common.databinding.ActivityBaseWebBinding;
import com.telmebex.module_common.databinding.ActivityLoginBinding;
import com.telmebex.module_common.databinding.ActivityLoginCodeBinding;
import com.telmebex.module_common.databinding.PopupShareBinding;
import com.telmebex.module_common.databinding.TitleBarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The internal codes run from 1 to 6. Code 0 is never used, so it can mean "unknown layout",
     * which is what SparseIntArray.get returns for a missing key.
     */
    private static final int LAYOUT_ACTIVITY_BASE_WEB = 2;
    private static final int LAYOUT_ACTIVITY_LOGIN_CODE = 4;
    private static final int LAYOUT_FRAGMENT_BASE = 5;
    private static final int LAYOUT_POPUP_SHARE = 6;
    private static final int LAYOUT_ACTIVITY_BASE = 1;
    private static final int LAYOUT_ACTIVITY_LOGIN = 3;
    /**
     * Sized for its six entries. It is filled once in the static block below and only read after
     * that.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(6);

    static {
        layoutIdMap.put(R.layout.activity_base, LAYOUT_ACTIVITY_BASE);
        layoutIdMap.put(R.layout.activity_base_web, LAYOUT_ACTIVITY_BASE_WEB);
        layoutIdMap.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
        layoutIdMap.put(R.layout.activity_login_code, LAYOUT_ACTIVITY_LOGIN_CODE);
        layoutIdMap.put(R.layout.fragment_base, LAYOUT_FRAGMENT_BASE);
        layoutIdMap.put(R.layout.popup_share, LAYOUT_POPUP_SHARE);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // A layout id that is absent gives 0. For example, a layout from another module returns
        // null here, so that layout is left to the dependency mappers.
        int code = layoutIdMap.get(layoutId);
        if (code <= 0) {
            return null;
        }
        // The tag is checked only after the layout is known, so foreign layouts never reach the
        // "must have a tag" error.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (code != LAYOUT_ACTIVITY_BASE) {
            if (code != LAYOUT_ACTIVITY_BASE_WEB) {
                if (code != LAYOUT_ACTIVITY_LOGIN) {
                    if (code != LAYOUT_ACTIVITY_LOGIN_CODE) {
                        if (code != LAYOUT_FRAGMENT_BASE) {
                            if (code != LAYOUT_POPUP_SHARE) {
                                return null;
                            }
                            // Each branch accepts only the exact tag for its layout, of the form
                            // "layout/<name>_0". For example, activity_login maps to code 3 and
                            // needs the tag "layout/activity_login_0" to produce an
                            // ActivityLoginBinding. Any other non-null tag throws
                            // IllegalArgumentException and names the received tag.
                            if ("layout/popup_share_0".equals(tag)) {
                                return new PopupShareBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for popup_share is invalid. Received: " + tag);
                        } else if ("layout/fragment_base_0".equals(tag)) {
                            return new TitleBarBinding(dataBindingComponent, view);
                        } else {
                            throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
                        }
                    } else if ("layout/activity_login_code_0".equals(tag)) {
                        return new ActivityLoginCodeBinding(dataBindingComponent, view);
                    } else {
                        throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
                    }
                } else if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBinding(dataBindingComponent, view);
                } else {
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
            } else if ("layout/activity_base_web_0".equals(tag)) {
                return new ActivityBaseWebBinding(dataBindingComponent, view);
            } else {
                throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
            }
        } else if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBinding(dataBindingComponent, view);
        } else {
            throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // The only outcome other than null is the exception. It is thrown when the array is
        // non-empty, the layout is known, and the first view has no tag. Every other case,
        // including a known layout with a tagged first view, returns null.
        if (!(views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer layoutId;
        // A null tag skips the map, and an unknown tag gives a null Integer. Both return 0 rather
        // than throwing.
        if (tag == null || (layoutId = LayoutTagLookup.layoutTagMap.get(tag)) == null) {
            return 0;
        }
        return layoutId;
    }

    /**
     * Holder class: layoutTagMap is built when the class is first initialized, on the first
     * getLayoutId call with a non-null tag, and not when the mapper loads.
     */
    private static class LayoutTagLookup {
        static final HashMap<String, Integer> layoutTagMap = new HashMap<>(6);

        private LayoutTagLookup() {
        }

        static {
            layoutTagMap.put("layout/activity_base_0", R.layout.activity_base);
            layoutTagMap.put("layout/activity_base_web_0", R.layout.activity_base_web);
            layoutTagMap.put("layout/activity_login_0", R.layout.activity_login);
            layoutTagMap.put("layout/activity_login_code_0", R.layout.activity_login_code);
            layoutTagMap.put("layout/fragment_base_0", R.layout.fragment_base);
            layoutTagMap.put("layout/popup_share_0", R.layout.popup_share);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id with no entry, so only 0 and 1 resolve to names
        // here.
        return BindableNameLookup.bindableNames.get(id);
    }

    private static class BindableNameLookup {
        static final SparseArray<String> bindableNames = new SparseArray<>(2);

        private BindableNameLookup() {
        }

        static {
            bindableNames.put(0, "_all");
            bindableNames.put(1, "onClick");
        }
    }

    /**
     * Builds a new list and new mapper instances on every call; nothing is cached.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> getDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(2);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.chad.library.DataBinderMapperImpl());
        return dependencies;
    }
}
