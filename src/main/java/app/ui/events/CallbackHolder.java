/*
 * Holds one Function1 callback, fixed at construction in a final field.
 */
package app.ui.events;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder {
    public final Function1 callback;

    public CallbackHolder(Function1 function) {
        this.callback = function;
    }
}
