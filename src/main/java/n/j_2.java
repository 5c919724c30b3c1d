package n;

import androidx.collection.SimpleArrayMap;

/**
 * Missing from the first commit: androidx.collection's SimpleArrayMap under its shortened name (the
 * view inflater's constructor cache).
 */
public class j_2 extends SimpleArrayMap {
}
