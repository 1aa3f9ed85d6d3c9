package com.telmebex.module_common.widget.sub

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows are [SubView]s, one row and one view type per sub view, in the order added.
 */
class SubRvAdapter(context: Context) : RecyclerView.Adapter<SubRvAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private val subViews = ArrayList<SubView<*>>()
    private var scrollingDown = false
    private var recyclerView: RecyclerView? = null

    /**
     * Adds [subView] as the last row; once the adapter is on its list, the sub view has its view
     * from then on, whether or not its row is on screen yet.
     */
    fun addSubView(subView: SubView<*>) {
        if (subViews.contains(subView)) return
        subViews.add(subView)
        recyclerView?.let { if (subView.rootView == null) subView.inflate(it) }
        notifyItemInserted(subViews.size - 1)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        subViews.filter { it.rootView == null }.forEach { it.inflate(recyclerView) }
    }

    fun clear() {
        subViews.clear()
        notifyDataSetChanged()
    }

    /**
     * Rows that come into view while the list scrolls down fade in.
     */
    fun setScrollingDown(down: Boolean) {
        scrollingDown = down
    }

    override fun getItemCount(): Int = subViews.size

    /**
     * The view type is the sub view's identity, so each holder belongs to one sub view.
     */
    override fun getItemViewType(position: Int): Int = System.identityHashCode(subViews[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val subView = subViews.first { System.identityHashCode(it) == viewType }
        val existing = subView.rootView
        if (existing == null || existing.parent != null) {
            subView.inflate(parent)
        }
        return Holder(subView.rootView)
    }

    /**
     * Nothing to do: a sub view binds its data on setData and when it is inflated.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        if (scrollingDown) {
            holder.itemView.alpha = 0f
            holder.itemView.animate().alpha(1f).setDuration(300).start()
        }
    }
}
