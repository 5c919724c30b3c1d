package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Stand-in for androidx.core's ContentInfoCompat.Compat (the content a view
 * receives: clip, source, flags and the platform ContentInfo).
 */
public interface ContentInfoSource {
    /**
     * The platform ContentInfo type exists only from API 31.
     */
    ContentInfo getContentInfo();

    ClipData getClip();

    int getSource();

    int getFlags();
}
