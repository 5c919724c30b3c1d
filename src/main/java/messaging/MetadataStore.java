package messaging;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/**
 * Missing from the first commit: emoji2's MetadataRepo: the emoji typeface and its metadata list
 * (the font's "Emji" table, as helpers.Analytics.readMetadata finds it).
 */
public final class MetadataStore {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public MetadataStore(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
