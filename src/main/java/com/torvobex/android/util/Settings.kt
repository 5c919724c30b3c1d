package com.torvobex.android.util

import android.util.Log
import androidx.lifecycle.x_2
import api.ApiAndroid
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.torvobex.android.tracking.JsonMappingException
import com.torvobex.android.util.killswitch.KillSwitchStatus
import com.torvobex.android.util.killswitch.model.Versions
import com.squareup.moshi.JsonDataException
import events.KillSwitchEvent
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.tasks.await
import logging.EventLogger

class Settings {

    companion object {

        lateinit var remoteConfig: J3.d_2

        lateinit var killSwitchEvents: x_2<KillSwitchEvent>

        suspend fun fetch() {
            // Timed with a Firebase Performance trace; the finally block stops it even when a step
            // throws.
            val trace = Trace("Settings Fetch", F3.g_2.B, v2.e(), w3.b.a(), GaugeManager.getInstance())
            trace.start()
            try {
                EventLogger.log { "Fetching settings" }
                try {
                    val configSettings = H6.d_2()
                    // 1800 seconds is the minimum fetch interval, so refetches within 30 minutes
                    // are served from the local cache.
                    configSettings.a(1800L) // 30 minutes

                    // Apply the config settings, then activate
                    X2.d0_2.o(remoteConfig.b, J3.a_2(0, remoteConfig, H6.d_2(configSettings))).await()
                    remoteConfig.a().await()
                } catch (e: FirebaseRemoteConfigException) {
                    e.recordException()
                }
                // Report the config fetch time (in seconds) to Crashlytics
                val fetchTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(remoteConfig.c().a)
                val controller = R2.d_2.a().a.g
                try {
                    controller.d.t(fetchTimeSeconds.toString())
                } catch (e: IllegalArgumentException) {
                    val context = controller.a
                    // Flag bit 2 marks a debuggable app: there a bad key crashes, in release
                    // builds it is only logged.
                    if (context != null && (context.applicationInfo.flags and 2) != 0) {
                        throw e
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null)
                }
            } finally {
                trace.stop()
            }
        }

        fun getBoolean(key: String): Boolean {
            val firebaseRemoteConfig = remoteConfig
            val handler = firebaseRemoteConfig.f
            //1st, try the cached values; a match is reported to the handler
            val cachedResult = handler.c
            val cachedString = K3.j_2.e(cachedResult, key)
            if (cachedString != null) {
                if (K3.j_2.e.matcher(cachedString).matches()) {
                    handler.b(key, K3.j_2.c(cachedResult))
                    return true
                }
                if (K3.j_2.f.matcher(cachedString).matches()) {
                    handler.b(key, K3.j_2.c(cachedResult))
                    return false
                }
            }
            //Then the second set of values
            val activeResult = handler.d
            val activeString = K3.j_2.e(activeResult, key)
            if (activeString != null) {
                if (K3.j_2.e.matcher(activeString).matches()) {
                    //We have a match with a "true" value
                    return true
                }
                if (K3.j_2.f.matcher(activeString).matches()) {
                    //We have a match with a "false" value
                    return false
                }
            }
            //We have nothing, defaulting to false
            K3.j_2.f(key, "Boolean")
            return false
        }

        fun getInt(
            defaultForKey: Int,
            key: String
        ): Int {
            // A stored 0 cannot be told apart from a missing key, so 0 always yields
            // defaultForKey.
            return remoteConfig.d(key).takeIf { it != 0L }?.toInt()
                ?: defaultForKey
        }

        fun getLong(key: String): Long {
            val firebaseRemoteConfig = remoteConfig
            return firebaseRemoteConfig.d(key).takeIf { it != 0L } ?: 0
        }

        fun getString(key: String, placeholders: Map<String, String>? = null): String {
            var value = remoteConfig.e(key)
            // Tokens are replaced in map order, so a replacement that holds a later token is
            // replaced again.
            placeholders?.forEach { (token, thisValue) ->
                value = value.replace(token, thisValue)
            }
            return value
        }

        fun updateKillSwitchStatus() {
            // Maintenance mode starts the status at DOWN; a hard or soft flag on the matching
            // version entry still overrides it.
            var killSwitchStatus = KillSwitchStatus.ACTIVE.takeIf {
                !getBoolean("MaintenanceEnabled")
            } ?: KillSwitchStatus.DOWN
            val jsonVersions = remoteConfig.e("KillSwitch")
            // Malformed JSON and JSON of the wrong shape are both recorded and treated as an empty
            // version list.
            val versions = try {
                ApiAndroid.moshi.a(Versions::class.java).b(jsonVersions)
            } catch (e: IOException) {
                JsonMappingException(jsonVersions, "Versions").recordException()
                null
            } catch (e: JsonDataException) {
                e.recordException()
                null
            }
            val list = versions?.versions ?: emptyList()
            val currentVersion = "1.7.0"
            val fallbackVersion = kotlin.text.b.G(currentVersion, currentVersion)
            // An exact match on the current version wins; the derived fallback version is only
            // tried when there is none.
            val current = list.find { it.version == currentVersion }
                ?: list.find { it.version == fallbackVersion }
            if (current != null) {
                when {
                    // hard is checked before soft, so an entry with both set gives HARD_KILL.
                    current.hard -> killSwitchStatus = KillSwitchStatus.HARD_KILL
                    current.soft -> killSwitchStatus = KillSwitchStatus.SOFT_KILL
                }
            } else {
                killSwitchStatus = KillSwitchStatus.UNKNOWN
            }
            EventLogger.log { "Kill switch status: $killSwitchStatus" }
            killSwitchEvents.k(KillSwitchEvent(killSwitchStatus))
        }
    }

}
