package app.loader;

import androidx.lifecycle.LifecycleOwner;

/**
 * Missing from the first commit: androidx.lifecycle's LifecycleOwner under its shortened name, the
 * owner LoaderInfo observes for.
 */
public interface r_2 extends LifecycleOwner {
}
