package pushpreferences

/** The push preferences sheet, as the list's callback. */
interface PreferencesListener
