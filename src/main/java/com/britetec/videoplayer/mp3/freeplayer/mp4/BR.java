/*
 * Holds one binding-variable id constant, zero, named _all.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4;

public class BR {
  public static final int _all = 0;
}
