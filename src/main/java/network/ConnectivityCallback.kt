/*
 * As a ConnectivityManager callback, it turns each network gain or loss into an Event on
 * ApiHolder.connectionState.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import events.Event

/**
 * Posts network availability to ApiHolder.connectionState.
 */
class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
    /**
     * postValue works from the callback's thread, which need not be the main thread.
     */
    override fun onAvailable(network: Network) = ApiHolder.connectionState.postValue(Event(true))

    override fun onLost(network: Network) = ApiHolder.connectionState.postValue(Event(false))
}
