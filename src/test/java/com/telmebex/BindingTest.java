package com.telmebex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.telmebex.module_common.R;
import com.telmebex.module_common.databinding.ActivityBaseBinding;
import com.telmebex.module_common.databinding.TitleBarBinding;
import com.telmebex.module_main.databinding.ActivitySearchHosOrDiseaseBinding;
import com.telmebex.module_main.ui.activity.SearchHosOrDiseaseActivity;
import com.telmebex.register.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Layouts bind through the module mappers: the binding's fields are the layout's views.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void pageFrameTitleBarAndPageBindThroughTheMappers() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        ActivityBaseBinding frame = DataBindingUtil.setContentView(activity, R.layout.activity_base);
        assertSame(activity.findViewById(R.id.titleBar), frame.titleBar);
        assertSame(activity.findViewById(R.id.flContainer), frame.flContainer);

        // The included title bar is found by its root tag and bound once.
        TitleBarBinding titleBar = DataBindingUtil.bind(frame.titleBar);
        assertSame(frame.titleBar.findViewById(R.id.tv_title), titleBar.titleText);
        assertSame(frame.titleBar.findViewById(R.id.iv_back), titleBar.backIcon);
        assertSame(titleBar, DataBindingUtil.bind(frame.titleBar));

        ActivityMainBinding page = DataBindingUtil.inflate(activity.getLayoutInflater(),
                com.telmebex.register.R.layout.activity_main, frame.flContainer, true);
        assertSame(frame.flContainer.getChildAt(0), page.getRoot());
        assertSame(page.getRoot().findViewById(R.id.navView), page.navView);
    }

    @Test
    public void moduleMainPageBindsAndItsClickReachesThePresenter() {
        SearchHosOrDiseaseActivity activity = Robolectric.buildActivity(SearchHosOrDiseaseActivity.class).setup().get();

        // The page came out of the module_main mapper: its fields are the layout's views.
        ActivitySearchHosOrDiseaseBinding page = activity.getBinding();
        assertSame(page.getRoot().findViewById(com.telmebex.module_main.R.id.etSearch), page.etSearch);
        assertNotNull(page.getPresenter());

        // ivBack's click callback calls the presenter's onBackClick, which closes the screen.
        page.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
