package recycler;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Stand-in for recyclerview's AsyncListDiffer as its diff callback
 * (app.json.MultiCallback) reads it: config.callback is the item callback of the config it was built
 * with (mConfig is package-private in the served class).
 */
public class AsyncDiffer<T> extends AsyncListDiffer<T> {
    public final Config<T> config;

    public AsyncDiffer(ListUpdateCallback listUpdateCallback, AsyncDifferConfig<T> config) {
        super(listUpdateCallback, config);
        // super runs first, so the differ and this copy share the same item callback from the
        // given config.
        this.config = new Config<>(config.getDiffCallback());
    }

    /** The part of AsyncDifferConfig the diff callback reads. */
    public static final class Config<T> {
        public final DiffUtil.ItemCallback<T> callback;

        Config(DiffUtil.ItemCallback<T> callback) {
            this.callback = callback;
        }
    }
}
