package com.telmebex

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the server stand-in as the app's domain, the launcher's intent to
 * SplashActivity, then each screen the app starts, run for a while and saved as
 * target/screens/NN-Screen.png. Its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {

    @Test
    fun start() {
        println("backend stand-in at " + AppTest.start().baseUrl())
        val dir = File("target/screens").apply { mkdirs() }
        var screen: Activity? = AppTest.launch()
        var count = 0
        while (screen != null) {
            // five seconds of app time, for replies, pictures and timers
            repeat(50) {
                AppTest.advance(100)
                Thread.sleep(20)
            }
            save(screen, File(dir, "%02d-%s.png".format(++count, screen.javaClass.simpleName)))
            screen = AppTest.next()
        }
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.absolutePath}")
    }
}
