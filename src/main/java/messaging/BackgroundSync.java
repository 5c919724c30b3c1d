package messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Firebase Messaging's token sync that waits for a connection (MultiModeReceiver kind 3); the
 * stand-in's public getToken() does the sync.
 */
public final class BackgroundSync {
    public final FirebaseMessaging firebaseMessaging;
    public final Context context;

    public BackgroundSync(FirebaseMessaging firebaseMessaging, Context context) {
        this.firebaseMessaging = firebaseMessaging;
        this.context = context;
    }

    public boolean isConnected() {
        // getActiveNetworkInfo is null when no network is active, and that counts as not
        // connected.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
