package app.ui.events;

import X4.b;

import app.tasks.ResultListener;

import Y4.f_2;

/**
 * Passes each result to the held callback. Both type branches do the same thing, so type only
 * tells instances apart.
 */
public final class ConsumerAdapter implements ResultListener {
    public final int type;
    public final b callback;

    public ConsumerAdapter(b callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object obj) {
        switch (type) {
            case 0:
                {
                    b function = this.callback;
                    f_2.e("$tmp0", function);
                    // The result object is forwarded unchanged.
                    function.w(obj);
                    return;
                }
            default:
                {
                    b function = this.callback;
                    f_2.e("$tmp0", function);
                    function.w(obj);
                    return;
                }
        }
    }
}
