package app.ui.handlers;

import app.bindings.PlainItemBinding;
import app.recycler.ListItemHolder;

/**
 * List row that only keeps its binding, with no click handling of its own.
 */
public final class ItemViewModel extends ListItemHolder {
    public final PlainItemBinding source;

    public ItemViewModel(PlainItemBinding binding) {
        super(binding.root);
        this.source = binding;
    }
}
