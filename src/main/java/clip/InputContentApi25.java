/*
 * Wraps one framework InputContentInfo built from a content URI, its clip description and a link
 * URI; each getter reads straight from that wrapped object, so the values come back exactly as the
 * framework holds them.
 */
package clip;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Stand-in for androidx.core's InputContentInfoCompat.InputContentInfoCompatApi25Impl,
 * the framework InputContentInfo it wraps.
 */
public final class InputContentApi25 {
    public final InputContentInfo info;

    public InputContentApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}
