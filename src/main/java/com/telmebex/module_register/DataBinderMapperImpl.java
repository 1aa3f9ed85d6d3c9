/*
 * Finds the binding class for each layout of the register module and checks that the view passed
 * in carries the matching layout tag before building it. LAYOUTS and NAMES are parallel arrays;
 * the static block turns them into a layout-id-to-code map and a tag-to-layout-id map, and
 * getDataBinder turns the code back into a constructor through its switch. Codes start at 1, so
 * the 0 that the sparse array returns for a missing key means the layout is not listed here.
 */
package com.telmebex.module_register;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmebex.module_register.databinding.ActivityAppointmentRegisterBinding;
import com.telmebex.module_register.databinding.ActivityCancelOrderBinding;
import com.telmebex.module_register.databinding.ActivityOrderDetailBinding;
import com.telmebex.module_register.databinding.ActivityServiceFeedbackBinding;
import com.telmebex.module_register.databinding.FragmentRegisterBinding;

import java.util.HashMap;

/**
 * Maps this module's layout resource ids to their binding classes. A layout is bound only when
 * the root view's tag is the one written for that layout ("layout/<name>_0").
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /** The layouts, in the order of their internal codes (index + 1; 0 means not this module). */
    private static final int[] LAYOUTS = {
            R.layout.activity_appointment_register,
            R.layout.activity_order_detail,
            R.layout.fragment_register,
            R.layout.activity_cancel_order,
            R.layout.activity_service_feedback,
    };
    /**
     * Must stay in the same order as LAYOUTS: entry i names the layout at LAYOUTS[i] and is used
     * to build and check its tag.
     */
    private static final String[] NAMES = {
            "activity_appointment_register",
            "activity_order_detail",
            "fragment_register",
            "activity_cancel_order",
            "activity_service_feedback",
    };
    private static final SparseIntArray layoutIdMap = new SparseIntArray(LAYOUTS.length);
    private static final HashMap<String, Integer> layoutTagMap = new HashMap<>(LAYOUTS.length);
    /**
     * Holds the names of the two variable ids declared in BR.
     */
    private static final SparseArray<String> bindableNames = new SparseArray<>(2);

    static {
        for (int i = 0; i < LAYOUTS.length; i++) {
            // The code is index + 1, so activity_appointment_register gets 1 and
            // activity_service_feedback gets 5.
            layoutIdMap.put(LAYOUTS[i], i + 1);
            layoutTagMap.put("layout/" + NAMES[i] + "_0", LAYOUTS[i]);
        }
        bindableNames.put(0, "_all");
        bindableNames.put(1, "click");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that is not in the map yields 0, which makes the method return null below.
        int code = layoutIdMap.get(layoutId);
        if (code <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // For fragment_register, code 3 reads NAMES[2], so the tag must equal
        // "layout/fragment_register_0"; any other tag throws.
        if (!("layout/" + NAMES[code - 1] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES[code - 1] + " is invalid. Received: " + tag);
        }
        // Case numbers follow the order of LAYOUTS; a layout added there needs a matching case
        // here or it falls to null.
        switch (code) {
            case 1: return new ActivityAppointmentRegisterBinding(component, view);
            case 2: return new ActivityOrderDetailBinding(component, view);
            case 3: return new FragmentRegisterBinding(component, view);
            case 4: return new ActivityCancelOrderBinding(component, view);
            case 5: return new ActivityServiceFeedbackBinding(component, view);
            default: return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has several roots.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Inverse of the tag check: "layout/activity_cancel_order_0" gives
        // R.layout.activity_cancel_order, while a null or unknown tag gives 0.
        Integer layoutId = tag == null ? null : layoutTagMap.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for any id other than 0 and 1.
        return bindableNames.get(id);
    }
}
