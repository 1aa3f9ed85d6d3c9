/*
 * Drives the share popup through its buttons and reads the results from fakes. WXAPIFactory.SENT
 * records WeChat requests, MobclickAgent.EVENTS records analytics events, and the shadow content
 * resolver's image inserts count saves. The shown helper builds a fresh activity for every popup,
 * so several popups in one test each get their own window. A link is sent as a webpage message. An
 * image whose preview has loaded is sent as a bitmap of the preview card. An image without a
 * preview is fetched from its URL after the click, so those tests wait with idleUntil.
 */
package com.telmebex.module_common.core.ui.pop

import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.telmebex.AppTest
import com.telmebex.module_common.R
import com.telmebex.module_common.core.share.core.shareparam.BaseShareParam
import com.telmebex.module_common.core.share.core.shareparam.ImageShareParam
import com.telmebex.module_common.core.share.core.shareparam.ShareImage
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** [popup] shown as its callers show it, over an activity of its own. */
internal fun <T : BasePopupView> shown(popup: (AppCompatActivity) -> T): T {
    // setup() takes a new AppCompatActivity through its lifecycle to resumed, so the popup shows
    // in a live window. The popup is built before show() so the caller gets it back to look up its
    // views.
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    return popup(activity).also { XPopup.Builder(activity).asCustom(it).show() }
}

@RunWith(RobolectricTestRunner::class)
class SharePopupTest {

    /**
     * The latest request sent to WeChat; last() throws if nothing was sent.
     */
    private fun sent() = WXAPIFactory.SENT.last() as SendMessageToWX.Req

    /**
     * True when any recorded index_share event has defkey equal to value.
     */
    private fun reported(value: String) = MobclickAgent.EVENTS.any { it.id == "index_share" && it.attributes["defkey"] == value }

    /**
     * Counts inserts into the external images table, so a save shows as this count going up by
     * one.
     */
    private fun saved() = shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements
        .count { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }

    @Test
    fun aLinkGoesToAWeChatChatAsItsPage() {
        AppTest.start()
        val page = AppTest.server.baseUrl() + "page"
        val popup = shown { SharePopup(it, BaseShareParam("预约挂号", "找医生", page)) }
        // A plain link carries no image, so the save button and the image card stay hidden.
        assertEquals(View.GONE, popup.requireViewById<View>(R.id.btnSaveImg).visibility)
        assertEquals(View.GONE, popup.requireViewById<View>(R.id.clImg).visibility)

        popup.requireViewById<View>(R.id.btnWeixin).performClick()
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent().scene)
        assertEquals(page, (sent().message.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals("预约挂号" to "找医生", sent().message.title to sent().message.description)
        assertTrue(reported("weixin"))
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
        // A null parent means the popup was dismissed after the share.
        assertNull(popup.parent)
    }

    @Test
    fun anImageWithAPreviewIsSharedAndSavedAsTheCapturedCard() {
        AppTest.start()
        val url = AppTest.server.baseUrl() + "img/poster.png"
        val image = ShareImage(url, url)
        val popup = shown { SharePopup(it, ImageShareParam("", "", image)) }
        // The preview loads from the test server asynchronously, and the card is only worth
        // capturing once its drawable is set.
        AppTest.idleUntil { popup.requireViewById<ImageView>(R.id.ivPreviewImg).drawable != null }
        val card = popup.requireViewById<View>(R.id.clImg)
        assertEquals(View.VISIBLE, card.visibility)

        popup.requireViewById<View>(R.id.btnPengyouquan).performClick()
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent().scene)
        // After the share, imageUrl is empty and the bitmap has the card's laid-out size. This
        // shows the card was captured and the URL image was not sent.
        assertEquals("", image.imageUrl)
        assertEquals(card.width to card.height, image.bitmap.width to image.bitmap.height)
        assertTrue(reported("pengyouquan"))

        val before = saved()
        // The first ShareImage was changed by the share above, so the save is tried with a fresh
        // one.
        val again = shown { SharePopup(it, ImageShareParam("", "", ShareImage(url, url))) }
        AppTest.idleUntil { again.requireViewById<ImageView>(R.id.ivPreviewImg).drawable != null }
        again.requireViewById<View>(R.id.btnSaveImg).performClick()
        assertEquals(before + 1, saved())
        assertTrue(reported("baocuntupian"))
        assertNull(again.parent)
    }

    @Test
    fun anImageWithoutPreviewIsFetchedFromItsUrlToShareOrSave() {
        AppTest.start()
        val url = AppTest.server.baseUrl() + "img/poster.png"
        // The count before the click, so the wait below ends on this test's own request.
        val count = WXAPIFactory.SENT.size
        val popup = shown { SharePopup(it, ImageShareParam("", "", ShareImage(null, url))) }
        assertEquals(View.GONE, popup.requireViewById<View>(R.id.clImg).visibility)
        popup.requireViewById<View>(R.id.btnWeixin).performClick()
        // Without a preview the image is fetched only on click, so the request arrives later.
        AppTest.idleUntil { WXAPIFactory.SENT.size > count }
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent().scene)
        assertTrue((sent().message.mediaObject as WXImageObject).imageData.isNotEmpty())

        val before = saved()
        shown { SharePopup(it, ImageShareParam("", "", ShareImage(null, url))) }
            .requireViewById<View>(R.id.btnSaveImg).performClick()
        AppTest.idleUntil { saved() > before }

        // an image that cannot be fetched is not shared, and the user is told
        val missing = shown { SharePopup(it, ImageShareParam("", "", ShareImage(null, ""))) }
        missing.requireViewById<View>(R.id.btnWeixin).performClick()
        AppTest.idleUntil { ShadowToast.getTextOfLatestToast() == "图片加载失败" }
        // Only the first share added a request; the failed fetch sent nothing.
        assertEquals(count + 1, WXAPIFactory.SENT.size)

        // Cancel reports "cancel" under index_share and dismisses the popup.
        val cancelled = shown { SharePopup(it, BaseShareParam("", "", url)) }
        cancelled.requireViewById<View>(R.id.btnCancel).performClick()
        assertTrue(reported("cancel"))
        assertNull(cancelled.parent)
    }
}
