package repository

import app.navigation.FormDefaults

/**
 * The registration view-model factories' name for the app's one form repository
 * (FormDefaults.repository).
 */
object FormRepositories {
    @JvmField
    val formRepository = FormDefaults.repository
}
