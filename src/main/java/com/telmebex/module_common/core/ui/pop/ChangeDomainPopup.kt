/*
 * Bottom sheet that switches the app's server environment. It lists "TEST" and "ONLINE". A tap
 * stores the matching ServerDomain value and its label in the default MMKV store, then resets
 * AppDomainManager, then half a second later flags through AppUpdateManager that a restart is
 * needed. The popup does not dismiss itself after a choice.
 */
package com.telmebex.module_common.core.ui.pop

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.telmebex.module_common.R
import com.telmebex.module_common.core.ui.adapter.ListItemVerticalAdapter
import com.telmebex.module_common.databinding.PopChangeDomainBinding
import com.telmebex.module_common.utils.update.AppUpdateManager
import com.telmebex.module_common.utils.AppDomainManager
import com.tencent.mmkv.MMKV
import config.ServerDomain

class ChangeDomainPopup(private val mContext: Context) : BottomPopupView(
    mContext
) {
    lateinit var tvTitle: TextView
    lateinit var recyclerView: RecyclerView
    override fun onCreate() {
        super.onCreate()
        val binding = PopChangeDomainBinding.bind(
            popupImplView
        )
        tvTitle = binding.tvTitle
        recyclerView = binding.recyclerView
        // The click handler reads labels back from this same list by position, so entries here
        // must match the strings compared below. A label with no matching branch would skip the
        // MMKV writes but still trigger the reset and the restart flag.
        val list = mutableListOf<String>()
        list.add("TEST")
        list.add("ONLINE")
        val itemVerticalAdapter = ListItemVerticalAdapter(R.layout.item_list_str, list)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = itemVerticalAdapter
        itemVerticalAdapter.setOnItemClickListener { adapter, view, position ->
            val domain = list[position]
            if (domain == "TEST") {
                MMKV.defaultMMKV().encode("app_domain_url", ServerDomain.TEST.toString())
            MMKV.defaultMMKV().encode("app_domain", "TEST")
            } else if (domain == "ONLINE") {
                MMKV.defaultMMKV().encode("app_domain_url", ServerDomain.PRO.toString())
                MMKV.defaultMMKV().encode("app_domain", "ONLINE")
            }
            AppDomainManager.instance.reset()
            // The restart flag is raised 500 ms after the reset, through the RecyclerView's
            // message queue rather than inside the click call.
            recyclerView.postDelayed({
                markNeedRestart()
            }, 500)
        }
    }
    private fun markNeedRestart() {
        AppUpdateManager.setNeedRestart(true)
    }

    override fun getImplLayoutId(): Int = R.layout.pop_change_domain
}
