/*
 * Supplies tag views for a flow layout from a list of strings. It inflates one history-item
 * binding per string and puts the string into that binding's text view.
 */
package com.telmebex.module_common.core.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.telmebex.module_common.databinding.CourseHistoryItemBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

//自定义FlowLayoutTag
class FlowTagAdapter(private val list: MutableList<String> = ArrayList(),context: Context) : TagAdapter<String>(list) {
    val context = context

    /**
     * Inflates with attachToRoot set to false so the flow layout adds the view itself. A null str
     * leaves the text empty.
     */
    override fun getView(parent: FlowLayout?, position: Int, str: String?): View {
        val binding = CourseHistoryItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.textView.text = str
        return binding.root
    }
}
