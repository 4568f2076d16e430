package com.britetec.videoplayer.mp3.freeplayer.mp4

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.FavouriteDatabase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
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
    val services = mutableListOf<ServiceController<out Service>>()

    private var lastClosed: Activity? = null
    private val closing = mutableListOf<ActivityController<out Activity>>()

    /** The activity on top; when the app has closed them all, the last one it closed. */
    val current: Activity
        get() = controllers.lastOrNull { !it.get().isFinishing }?.get() ?: lastClosed!!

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
        // Robolectric gives each test a new application and data folder, but statics outlive it:
        // forget the database singleton and lifecycle's first Application (build recipe, pitfall 10).
        FavouriteDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    /** Lets time pass frame by frame, drawing the top screen as a device does (scrolls and drawer slides run in draw). */
    fun idle(ms: Long = 50) {
        var left = ms
        while (left > 0) {
            val step = minOf(left, 16L)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
            val window = controllers.lastOrNull { !it.get().isFinishing }?.get()?.window ?: continue
            val root = window.decorView
            if (root.width > 0 && root.height > 0) root.draw(frame)
        }
    }

    private val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

    /** Lets [ms] of time pass, then starts and finishes what the app asked for meanwhile. */
    fun advance(ms: Long = 0): Activity {
        idle(ms)
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            start(next)
        }
        while (true) {
            val next = shadowOf(app).nextStartedService ?: break
            startService(next)
        }
        while (true) {
            val stopped = shadowOf(app).nextStoppedService ?: break
            services.filter { it.get().javaClass.name == stopped.component?.className }.forEach {
                services.remove(it)
                it.destroy()
            }
        }
        services.filter { shadowOf(it.get()).isStoppedBySelf }.forEach { services.remove(it); it.destroy() }
        // what ActivityManager.getRunningServices reports, as the system would
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(services.map {
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, it.get().javaClass) }
        })
        // As on a device, a finished activity is destroyed a little later (here: at the next
        // advance), so the work it handed to other threads before finishing gets to run.
        closing.forEach { it.destroy() }
        closing.clear()
        for (controller in controllers.filter { it.get().isFinishing }) {
            controllers.remove(controller)
            controller.pause().stop()
            closing += controller
            lastClosed = controller.get()
        }
        // the top activity is resumed once, as on a device, not again at every step
        controllers.lastOrNull()?.let { if (!it.get().isFinishing && !resumed(it.get())) it.resume() }
        idle()
        return current
    }

    private fun resumed(activity: Activity) =
        (activity as? LifecycleOwner)?.lifecycle?.currentState == Lifecycle.State.RESUMED

    /** Creates the service an intent names, or hands the command to the running one. */
    @Suppress("UNCHECKED_CAST")
    fun startService(intent: Intent) {
        val name = intent.component!!.className
        val running = services.firstOrNull { it.get().javaClass.name == name }
        if (running != null) {
            running.withIntent(intent).startCommand(0, services.size + 1)
        } else {
            val controller = Robolectric.buildService(Class.forName(name) as Class<Service>, intent)
            services += controller
            controller.create().startCommand(0, services.size)
        }
        idle()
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

    /** The device turned: the top activity is recreated in the new configuration ([qualifiers]). */
    fun rotate(qualifiers: String): Activity {
        RuntimeEnvironment.setQualifiers(qualifiers)
        controllers.last { !it.get().isFinishing }.configurationChange()
        idle()
        return current
    }

    fun back(): Activity {
        @Suppress("DEPRECATION")
        current.onBackPressed()
        return advance()
    }

    fun close() {
        services.forEach { runCatching { it.destroy() } }
        closing.forEach { runCatching { it.destroy() } }
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }
}
