package com.britetec.videoplayer.mp3.freeplayer.mp4

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Plays the host's part under Robolectric, which only records what the app starts: it starts the
 * launcher activity from the manifest, starts each activity of this app that the app starts,
 * finishes the ones the app finishes, advances time and answers permission requests as a user.
 * Intents for other apps (browser, share sheet, mail) are only kept in [otherIntents].
 */
class AppHost {
    val app: Application = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    val otherIntents = mutableListOf<Intent>()
    private val answered = mutableSetOf<Any>()

    val current: Activity
        get() = controllers.last { !it.get().isFinishing }.get()

    fun launch(): Activity {
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return current
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent) {
        val name = intent.component?.className
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") return  // answered by answerPermissionRequest
        if (name == null || !name.startsWith(app.packageName)) {
            otherIntents += intent
            return
        }
        controllers.lastOrNull { !it.get().isFinishing }?.pause()
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent)
        controllers += controller
        controller.setup()
        idle()
    }

    init {
        // Frames run only as time passes, so an endless animation (the permission screen's blink)
        // can't keep the main looper busy forever.
        ShadowChoreographer.setPaused(true)
    }

    fun idle(ms: Long = 50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Lets [ms] of time pass, then starts and finishes what the app asked for meanwhile. */
    fun advance(ms: Long = 0): Activity {
        idle(ms)
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            start(next)
        }
        for (controller in controllers.filter { it.get().isFinishing }) {
            controllers.remove(controller)
            controller.pause().stop().destroy()
        }
        controllers.lastOrNull()?.let { if (!it.get().isFinishing) it.resume() }
        idle()
        return current
    }

    /** Answers the last permission request of the current activity as a user would. */
    fun answerPermissionRequest(grant: Boolean): Boolean {
        val activity = current
        val request = shadowOf(activity).lastRequestedPermission ?: return false
        if (!answered.add(request)) return false
        val controller = controllers.last { it.get() === activity }
        controller.pause()
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        controller.resume()
        advance()
        return true
    }

    /** Taps the view with this id name in the current activity. */
    fun click(idName: String): Activity {
        val activity = current
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        val view = activity.findViewById<View>(id) ?: throw AssertionError("no view $idName in ${activity.javaClass.simpleName}")
        view.performClick()
        return advance()
    }

    fun back(): Activity {
        @Suppress("DEPRECATION")
        current.onBackPressed()
        return advance()
    }

    fun close() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }
}
