package com.britetec.videoplayer.mp3.freeplayer.mp4;

import androidx.annotation.Keep;

/**
 * A class which should trigger {@link androidx.databinding.DataBinderMapper} to create
 * proper mappings.
 */
@Keep
public class DataBindingTriggerClass {
}
