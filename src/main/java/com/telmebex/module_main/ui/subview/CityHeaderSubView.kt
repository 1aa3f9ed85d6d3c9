/*
 * A city header that shows the stored city name, a locate button and a four-column grid of hot
 * cities, and passes user actions to the host through LocationCallback. bindView binds the layout,
 * fills the location text and wires the clicks. bindData shows or hides the hot-city block. A
 * locate tap puts a progress label in the location text until the host reports the outcome through
 * setLocationText.
 */
package com.telmebex.module_main.ui.subview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telmebex.module_common.bean.CityBean
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.adapter.HotCityAdapter
import com.telmebex.module_main.databinding.CityHeaderBinding

class CityHeaderSubView(context: Context, private val locCallback: LocationCallback) :
    SubView<List<CityBean.Region.SubData>>(context) {

    /**
     * Assigned in bindView. bindData and setLocationText touch it, so calling either before
     * bindView throws.
     */
    private lateinit var binding: CityHeaderBinding
    private val hotCityAdapter = HotCityAdapter()

    private fun onLocateClick(view:View) {
        binding.locationText.text = "定位中"
        locCallback.onLocateRequest()
    }

    private fun onHeaderClick(view:View) {
        locCallback.onLocateCancel()
    }

    private fun onHotCityClick(adapter:BaseQuickAdapter<*,*>, view:View, position:Int) {
        // The position indexes the adapter's own data, which bindData fills through setList.
        val data = hotCityAdapter.data[position]
        locCallback.onCitySelected(data)
    }

    override fun getLayoutId(): Int {
        return R.layout.subview_city_header
    }
    override fun bindView(view: View) {
        binding = CityHeaderBinding.bind(view)
        binding.locationText.text = AppDomainManager.instance.getCityName()
        binding.locateButton.setOnClickListener { onLocateClick(it) }
        binding.locationText.setOnClickListener { onHeaderClick(it) }

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        hotCityAdapter.setOnItemClickListener { adapter, v, position ->
            onHotCityClick(adapter, v, position)
        }
        recyclerView.adapter = hotCityAdapter
    }



    override fun bindData(data: List<CityBean.Region.SubData>) {
        // An empty list only hides the container. The adapter keeps whatever list it held before.
        if (data.isEmpty()) {
            binding.hotCityContainer.visibility = View.GONE
        } else {
            binding.hotCityContainer.visibility = View.VISIBLE
            hotCityAdapter.setList(data)
        }
    }

    /**
     * The host calls this when locating finishes, to replace the progress label set in
     * onLocateClick.
     */
    fun setLocationText(result: String) {
        binding.locationText.text = result
    }


    /**
     * Implemented by the host. It receives the locate request, the cancel when the location text
     * is tapped, and the tapped hot city.
     */
    interface LocationCallback {
        fun onLocateRequest()
        fun onLocateCancel()
        fun onCitySelected(data:CityBean.Region.SubData)
    }
}
