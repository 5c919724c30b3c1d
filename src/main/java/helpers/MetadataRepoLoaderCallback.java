package helpers;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.MappedByteBuffer;

import messaging.MetadataStore;

/**
 * Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback, told when the emoji metadata has
 * loaded or failed; mapFile maps a font file into memory (androidx.core's TypefaceCompatUtil.mmap,
 * served), null when it cannot be read.
 */
public abstract class MetadataRepoLoaderCallback {
    public abstract void onLoaded(MetadataStore metadata);

    public abstract void onFailed(Throwable error);

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        // No cancellation signal is passed, so the mapping cannot be cancelled. A null result
        // casts to null.
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
