package com.telmebex.module_main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmebex.module_main.databinding.ActivityDiseaseDetailPagerBinding;
import com.telmebex.module_main.databinding.ActivityDoctorDetailBindingImpl;
import com.telmebex.module_main.databinding.ActivityFindDiseaseBindingImpl;
import com.telmebex.module_main.databinding.ActivityFindHospitalBindingImpl;
import com.telmebex.module_main.databinding.ActivityHospitalDetailBindingImpl;
import com.telmebex.module_main.databinding.ActivitySearchHosOrDiseaseBindingImpl;
import com.telmebex.module_main.databinding.CityMainBindingImpl;
import com.telmebex.module_main.databinding.DepartmentListBindingImpl;
import com.telmebex.module_main.databinding.DoctorDetailInfoBindingImpl;
import com.telmebex.module_main.databinding.FilterDoctorListBinding;
import com.telmebex.module_main.databinding.FindDiseaseListBinding;
import com.telmebex.module_main.databinding.FragmentClassificationBinding;
import com.telmebex.module_main.databinding.FragmentDiseaseBinding;
import com.telmebex.module_main.databinding.FragmentGuahaoBindingImpl;
import com.telmebex.module_main.databinding.FragmentMainYyghRefreshBinding;
import com.telmebex.module_main.databinding.FragmentYuyueghBindingImpl;
import com.telmebex.module_main.databinding.GuahaoSectionContentBinding;
import com.telmebex.module_main.databinding.IconTextItemBindingImpl;
import com.telmebex.module_main.databinding.LlAllRecyclerBindingImpl;
import com.telmebex.module_main.databinding.LlAllRecyclerViewBinding;
import com.telmebex.module_main.databinding.PopDiseaseBindingImpl;
import com.telmebex.module_main.databinding.PopDoctorFilterDepartBinding;
import com.telmebex.module_main.databinding.RecyclerLayoutBindingImpl;
import com.telmebex.module_main.databinding.RvHeaderDiseaseBindingImpl;
import com.telmebex.module_main.databinding.SearchDoctorBindingImpl;
import com.telmebex.module_main.databinding.SearchDoctorFragmentBindingImpl;
import com.telmebex.module_main.databinding.SectionListBindingImpl;
import com.telmebex.module_main.databinding.SideBarBindingImpl;
import com.telmebex.module_main.databinding.SubviewDoctorRecommendBindingImpl;
import com.telmebex.module_main.databinding.SubviewHeaderHospitalBindingImpl;
import com.telmebex.module_main.databinding.MainGuaHaoDoctorSubviewBindingImpl;
import com.telmebex.module_main.databinding.SubviewMainClassificationBindingImpl;
import com.telmebex.module_main.databinding.SubviewMainHospitalBindingImpl;
import com.telmebex.module_main.databinding.SubviewVisitInformationBindingImpl;
import com.telmebex.module_main.databinding.ThreeTabBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layout resource ids to their binding classes. A layout is bound only when
 * the root view's tag is the one written for that layout ("layout/<name>_0").
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /** The layouts, in the order of their internal codes (index + 1; 0 means not this module). */
    private static final int[] LAYOUTS = {
            R.layout.activity_city,
            R.layout.activity_city_hospital,
            R.layout.activity_disease_detail,
            R.layout.activity_doctor_detail,
            R.layout.activity_find_diseases,
            R.layout.activity_find_doctor_list,
            R.layout.activity_find_doctor_section,
            R.layout.activity_find_hospital,
            R.layout.activity_hospital_detail,
            R.layout.activity_search_doctor,
            R.layout.activity_searchhosordisease,
            R.layout.fragment_classification,
            R.layout.fragment_disease,
            R.layout.fragment_main,
            R.layout.fragment_main_guahao,
            R.layout.fragment_main_yygh,
            R.layout.fragment_search_doctor,
            R.layout.fragment_yuyuegh,
            R.layout.pop_disease,
            R.layout.pop_doctor_filter,
            R.layout.rv_header_disease,
            R.layout.subview_doctor_detail_info,
            R.layout.subview_doctor_feedback,
            R.layout.subview_doctor_recommend,
            R.layout.subview_header_hospital,
            R.layout.subview_main_browse,
            R.layout.subview_main_classification,
            R.layout.subview_main_guahao_doctor,
            R.layout.subview_main_guahao_navigation,
            R.layout.subview_main_guahao_section,
            R.layout.subview_main_guahao_tips,
            R.layout.subview_main_hospital,
            R.layout.subview_main_yygh_hospital,
            R.layout.subview_main_yygh_section,
            R.layout.subview_visit_information,
    };
    private static final String[] NAMES = {
            "activity_city",
            "activity_city_hospital",
            "activity_disease_detail",
            "activity_doctor_detail",
            "activity_find_diseases",
            "activity_find_doctor_list",
            "activity_find_doctor_section",
            "activity_find_hospital",
            "activity_hospital_detail",
            "activity_search_doctor",
            "activity_searchhosordisease",
            "fragment_classification",
            "fragment_disease",
            "fragment_main",
            "fragment_main_guahao",
            "fragment_main_yygh",
            "fragment_search_doctor",
            "fragment_yuyuegh",
            "pop_disease",
            "pop_doctor_filter",
            "rv_header_disease",
            "subview_doctor_detail_info",
            "subview_doctor_feedback",
            "subview_doctor_recommend",
            "subview_header_hospital",
            "subview_main_browse",
            "subview_main_classification",
            "subview_main_guahao_doctor",
            "subview_main_guahao_navigation",
            "subview_main_guahao_section",
            "subview_main_guahao_tips",
            "subview_main_hospital",
            "subview_main_yygh_hospital",
            "subview_main_yygh_section",
            "subview_visit_information",
    };
    private static final SparseIntArray layoutIdMap = new SparseIntArray(LAYOUTS.length);
    private static final HashMap<String, Integer> layoutTagMap = new HashMap<>(LAYOUTS.length);
    private static final SparseArray<String> bindableNames = new SparseArray<>(5);

    static {
        for (int i = 0; i < LAYOUTS.length; i++) {
            layoutIdMap.put(LAYOUTS[i], i + 1);
            layoutTagMap.put("layout/" + NAMES[i] + "_0", LAYOUTS[i]);
        }
        bindableNames.put(0, "_all");
        bindableNames.put(1, "clickHandler");
        bindableNames.put(2, "onClick");
        bindableNames.put(3, "presenter");
        bindableNames.put(4, "viewModel");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int code = layoutIdMap.get(layoutId);
        if (code <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + NAMES[code - 1] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES[code - 1] + " is invalid. Received: " + tag);
        }
        switch (code) {
            case 1: return new SideBarBindingImpl(component, view);
            case 2: return new FindDiseaseListBinding(component, view);
            case 3: return new ActivityDiseaseDetailPagerBinding(component, view);
            case 4: return new ActivityDoctorDetailBindingImpl(component, view);
            case 5: return new ActivityFindDiseaseBindingImpl(component, view);
            case 6: return new FilterDoctorListBinding(component, view);
            case 7: return new DepartmentListBindingImpl(component, view);
            case 8: return new ActivityFindHospitalBindingImpl(component, view);
            case 9: return new ActivityHospitalDetailBindingImpl(component, view);
            case 10: return new SearchDoctorBindingImpl(component, view);
            case 11: return new ActivitySearchHosOrDiseaseBindingImpl(component, view);
            case 12: return new FragmentClassificationBinding(component, view);
            case 13: return new FragmentDiseaseBinding(component, view);
            case 14: return new CityMainBindingImpl(component, view);
            case 15: return new FragmentGuahaoBindingImpl(component, view);
            case 16: return new FragmentMainYyghRefreshBinding(component, view);
            case 17: return new SearchDoctorFragmentBindingImpl(component, view);
            case 18: return new FragmentYuyueghBindingImpl(component, view);
            case 19: return new PopDiseaseBindingImpl(component, view);
            case 20: return new PopDoctorFilterDepartBinding(component, view);
            case 21: return new RvHeaderDiseaseBindingImpl(component, view);
            case 22: return new DoctorDetailInfoBindingImpl(component, view);
            case 23: return new RecyclerLayoutBindingImpl(component, view);
            case 24: return new SubviewDoctorRecommendBindingImpl(component, view);
            case 25: return new SubviewHeaderHospitalBindingImpl(component, view);
            case 26: return new LlAllRecyclerBindingImpl(component, view);
            case 27: return new SubviewMainClassificationBindingImpl(component, view);
            case 28: return new MainGuaHaoDoctorSubviewBindingImpl(component, view);
            case 29: return new ThreeTabBindingImpl(component, view);
            case 30: return new GuahaoSectionContentBinding(component, view);
            case 31: return new IconTextItemBindingImpl(component, view);
            case 32: return new SubviewMainHospitalBindingImpl(component, view);
            case 33: return new LlAllRecyclerViewBinding(component, view);
            case 34: return new SectionListBindingImpl(component, view);
            case 35: return new SubviewVisitInformationBindingImpl(component, view);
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
        Integer layoutId = tag == null ? null : layoutTagMap.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        return bindableNames.get(id);
    }
}
