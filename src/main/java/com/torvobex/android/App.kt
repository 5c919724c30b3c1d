/*
 * Sets up process-wide state when the application starts and reacts to the whole app moving
 * between foreground and background. onCreate stores the application context, plants a debug log
 * tree, initializes the API client, registers a connectivity callback and finally subscribes
 * itself to the process lifecycle. Every foreground start launches a coroutine that fetches
 * settings and then updates the kill switch status.
 */
package com.torvobex.android

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import core.AppContext
import logging.EventLogger
import timber.log.Timber
import network.ApiHolder
import network.ConnectivityCallback
import config.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class App :
        Application(),
        LifecycleObserver,
        CoroutineScope {
    companion object {
        /**
         * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
    }

    /**
     * With SupervisorJob, one failed coroutine launched here does not cancel the others.
     */
    override val coroutineContext = CoroutineScope(SupervisorJob() + Dispatchers.Main).coroutineContext

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun movedToForeground() {
        EventLogger.log { "Moved to foreground" }
        // Both calls run one after the other in the same coroutine, so the kill switch update
        // always sees the fetch completed.
        launch {
            AppSettings.settings.fetch()
            AppSettings.settings.updateKillSwitchStatus()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun movedToBackground() {
        EventLogger.log { "Moved to background" }
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
        Timber.plant(Timber.DebugTree())
        // Touching the holder initializes the API client
        ApiHolder.api
        val cm = AppContext.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCallback = ConnectivityCallback()
        // The request is built with the builder's defaults and no matching unregister appears
        // here.
        cm.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
        // Added last so the first ON_START arrives after the context and API client are set up.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
