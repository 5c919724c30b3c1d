package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import helpers.MetadataRepoLoaderCallback;
import messaging.MetadataStore;

/**
 * Stand-in for emoji2's EmojiCompatInitializer loader callback (emoji2 is not served): passes the
 * result on to the initializer's callback, then shuts the loading executor down.
 */
public class BackgroundLoaderCallback extends MetadataRepoLoaderCallback {
    public final app.logging.EventLogger callback;
    public final ThreadPoolExecutor executor;

    public BackgroundLoaderCallback(app.logging.EventLogger callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataStore metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
