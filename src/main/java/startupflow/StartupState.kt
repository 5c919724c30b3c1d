package startupflow

/**
 * What the startup screen shows: the long or short video, then the tab shell or the login screen.
 */
sealed class StartupState {
    object FIRST_VIDEO : StartupState()
    object SECOND_VIDEO : StartupState()
    /**
     * The destination is whatever the caller gives; the video listener passes the profile.
     */
    class Navigate(val destination: Any?) : StartupState()
    object LOGIN : StartupState()
}
