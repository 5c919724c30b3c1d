/*
 * View action carrying the text to show; a null message fails in the constructor.
 */
package app.ui.events;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMessage extends ViewAction {
    public final String message;
    public ShowMessage(String message) {
        super();
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
