/*
 * Calls SupabaseStandIn.start(), then renders MainActivity's start screen under Robolectric's
 * native graphics at a fixed 360x720dp xhdpi size. It waits for the text "کیف پول", saves the
 * decor view as a PNG and prints every shown text. The PNG goes to the folder named by the
 * screenshots.dir system property, or to target/screenshots.
 */
package com.example.rubikalikepro

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.SupabaseStandIn

/** The start: the Supabase stand-in, then MainActivity rendered to a PNG, and the texts on its screen printed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartTest {

    @Test
    fun rendersHome() {
        SupabaseStandIn.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // The home screen counts as ready once a shown TextView reads "کیف پول".
        idleUntil { shownTexts(activity.window.decorView).contains("کیف پول") }
        val root = activity.window.decorView
        // Drawn at the decor view's laid-out size; the NATIVE graphics mode makes the draw produce
        // real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs creates the folder when it is missing and does nothing when it already exists.
        val dir = File(System.getProperty("screenshots.dir") ?: "target/screenshots").apply { mkdirs() }
        val png = File(dir, "start-home.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${png.absolutePath}")
        shownTexts(root).forEach { println("  $it") }
        // Checks only that a non-empty PNG was written; the image and the printed texts are for
        // people to read.
        assertTrue(png.length() > 0)
    }
}
