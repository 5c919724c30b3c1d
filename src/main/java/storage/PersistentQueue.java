package storage;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;

/**
 * Stand-in for Firebase Messaging's SharedPreferencesQueue: a queue of strings
 * kept in preferences under key, joined with separator; the constructor reads back what was saved.
 */
public final class PersistentQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PersistentQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        String saved = preferences.getString(key, "");
        // Only a saved value that contains the separator is read. With ",", "a,,b," gives [a, b],
        // but "a" alone gives an empty queue.
        if (!TextUtils.isEmpty(saved) && saved.contains(separator)) {
            // split reads separator as a regular expression, and the limit -1 keeps trailing empty
            // parts, which the loop then skips.
            for (String item : saved.split(separator, -1)) {
                if (!TextUtils.isEmpty(item)) {
                    items.add(item);
                }
            }
        }
    }
}
