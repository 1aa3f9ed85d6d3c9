/*
 * Checks the server chooser popup. Once its list shows the two choices, clicking each row in turn
 * stores that server's domain and its label in the default MMKV store and logs the user out at
 * once. The restart toast shows only after a delay. Each pass logs in before the click, so the
 * logged-out check means something, and it calls AppTest.start() at the end to reset state before
 * the next row.
 */
package com.telmebex.module_common.core.ui.pop

import app.constants.AppConstants
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.telmebex.AppTest
import com.telmebex.module_common.R
import com.telmebex.module_common.utils.AppDomainManager
import com.tencent.mmkv.MMKV
import config.ServerDomain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChangeDomainPopupTest {

    @Test
    fun choosingAServerStoresItsDomainEndsTheSessionAndAsksForARestart() {
        AppTest.start()
        val rows = shown { ChangeDomainPopup(it) }.requireViewById<RecyclerView>(R.id.recyclerView)
        // The rows are read after advancing 100 ms, once the list has bound its children.
        AppTest.advance(100)
        assertEquals(listOf("TEST", "ONLINE"), (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() })
        val mmkv = MMKV.defaultMMKV()

        // Row 0 maps to ServerDomain.TEST with label "TEST", and row 1 to ServerDomain.PRO with
        // label "ONLINE", matching the row texts asserted above.
        for ((row, domain) in listOf(0 to ServerDomain.TEST, 1 to ServerDomain.PRO)) {
            AppTest.login()
            ShadowToast.reset()
            rows.getChildAt(row).performClick()
            assertEquals(domain.toString(), mmkv.decodeString(AppConstants.APP_DOMAIN_URL_KEY))
            assertEquals(if (row == 0) "TEST" else "ONLINE", mmkv.decodeString("app_domain"))
            assertFalse(AppDomainManager.instance.isLogin())
            // No toast yet, because the message is posted later; the 500 ms advance below lets it
            // run.
            assertNull(ShadowToast.getTextOfLatestToast())
            AppTest.advance(500)
            assertEquals("服务器已切换，请重启应用", ShadowToast.getTextOfLatestToast())
            AppTest.start()
        }
    }
}
