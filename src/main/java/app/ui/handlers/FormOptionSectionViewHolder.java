package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.PlainItemBinding;

/**
 * Wraps a PlainItemBinding for one RecyclerView row, using the binding's root as the item view;
 * unlike the option row, it has no callback.
 */
public final class FormOptionSectionViewHolder extends RecyclerView.ViewHolder {
    public final PlainItemBinding binding;

    public FormOptionSectionViewHolder(PlainItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
