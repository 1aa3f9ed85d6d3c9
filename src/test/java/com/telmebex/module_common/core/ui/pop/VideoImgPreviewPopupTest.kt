/*
 * Tests the full-screen preview popup over a list of image and video files. A counter shows
 * position/total, paging updates it, and a click on a photo or the close icon dismisses the popup.
 * Deleting asks for confirmation in an AlertDialog and removes the shown file. It may post an
 * EventMessage on the EventBus. The class registers itself as a subscriber and records each
 * message as "key:data" in posted. The two delete flags, deleteVideoOrImg and deleteVideoAndImg,
 * lead to different event keys, and each is checked here.
 */
package com.telmebex.module_common.core.ui.pop

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmebex.AppTest
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.FileBean
import com.telmebex.module_common.core.event.Subscribe
import event.EventBus
import event.EventMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VideoImgPreviewPopupTest {

    /**
     * Filled by onEvent in the order the bus delivers messages.
     */
    private val posted = mutableListOf<String>()

    /**
     * Receives messages only while this instance is registered, which only
     * deletingRemovesTheShownFileAndPostsItsEvent does.
     */
    @Subscribe
    fun onEvent(message: EventMessage) {
        posted += "${message.key}:${message.data}"
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    /**
     * n image FileBeans numbered from 1 on the test server, returned as a mutable list.
     */
    private fun images(n: Int) = (1..n).map { FileBean(url_img = AppTest.server.baseUrl() + "img/photo$it.png") }.toMutableList()

    private fun View.counter() = requireViewById<TextView>(R.id.mTvImageSize)

    /** Deletes the page shown, answering the confirmation with [yes]; returns the question. */
    private fun View.delete(yes: Boolean = true): String {
        val button = requireViewById<View>(R.id.mTvDelete)
        // The button is hidden unless a delete flag is passed, so this fails early on a popup that
        // cannot delete.
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        // The confirmation is the latest dialog shown. Its message is read before a button is
        // clicked.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val question = dialog.requireViewById<TextView>(android.R.id.message).text.toString()
        dialog.getButton(if (yes) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
        // Runs the posted tasks, so the removal and any event are done before the caller checks.
        AppTest.advance(0)
        return question
    }

    @Test
    fun pagesThroughTheFilesWithTheCounterAndCloses() {
        AppTest.start()
        // selectedIndex is zero-based, so index 1 of 3 files shows as 2/3.
        val popup = shown { VideoImgPreviewPopup(it, showFiles = images(3), selectedIndex = 1) }
        val pages = popup.requireViewById<RecyclerView>(R.id.mRecyclerView)
        AppTest.advance(0)
        assertEquals("2/3", popup.counter().text.toString())
        assertEquals(View.GONE, popup.requireViewById<View>(R.id.mTvDelete).visibility)

        // The one-second advance lets the smooth scroll settle and the counter move to 3/3.
        pages.smoothScrollToPosition(2)
        AppTest.advance(1000)
        assertEquals("3/3", popup.counter().text.toString())
        pages.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.photoView)!!.performClick()
        assertNull(popup.parent)

        // A single file passed as showFile hides the counter.
        val one = shown { VideoImgPreviewPopup(it, showFile = FileBean(url_video = AppTest.server.baseUrl() + "v.mp4")) }
        assertEquals(View.GONE, one.counter().visibility)
        one.requireViewById<View>(R.id.closeIv).performClick()
        assertNull(one.parent)
    }

    @Test
    fun deletingRemovesTheShownFileAndPostsItsEvent() {
        AppTest.start()
        EventBus.getDefault().register(this)
        val files = mutableListOf(FileBean(url_video = AppTest.server.baseUrl() + "v.mp4"), images(1)[0])
        val popup = shown { VideoImgPreviewPopup(it, showFiles = files, deleteVideoOrImg = true) }
        // Answering no leaves the list and counter unchanged and posts nothing.
        assertEquals("确认要删除这个视频吗?", popup.delete(yes = false))
        assertEquals("1/2", popup.counter().text.toString())
        assertEquals(listOf<String>(), posted)

        popup.delete()
        // Deleting the video at index 0 posts delete_video with that index.
        assertEquals(listOf("delete_video:0"), posted)
        assertEquals("1/1", popup.counter().text.toString())
        assertEquals("确认要删除这张图片吗?", popup.delete())
        // Deleting the last remaining image posts no new message, and the popup closes.
        assertEquals("delete_video:0", posted.last())
        assertNull(popup.parent)

        // With deleteVideoAndImg the key is delete_video_img and the data is the page index.
        // Removing the last of three images leaves 2/2 with the popup still open.
        val both = shown { VideoImgPreviewPopup(it, showFiles = images(3), deleteVideoAndImg = true, selectedIndex = 2) }
        both.delete()
        assertEquals("delete_video_img:2", posted.last())
        assertEquals("2/2", both.counter().text.toString())
        assertNotNull(both.parent)
    }

    @Test
    fun afterDeletingAMiddleImageTheNextFileIsShownCountedAndDeletedNext() {
        AppTest.start()
        val files = (images(2) + FileBean(url_video = AppTest.server.baseUrl() + "v.mp4")).toMutableList()
        val popup = shown { VideoImgPreviewPopup(it, showFiles = files, deleteVideoAndImg = true, selectedIndex = 1) }
        val pages = popup.requireViewById<RecyclerView>(R.id.mRecyclerView)
        // Deleting the image at index 1 of [image, image, video] moves the video into position 1.
        // The counter then reads 2/2 and the next delete asks about a video.
        assertEquals("确认要删除这张图片吗?", popup.delete())
        AppTest.advance(100)
        assertEquals("2/2", popup.counter().text.toString())
        assertEquals(1, (pages.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
        assertEquals("确认要删除这个视频吗?", popup.delete())
    }
}
