/*
 * Inflates activity_startup and holds its root together with the video view played at startup.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.widget.VideoView
import binding.RootBinding
import com.torvobex.android.R

/**
 * Binding of activity_startup: the full-screen startup video.
 */
class StartupBinding(override val root: View, val startupVideoView: VideoView) : RootBinding {
    companion object {
        fun inflate(inflater: LayoutInflater): StartupBinding {
            // No parent is given, so the root stays detached until the caller sets it as content.
            val root = inflater.inflate(R.layout.activity_startup, null, false)
            // A missing startupVideoView id fails here with a NullPointerException, not later.
            return StartupBinding(root, root.findViewById<VideoView>(R.id.startupVideoView)!!)
        }
    }
}
