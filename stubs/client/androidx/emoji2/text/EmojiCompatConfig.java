package androidx.emoji2.text;

/**
 * Stand-in for emoji2's EmojiCompat.Config (emoji2 is not served): it holds the metadata loader.
 */
public class EmojiCompatConfig {
    public final MetadataRepoLoader metadataLoader;

    public EmojiCompatConfig(MetadataRepoLoader metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
