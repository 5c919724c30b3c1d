package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.FormOptionRowBinding;
import app.functions.Action;

/**
 * List row holding a form option binding and the action run when the option is tapped.
 */
public final class CallbackViewModel extends RecyclerView.ViewHolder {
    public final FormOptionRowBinding source;
    public final Action callback;

    public CallbackViewModel(FormOptionRowBinding binding, Action callback) {
        super(binding.root);
        this.source = binding;
        this.callback = callback;
    }
}
