package com.telmebex.module_common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal RecyclerView that shows one item per page and snaps to it.
 */
class SnapPageRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val snapHelper = PagerSnapHelper()
    private var pagerChangeListener: ((Int) -> Unit)? = null
    private var page = 0

    /** After a removal the list shows the kept page (the last one when it was past the end). */
    private val pageKeeper = object : AdapterDataObserver() {
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = scrollToPosition(onPagerPosition)
    }

    /**
     * The page shown (kept within the items left); setting it jumps to that page.
     */
    var onPagerPosition: Int
        get() = page.coerceAtMost((adapter?.itemCount ?: 0) - 1).coerceAtLeast(0)
        set(value) {
            page = value
            scrollToPosition(value)
        }

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        snapHelper.attachToRecyclerView(this)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        this.adapter?.unregisterAdapterDataObserver(pageKeeper)
        adapter?.registerAdapterDataObserver(pageKeeper)
        super.setAdapter(adapter)
    }

    /**
     * [listener] gets the new page each time a swipe settles on another page.
     */
    fun setOnPagerChangeListener(listener: (Int) -> Unit) {
        pagerChangeListener = listener
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != SCROLL_STATE_IDLE) return
        val view = snapHelper.findSnapView(layoutManager) ?: return
        val position = getChildAdapterPosition(view)
        if (position != NO_POSITION && position != page) {
            page = position
            pagerChangeListener?.invoke(position)
        }
    }
}
