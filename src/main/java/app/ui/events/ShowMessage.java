package app.ui.events;

import Y4.f_2;

/**
 * Carries message text that the fragment observer passes to Analytics.showMessage.
 */
public final class ShowMessage extends ViewAction {
    public final String message;
    public ShowMessage(String str) {
        super();
        f_2.e("message", str);
        this.message = str;
    }
}
