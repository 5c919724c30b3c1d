package auth

import com.torvobex.android.login.GoogleRestClient
import com.torvobex.android.login.LoginRepository
import com.torvobex.android.login.LoginRepositoryImpl
import com.torvobex.android.login.model.LoginResponse
import com.torvobex.android.api.model.Response

/**
 * LoginRepository's companion: the app's one repository, reached as LoginRepository.instance.
 */
interface LoginRepositoryCompanion {
    val instance: LoginRepository get() = repository

    /** Logs in again with the stored credentials or Google account; see LoginRepositoryImpl. */
    suspend fun refreshToken(): Response<LoginResponse> = instance.refreshToken()
}

/**
 * Built once, on first use. Kotlin's default lazy mode synchronizes, so concurrent first calls
 * share one repository.
 */
private val repository: LoginRepository by lazy { LoginRepositoryImpl(GoogleRestClient()) }
