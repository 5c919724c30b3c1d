package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Missing from the first commit: androidx.core's ContentInfoCompat.Compat (the content a view
 * receives: clip, source, flags and the platform ContentInfo).
 */
public interface ContentInfoSource {
    ContentInfo getContentInfo();

    ClipData getClip();

    int getSource();

    int getFlags();
}
