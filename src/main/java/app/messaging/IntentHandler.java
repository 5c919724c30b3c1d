package app.messaging;

import android.content.Intent;

/**
 * Stand-in for Firebase Messaging's EnhancedIntentService as its executor hands it
 * an intent: handle is handleIntent.
 */
public interface IntentHandler {
    /**
     * Called once for each intent the executor hands over, with that intent as its argument.
     */
    void handle(Intent intent);
}
