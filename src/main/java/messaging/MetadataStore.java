package messaging;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/**
 * A merged class with two roles: emoji2's MetadataRepo, the emoji
 * typeface and its metadata list (the font's "Emji" table, as helpers.UiHelpers.readMetadata finds
 * it), for DispatchRunnable; and the holder of a per-thread flag that
 * app.runner.TaskRunnable case 6 sets on the running thread.
 */
public class MetadataStore {
    public final Typeface typeface;
    public final ByteBuffer metadata;
    /**
     * A ThreadLocal, so a flag set on one thread is not seen by others. get returns null until it
     * is set.
     */
    public final ThreadLocal<Boolean> threadFlag = new ThreadLocal<>();

    public MetadataStore(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
