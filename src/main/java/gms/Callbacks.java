package gms;

/**
 * The callbacks KeyHolder answers with onLevelChanged and flush, handed on to a
 * callbacks.LevelListener.
 */
public interface Callbacks {
    /**
     * The level arrives as an int, and its range is not checked here.
     */
    void onLevelChanged(int level);

    void flush();
}
