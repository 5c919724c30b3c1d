package app.ui.events;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries message text that the fragment observer passes to Analytics.showMessage.
 */
public final class ShowMessage extends ViewAction {
    public final String message;
    public ShowMessage(String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }
}
