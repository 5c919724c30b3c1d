package network

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.torvobex.android.api.ApiCompanion
import com.torvobex.android.login.UserType
import com.torvobex.android.resources.model.ResourceImageSize
import com.torvobex.android.resources.model.ResourceType
import com.torvobex.android.util.forms.model.FormCellType
import events.Event
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient

/**
 * The HTTP client, JSON mapper and session state shared by every request.
 */
object ApiHolder {
    @JvmField
    val api = ApiCompanion

    /**
     * Moshi tries factories in the order added, so these adapters win for their types;
     * KotlinJsonAdapterFactory, last, takes the rest.
     */
    @JvmField
    val json: Moshi = Moshi.Builder().add(ResourceType.Adapter()).add(ResourceImageSize.Adapter()).add(FormCellType.Adapter()).add(KotlinJsonAdapterFactory()).build()

    /**
     * Same instance as json; both names point at one mapper.
     */
    @JvmField
    val moshi = json

    /** Session token of the logged-in user; empty when logged out. */
    @JvmStatic
    var token = ""

    @JvmStatic
    var userType: UserType? = null

    var refreshJob: Job? = null

    /** Event(true) when a session starts, Event(false) when it ended and the user must log in. */
    @JvmField
    val tokenExpired = MutableLiveData<Event<Boolean>>()

    /**
     * The same LiveData as tokenExpired, not a second stream.
     */
    @JvmField
    val sessionEvents = tokenExpired

    /** Event(true) when a network is available, Event(false) when it was lost. */
    @JvmField
    val connectionState = MutableLiveData<Event<Boolean>>()

    /** Sends the session token, when there is one, as a bearer token. */
    @JvmField
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            // The token is read on every request, so a login or logout applies to the next call
            // without rebuilding the client.
            chain.proceed(
                if (token.isEmpty()) request
                else request.newBuilder().header("Authorization", "Bearer $token").build()
            )
        }
        .build()
}
