package settings;

/**
 * Stand-in for Crashlytics' Settings (not the app's settings) as its controller reads
 * them: when they expire and how long they are cached.
 */
public final class Settings {
    /**
     * Both values are kept as given; nothing here checks them or names their units.
     */
    public final long expiresAt;
    public final int cacheDuration;

    public Settings(long expiresAt, int cacheDuration) {
        this.expiresAt = expiresAt;
        this.cacheDuration = cacheDuration;
    }
}
