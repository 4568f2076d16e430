package com.britetec.videoplayer.mp3.freeplayer.mp4.Utilites

import android.app.Application

/**
 * The application class the manifest names.
 */
class App : Application()
