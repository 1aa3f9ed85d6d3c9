/*
 * Binds each doctor comment row: name, content and date go straight to text views, and the stars
 * come from a nested list sized by the score, while LoadMoreModule lets the list page in more
 * comments.
 */
package com.telmebex.module_main.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.DoctorCommentBean.CommentList.CommentData
import com.telmebex.module_main.R

/**
 * The doctor's comments: name, one star per point of the score, text and date.
 */
class DoctorFeedBackAdapter : BaseQuickAdapter<CommentData, BaseViewHolder>(R.layout.item_doctor_feedback), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CommentData) {
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvContent, item.content)
            .setText(R.id.tvDate, item.date)
        // Each bind builds a new nested adapter over 1..score: a score of 4 gives [1, 2, 3, 4] and
        // four stars, while a score of 0 gives an empty range and no stars.
        holder.getView<RecyclerView>(R.id.rvStar).adapter =
            object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_star, (1..item.score).toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: Int) {}
            }
    }
}
