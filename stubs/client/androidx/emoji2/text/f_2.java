package androidx.emoji2.text;

/**
 * Stand-in for emoji2's EmojiCompat.Config (emoji2 is not served): b is its metadata loader.
 */
public class f_2 {
    public final i_2 b;

    public f_2(i_2 metadataLoader) {
        this.b = metadataLoader;
    }
}
