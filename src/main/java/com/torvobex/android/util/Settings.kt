/*
 * Wraps the Firebase Remote Config singleton as the app's settings store. fetch sets a 30-minute
 * minimum fetch interval, fetches and activates values inside a performance trace, then tags
 * Crashlytics with the fetch time. The typed getters read whatever values are active, so reads
 * before fetch completes see older or default values. updateKillSwitchStatus turns the maintenance
 * flag and the KillSwitch JSON into a KillSwitchStatus and posts it on killSwitchEvents.
 */
package com.torvobex.android.util

import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.torvobex.android.tracking.JsonMappingException
import com.torvobex.android.util.killswitch.KillSwitchStatus
import com.torvobex.android.util.killswitch.model.Versions
import com.squareup.moshi.JsonDataException
import events.KillSwitchEvent
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.tasks.await
import logging.EventLogger
import network.ApiHolder

object Settings {

        var remoteConfig = FirebaseRemoteConfig.getInstance()

        var killSwitchEvents = MutableLiveData<KillSwitchEvent>()

        @JvmStatic
        suspend fun fetch() {
            val trace = FirebasePerformance.getInstance().newTrace("Settings Fetch")
            trace.start()
            try {
                EventLogger.log { "Fetching settings" }
                try {
                    val configSettings = FirebaseRemoteConfigSettings.Builder()
                    configSettings.setMinimumFetchIntervalInSeconds(1800L) // 30 minutes

                    // Apply the config settings, then activate
                    remoteConfig.setConfigSettingsAsync(configSettings.build()).await()
                    // Within the interval set above, Remote Config may serve cached values instead
                    // of contacting the server.
                    remoteConfig.fetchAndActivate().await()
                } catch (e: FirebaseRemoteConfigException) {
                    // A failed fetch is only recorded, so the fetch time below is still reported.
                    e.recordException()
                }
                // Report the config fetch time (in seconds) to Crashlytics
                val fetchTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(remoteConfig.info.fetchTimeMillis)
                FirebaseCrashlytics.getInstance().setCustomKey("settings_fetch_time", fetchTimeSeconds.toString())
            } finally {
                // Runs in finally, so the trace ends even if the coroutine is cancelled mid-await.
                trace.stop()
            }
        }

        @JvmStatic
        fun getBoolean(key: String): Boolean {
            return remoteConfig.getBoolean(key)
        }

        @JvmStatic
        fun getInt(
            defaultForKey: Int,
            key: String
        ): Int {
            // A stored 0, which is also what Remote Config returns for an unknown key, falls back
            // to defaultForKey. For example, 0 with default 5 gives 5, and 12 gives 12. toInt
            // keeps only the low 32 bits of larger values.
            return remoteConfig.getLong(key).takeIf { it != 0L }?.toInt()
                ?: defaultForKey
        }

        @JvmStatic
        fun getLong(key: String): Long {
            return remoteConfig.getLong(key).takeIf { it != 0L } ?: 0
        }

        @JvmStatic
        @JvmOverloads
        fun getString(key: String, placeholders: Map<String, String>? = null): String {
            var value = remoteConfig.getString(key)
            // Each token is replaced literally wherever it occurs, in map order. For example,
            // "Wait {n} min" with "{n}" to "5" gives "Wait 5 min"; a null map returns the raw
            // value.
            placeholders?.forEach { (token, replacement) ->
                value = value.replace(token, replacement)
            }
            return value
        }

        @JvmStatic
        fun updateKillSwitchStatus() {
            // The status is DOWN when MaintenanceEnabled is true, otherwise ACTIVE; the version
            // lookup below can override it.
            var killSwitchStatus = KillSwitchStatus.ACTIVE.takeIf {
                !getBoolean("MaintenanceEnabled")
            } ?: KillSwitchStatus.DOWN
            val jsonVersions = remoteConfig.getString("KillSwitch")
            // A parse failure of either kind is recorded and yields null, which leads to an empty
            // list and UNKNOWN.
            val versions = try {
                ApiHolder.json.adapter(Versions::class.java).fromJson(jsonVersions)
            } catch (e: IOException) {
                JsonMappingException(jsonVersions, "Versions").recordException()
                null
            } catch (e: JsonDataException) {
                e.recordException()
                null
            }
            val list = versions?.versions ?: emptyList()
            val currentVersion = "1.7.0"
            val fallbackVersion = currentVersion.substringBefore(currentVersion)
            val current = list.find { it.version == currentVersion }
                ?: list.find { it.version == fallbackVersion }
            if (current != null) {
                // hard is checked first, so an entry with both flags gives HARD_KILL; with neither
                // flag, the maintenance status stays.
                when {
                    current.hard -> killSwitchStatus = KillSwitchStatus.HARD_KILL
                    current.soft -> killSwitchStatus = KillSwitchStatus.SOFT_KILL
                }
            } else {
                killSwitchStatus = KillSwitchStatus.UNKNOWN
            }
            EventLogger.log { "Kill switch status: $killSwitchStatus" }
            // LiveData.value may only be set on the main thread.
            killSwitchEvents.value = KillSwitchEvent(killSwitchStatus)
        }
    }

/**
 * Sends the exceptions caught above to Crashlytics as non-fatal reports.
 */
private fun Throwable.recordException() = FirebaseCrashlytics.getInstance().recordException(this)
