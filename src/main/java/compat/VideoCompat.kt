package compat

import android.media.AudioManager
import android.widget.VideoView

/**
 * The startup video takes no audio focus, so music playing elsewhere goes on.
 */
fun VideoView.setAudioFocusNone() = setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
