/*
 * Holds the view binding of one form option row and the Action callback that ClickDispatcher kind
 * 0 calls with that row's FormOption.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.FormOptionRowBinding;
import app.functions.Action;

public final class FormOptionRowViewHolder extends RecyclerView.ViewHolder {
    public final FormOptionRowBinding binding;
    public final Action callback;

    public FormOptionRowViewHolder(FormOptionRowBinding binding, Action callback) {
        super(binding.root);
        this.binding = binding;
        this.callback = callback;
    }
}
