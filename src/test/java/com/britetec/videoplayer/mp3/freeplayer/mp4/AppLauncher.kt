package com.britetec.videoplayer.mp3.freeplayer.mp4

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app the only way this machine can: inside Robolectric, as the device would. Not run
 * by a plain `mvn test` (the name doesn't end in Test):
 *   mvn -q test -Dtest=AppLauncher [-Dlaunch.click=btn_start_main,btn_start_main,navi]
 *       [-Dlaunch.screenshot=app.png -DextraArgLine=-Drobolectric.graphicsMode=NATIVE]
 * It launches the manifest's launcher activity, lets the splash countdown run out, starts what the
 * app starts, grants the storage permission when asked, taps the given views in turn, and prints
 * the screen reached.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun launch() {
        val host = AppHost()
        host.launch()
        host.advance(6_000)
        System.getProperty("launch.click")?.split(',')?.filter { it.isNotBlank() }?.forEach { name ->
            host.click(name.trim())
            if (host.answerPermissionRequest(grant = true)) println("launcher: granted the permission request")
            host.advance(500)
            println("launcher: clicked $name")
        }
        val activity = host.current
        println("launcher: screen ${activity.javaClass.simpleName}")
        host.otherIntents.forEach { println("launcher: intent for another app: $it") }
        dump(activity.window.decorView, 0)
        System.getProperty("launch.screenshot")?.takeIf { it.isNotBlank() }?.let { path ->
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("launcher: screenshot ${root.width}x${root.height} -> $path")
        }
        host.close()
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") +
            " [${v.left},${v.top} ${v.width}x${v.height}]" + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
