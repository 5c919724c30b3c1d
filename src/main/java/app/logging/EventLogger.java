package app.logging;

/**
 * Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback as the emoji
 * initializer's job reports a failure to it (logFailure is onFailed); the same as
 * helpers.MetadataRepoLoaderCallback.
 */
public abstract class EventLogger extends helpers.MetadataRepoLoaderCallback {
    /**
     * This is final, so every failure report goes to onFailed; subclasses change onFailed instead.
     */
    public final void logFailure(Throwable error) {
        onFailed(error);
    }
}
