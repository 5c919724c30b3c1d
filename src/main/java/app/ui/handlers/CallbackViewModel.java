package app.ui.handlers;

import app.bindings.FormOptionBinding;
import app.functions.Action;
import app.recycler.ListItemHolder;

/**
 * List row holding a form option binding and the action run when the option is tapped.
 */
public final class CallbackViewModel extends ListItemHolder {
    public final FormOptionBinding source;
    public final Action callback;

    public CallbackViewModel(FormOptionBinding binding, Action callback) {
        super(binding.root);
        this.source = binding;
        this.callback = callback;
    }
}
