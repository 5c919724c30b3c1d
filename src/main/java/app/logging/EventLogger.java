package app.logging;

/**
 * Missing from the first commit: emoji2's EmojiCompat.MetadataRepoLoaderCallback as the emoji
 * initializer's job reports a failure to it (logFailure is onFailed); the same as helpers.EventLogger.
 */
public abstract class EventLogger extends helpers.EventLogger {
    public final void logFailure(Throwable error) {
        onFailed(error);
    }
}
