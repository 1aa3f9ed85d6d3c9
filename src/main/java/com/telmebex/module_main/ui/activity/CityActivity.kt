/*
 * Loads every city in one request, shows the hot cities in a header view and all cities below it,
 * sorted and tagged by the first letter of their pinyin, with a letter strip that scrolls the list
 * to a letter. The header calls back into the activity through LocationCallback to locate, to
 * cancel and to pick a city. Locating asks for both location permissions and then creates a fresh
 * client. Picking stores the province and city names in AppDomainManager, posts EVENT_CHANGE_CITY
 * on the EventBus and closes the screen.
 */
package com.telmebex.module_main.ui.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants.ApiPaths
import app.constants.AppConstants
import callback.ResponseCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean
import com.mcxtzhang.indexlib.IndexBar.helper.IndexBarDataHelperImpl
import com.tbruyelle.rxpermissions3.Permission
import com.telmebex.module_common.bean.CityBean
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.core.base.BaseViewModel
import com.telmebex.module_common.core.net.request.ApiGetRequest
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.utils.LocationClientFactory
import com.telmebex.module_common.utils.PermissionUtils
import com.telmebex.module_main.R
import com.telmebex.module_main.databinding.ActivityCityBinding
import com.telmebex.module_main.ui.subview.CityHeaderSubView
import event.EventBus
import event.EventMessage
import http.HttpManager

/**
 * The city picker: the located city and the hot cities on top, then every city by its pinyin
 * index. A chosen city is stored and the homes are told to reload.
 */
@Route(path = "/city/show")
class CityActivity : BaseActivity<BaseViewModel, ActivityCityBinding>(), CityHeaderSubView.LocationCallback {

    /** A city indexed by the pinyin of its name. */
    class CityItem(val city: CityBean.Region.SubData) : BaseIndexPinyinBean() {
        /**
         * The pinyin helper converts this text, so both the sort order and the index letter follow
         * the city's name.
         */
        override fun getTarget(): String = city.name
    }

    /**
     * Lazy, so the header is built on its first use in initView, with this activity as both its
     * context and its location callback.
     */
    private val header by lazy { CityHeaderSubView(this, this) }
    /**
     * The root of R.layout.item_city must be a TextView, because convert casts itemView to one.
     */
    private val adapter = object : BaseQuickAdapter<CityItem, BaseViewHolder>(R.layout.item_city) {
        override fun convert(holder: BaseViewHolder, item: CityItem) {
            (holder.itemView as android.widget.TextView).text = item.city.name
        }
    }
    /**
     * Holds at most one client: each locate request destroys the old client before creating the
     * next one, and onDestroy releases whichever is left.
     */
    private var locationClient: AMapLocationClient? = null
    /**
     * The last successful fix. It stays null until a location succeeds, and a failed fix later on
     * leaves the earlier one in place; onLocateCancel depends on this.
     */
    private var located: CityBean.Region.SubData? = null

    override fun getLayoutId(): Int = R.layout.activity_city

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText("选择城市")
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The header is inflated against the RecyclerView and added as the adapter's only header,
        // so adapter positions run one ahead of data indexes.
        header.inflate(binding.recyclerView)
        adapter.addHeaderView(header.rootView)
        adapter.setOnItemClickListener { _, _, position -> onCitySelected(adapter.data[position].city) }
        // A null letter means the touch ended and hides the overlay letter. Otherwise the first
        // city with that tag is found and its data index is moved past the header: the first "C"
        // city at index 12 scrolls to position 13, placed at the top. A letter that no city has
        // does not scroll.
        binding.indexStrip.onLetterTouched = { letter ->
            binding.tvCity.visibility = if (letter == null) View.GONE else View.VISIBLE
            binding.tvCity.text = letter
            val index = adapter.data.indexOfFirst { it.baseIndexTag == letter }
            if (index >= 0) layoutManager.scrollToPositionWithOffset(index + adapter.headerLayoutCount, 0)
        }
    }

    override fun initData() {
        showLoading()
        HttpManager.request(ApiGetRequest(ApiPaths.GET_CITY_PATH)).execute(object : ResponseCallback<CityBean>() {
            override fun onSuccess(data: CityBean) {
                showContent()
                header.setData(data.hot)
                // Keeps the server's region order, taking each region's cities in turn, before the
                // sort below reorders them.
                val cities = data.region.flatMap { region -> region.sub.map { CityItem(it) } }
                val letters = ArrayList<String>()
                // The helper fills each item's pinyin from getTarget, then its index tag, then
                // sorts cities in place and collects the distinct tags, in order, into letters.
                // The strip and the list both rely on that sorted order.
                IndexBarDataHelperImpl().convert(cities).fillInexTag(cities).sortSourceDatas(cities)
                    .getSortedIndexDatas(cities, letters)
                binding.indexStrip.letters = letters
                adapter.setList(cities)
            }

            // The error view's retry leads to onRetry, which runs initData again and shows the
            // loading view again.
            override fun onFailure(code: Int, message: String?) {
                showError(message)
            }
        })
    }

    override fun onRetry() {
        super.onRetry()
        initData()
    }

    override fun onLocateRequest() {
        PermissionUtils.request(this, object : PermissionUtils.PermissionCallback {
            override fun onGranted(permission: Permission?) {
                // Releases a client left from an earlier tap, so only one client runs and gives
                // fixes.
                locationClient?.onDestroy()
                locationClient = LocationClientFactory.instance().createClient(this@CityActivity)
                // Each callback sets the header text to the last good fix, or to the stored city
                // name when there has been none.
                locationClient?.setLocationListener { location ->
                    if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                        located = CityBean.Region.SubData(location.city, location.province)
                    }
                    header.setLocationText(located?.name ?: AppDomainManager.instance.getCityName())
                }
                locationClient?.startLocation()
            }

            // Without permission, no location starts and the header shows the stored city.
            override fun onDenied(permission: Permission?) {
                header.setLocationText(AppDomainManager.instance.getCityName())
            }

            override fun onNeverAskAgain(permission: Permission?) {
                header.setLocationText(AppDomainManager.instance.getCityName())
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * The shown city is kept: the located one when a fix came, else the stored one.
     */
    override fun onLocateCancel() {
        // With no fix, the stored city stays unchanged and no event is posted; the screen just
        // closes.
        locationClient?.stopLocation()
        located?.let { onCitySelected(it) } ?: finish()
    }

    /**
     * The names are stored before the event is posted, so a receiver that reads AppDomainManager
     * when the event arrives sees the new city.
     */
    override fun onCitySelected(data: CityBean.Region.SubData) {
        AppDomainManager.instance.setProvinceName(data.pro_name)
        AppDomainManager.instance.setCityName(data.name)
        EventBus.getDefault().post(EventMessage(AppConstants.EVENT_CHANGE_CITY))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The client is null here if locating never got permission.
        locationClient?.onDestroy()
    }
}
