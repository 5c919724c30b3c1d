package androidx.emoji2.text;

import helpers.MetadataRepoLoaderCallback;

/**
 * Stand-in for emoji2's EmojiCompat.MetadataRepoLoader (emoji2 is not served): load(callback) loads
 * the emoji metadata and reports it to the callback.
 */
public interface MetadataRepoLoader {
    void load(MetadataRepoLoaderCallback callback);
}
