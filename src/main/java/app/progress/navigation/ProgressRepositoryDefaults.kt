package app.progress.navigation

import com.torvobex.android.progress.ProgressRepository
import com.torvobex.android.progress.ProgressRestRepository

/**
 * Missing from the first commit (the grades, results and attendance factories read it): the one
 * progress repository every progress screen shares.
 */
object ProgressRepositoryDefaults {
    @JvmField
    val repository: ProgressRepository = ProgressRestRepository()
}
