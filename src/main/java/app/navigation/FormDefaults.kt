package app.navigation

import com.torvobex.android.util.forms.FormRepository

/**
 * The app's one form repository, which the form view models' factories pass on.
 */
object FormDefaults {
    /**
     * JvmField exposes the repository to Java callers as a plain static field.
     */
    @JvmField
    val repository = FormRepository()
}
