package app.progress.navigation

import com.torvobex.android.progress.ProgressRepository
import com.torvobex.android.progress.ProgressRestRepository

/**
 * The one progress repository every progress screen shares (the grades, results and attendance
 * factories read it).
 */
object ProgressRepositoryDefaults {
    /**
     * Created once, with the object; JvmField exposes it to Java as a static field.
     */
    @JvmField
    val repository: ProgressRepository = ProgressRestRepository()
}
