/*
 * Displays a pager of videos and images with an optional delete action that reports removals
 * through EventBus. onCreate merges the optional single file into the list, hands the list to the
 * adapter, jumps to selectedIndex and keeps a current/total counter in step with paging. Deleting
 * asks for confirmation, removes the current item from the adapter, posts an event whose tag
 * depends on the two delete flags, and rereads the list from the adapter so the counter and later
 * deletes use the shortened list. Tapping a photo or the close icon, or deleting the last item,
 * dismisses the popup.
 */
package com.telmebex.module_common.core.ui.pop

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.FileBean
import com.telmebex.module_common.core.ui.adapter.VideoImgPreviewAdapter
import com.telmebex.module_common.databinding.PopVideoImgPreviewBinding
import com.telmebex.module_common.widget.SnapPageRecyclerView
import event.EventBus
import event.EventMessage

class VideoImgPreviewPopup(
    context: Context,
    private var showFile: FileBean? = null,
    private var showFiles: MutableList<FileBean> = mutableListOf(),
    private val deleteVideoAndImg: Boolean = false,
    /**
     * 开始播放的下标
     */
    private val selectedIndex: Int = 0,
    /**
     * 是否只是删除视频或者图片
     */
    private val deleteVideoOrImg: Boolean = false,
    val manage: FragmentManager? = null,
) :
    BasePopupView(context) {

    private lateinit var viewBinding: PopVideoImgPreviewBinding

    /**
     * Stays -1 until a position is read from the pager; the delete confirmation removes nothing
     * while it is -1.
     */
    private var currentPosition = -1


    private val adapter = VideoImgPreviewAdapter()


    /**
     * The delete action is offered when either delete flag is set.
     */
    private var showDelete = deleteVideoAndImg || deleteVideoOrImg

    private lateinit var recyclerView: SnapPageRecyclerView
    private lateinit var closeView: ImageView
    private lateinit var sizeTextView: TextView
    private lateinit var deleteView: TextView

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_video_img_preview
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        recyclerView = findViewById(R.id.mRecyclerView)!!
        closeView = findViewById(R.id.closeIv)!!
        sizeTextView = findViewById(R.id.mTvImageSize)!!
        deleteView = findViewById(R.id.mTvDelete)!!


        if (showFile != null) {
            // The single file is appended after any files already in the list, so it does not
            // shift selectedIndex.
            showFiles.add(showFile!!)
        }
        recyclerView.setItemViewCacheSize(20)

        recyclerView.adapter = adapter
        adapter.setList(showFiles)
        recyclerView.onPagerPosition = selectedIndex
        recyclerView.setOnPagerChangeListener { position ->
            sizeTextView.text = "${position + 1}/${showFiles.size}"
        }
        if (showDelete) {
            deleteView.visibility = View.VISIBLE
        } else {
            deleteView.visibility = View.GONE
        }
        sizeTextView.text = "${selectedIndex + 1}/${showFiles.size}"
        // The counter is hidden when there are zero or one files.
        sizeTextView.visibility = if (showFiles.size <= 1) View.GONE else View.VISIBLE

        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        closeView.setOnClickListener { onCloseClick(it) }
        deleteView.setOnClickListener { onDeleteClick(it) }
    }

    /**
     * 当前position+1
     */
    private fun getDisplayIndex(position: Int): Int {
        // Turns the deleted position into a 1-based index for the counter. With 3 files, deleting
        // index 2 leaves size 2, equal to the position, so it shows 2/2; deleting index 1 leaves
        // position 1, shown as 2/2; position 0 always shows 1.
        return if (position == 0 || position != showFiles.size) position + 1 else position
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.photoView -> {
                dismiss()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        try {
            // Reading the pager can throw if onCreate never ran and the lateinit view is unset;
            // any throwable is ignored.
            currentPosition = recyclerView.onPagerPosition
        } catch (throwable: Throwable) {
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onDeleteClick(view: View) {
        currentPosition = recyclerView.onPagerPosition
        if (showFiles.size <= 0) return // 防呆
        // The message picks video over image when both URLs are set; an out-of-range position, or
        // a file with neither URL, gives an empty message.
        val msg =
            if (showFiles.size > currentPosition) {
                val data = showFiles[currentPosition]
                if (data.url_video.length > 0) {
                    "确认要删除这个视频吗?"
                } else if (data.url_img.length > 0) {
                    "确认要删除这张图片吗?"
                } else {
                    ""
                }
            } else {
                ""
            }
        val dialog = AlertDialog.Builder(context).create()
        dialog.setMessage(msg)
        dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "否"
        ) { _, _ -> dialog.dismiss() }
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            "是"
        ) { dialog, which ->
            //删除文件
            if (currentPosition != -1 && currentPosition < showFiles.size) {
                adapter.remove(showFiles[currentPosition])
            }

            // The both-kinds flag takes priority over the single-kind flag; with neither set, an
            // image deletion is reported. The payload is the index from before the removal.
            if (deleteVideoAndImg) { // 视频和图片删除
                EventBus.getDefault().post(EventMessage("delete_video_img", currentPosition))
            } else if (deleteVideoOrImg) { // 显示删除（视频或者图片删除）
                EventBus.getDefault().post(EventMessage("delete_video", currentPosition))
            } else {
                EventBus.getDefault().post(EventMessage("delete_img", currentPosition))
            }
            // From here on, showFiles refers to the adapter's list, which no longer holds the
            // removed item.
            showFiles = adapter.data
            sizeTextView.text = "${getDisplayIndex(currentPosition)}/${showFiles.size}"
            if (showFiles.size == 0) {
                dismiss() //删除所有关闭预览页面
            }
        }
        dialog.show()
    }
}
