/*
 * Asks for READ_EXTERNAL_STORAGE and then opens MainActivity. The permissiongranted flag is shared
 * state: onResume sets it from the current grant, onRequestPermissionsResult sets it from the
 * dialog's results, and the start button reads it to choose between requesting the permission and
 * moving on. When a denial leaves no rationale to show, a non-cancelable dialog offers the app's
 * settings screen. The next onResume picks up any grant made there.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.TinyDB
import com.bumptech.glide.Glide

class AllowPermissionActivity : AppCompatActivity() {
    lateinit var btn_start_main : Button
    lateinit var img_permission : ImageView
    /**
     * Created in onCreate and dereferenced with !! in the click listener, so it must not be read
     * before onCreate runs.
     */
    var tinyDB:TinyDB? = null
    override fun onResume() {
        super.onResume()
        // This is checked again on every resume, so coming back from the settings screen with the
        // permission granted updates the button label and lets the next tap continue.
        if (allowPermission()) {
            permissiongranted = true
            btn_start_main.setText("Let's Start")
            val animation = AnimationUtils.loadAnimation(
                this, R.anim.blink
            )
            btn_start_main.startAnimation(animation)
        }
    }
    /**
     * Starts false, and only onResume and onRequestPermissionsResult change it.
     */
    var permissiongranted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_allow_permission)
        tinyDB = TinyDB(this)
        btn_start_main = findViewById(R.id.btn_start_main)
        img_permission = findViewById(R.id.img_permission)
        Glide.with(this).load(R.drawable.permission).into(img_permission)
        btn_start_main.setOnClickListener {
            // onRequestPermissionsResult, or a resume with the permission granted, sets this flag.
            // Until then, a tap requests the permission instead of moving on.
            if (permissiongranted){
                // Stores the FirstTime key as true in TinyDB before opening MainActivity; finish()
                // then drops this screen so Back does not return to it.
                tinyDB!!.putBoolean("FirstTime", true)
                startActivity(
                    Intent(
                        this,
                        MainActivity::class.java
                    )
                )
                finish()
            }
            else{
                verifyPermission()
            }

        }

    }
    private fun verifyPermission() {
        // Request code 0 is passed, but the result handler does not check the code.
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 0
        )
    }
    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request delivers empty arrays, and returning here leaves the flag as it
        // was.
        if (permissions.size == 0) {
            return
        }
        permissiongranted = true
        if (grantResults.size != 0) {
            // Example: results [DENIED, GRANTED] set the flag false, then true, and stop; [DENIED]
            // alone leaves it false.
            for (i in grantResults) {
                // The first granted entry ends the loop, so any one grant counts as granted.
                if (i == PackageManager.PERMISSION_GRANTED) {
                    permissiongranted = true
                    break
                } else {
                    permissiongranted = false
                }
            }
        }
        if (!permissiongranted) {
            // Send the user to the app settings only when the system no longer shows the request dialog
            var show = false
            // A permission with a rationale to show, or one already granted, is only logged; any
            // other, such as a denial the system will no longer ask about, sets show.
            for (i in permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, i)) {
                    Log.d("Denied", "onRequestPermissionsResult: ")
                } else if (ActivityCompat.checkSelfPermission(
                        this,
                        i
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    Log.d("Allowed", "onRequestPermissionsResult: ")
                } else {
                    show = true
                }
            }
            if (show) {
                // Only the two buttons close the dialog. Cancel does nothing more, so the next tap
                // on the start button requests the permission again.
                AlertDialog.Builder(this)
                    .setTitle("Permissions Required")
                    .setMessage("Please open settings, go to permissions and allow them. ")
                    .setPositiveButton("Settings") { dialog, which ->
                        val i = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        )
                        // NEW_TASK opens the system app-details page for this package in its own
                        // task.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(i)
                    }
                    .setNegativeButton("Cancel") { dialog, which ->
                    }
                    .setCancelable(false)
                    .create()
                    .show()
            }
        }
    }

    /**
     * Reports the current grant of READ_EXTERNAL_STORAGE without prompting; onResume uses it to
     * set the flag.
     */
    fun allowPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }
}
