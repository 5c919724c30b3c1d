package callbacks;

/**
 * A listener told of level changes and asked to
 * flush, to which KeyHolder's onLevelChanged and flush hand on.
 */
public interface LevelListener {
    void onLevelChanged(int level);

    void flush();
}
