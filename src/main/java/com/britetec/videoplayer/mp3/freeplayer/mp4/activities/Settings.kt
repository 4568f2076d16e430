/*
 * Shows an auto-play switch whose starting state is read from TinyDB under "isAutoPlaying".
 * Toggling the switch only shows a toast. The switch state is written back to the same key when
 * the screen is left through onBackPressed and again in onDestroy.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.activities

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.britetec.videoplayer.mp3.freeplayer.mp4.TinyDB
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.ActivitySettingsBinding

class Settings : AppCompatActivity() {
    lateinit var binding : ActivitySettingsBinding
    private var isAutoPlaying=false
    private lateinit var tinyDB: TinyDB
    var toast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        tinyDB = TinyDB(applicationContext)
        // This reflects the stored preference. The listener is attached only after this line, so
        // restoring the saved state shows no toast.
        binding.autoPlaySwitch.isChecked = tinyDB.getBoolean("isAutoPlaying")
        // The listener gives feedback only. Nothing is saved until onBackPressed or onDestroy
        // reads the switch.
        binding.autoPlaySwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                showToast("Auto Play Turned On")
            }else{
                showToast("Auto Play Turned Off")
            }
        }

        // The on-screen back arrow goes through onBackPressed, so it takes the same
        // save-and-finish path as the system back key.
        binding.settingsBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // The pending toast is cancelled so it does not stay on screen over the screen shown next.
        toast?.cancel()
        if (binding.autoPlaySwitch.isChecked){
            isAutoPlaying=true
            tinyDB.putBoolean("isAutoPlaying",isAutoPlaying)
            finish()
        }else{
            isAutoPlaying=false
            tinyDB.putBoolean("isAutoPlaying",isAutoPlaying)
            finish()
        }
        super.onBackPressed()
    }

    /**
     * The switch is saved here as well, so the preference is stored even when the activity is
     * destroyed without a back press.
     */
    override fun onDestroy() {
        if (binding.autoPlaySwitch.isChecked){
            isAutoPlaying=true
            tinyDB.putBoolean("isAutoPlaying",isAutoPlaying)
        }else{
            isAutoPlaying=false
            tinyDB.putBoolean("isAutoPlaying",isAutoPlaying)
        }
        toast?.cancel()
        super.onDestroy()
    }

    /**
     * Any earlier toast is cancelled first, so quick toggles replace the message instead of
     * queueing several toasts.
     */
    fun showToast(message: String) {
        toast?.cancel()
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast!!.show()
    }
}
