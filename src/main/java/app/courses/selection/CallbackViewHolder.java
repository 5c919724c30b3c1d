/*
 * View holder over an item binding and a profile callback; the binding's root view goes to the
 * base holder first, then the callback is null-checked before both are kept.
 */
package app.courses.selection;

import bindings.ItemBinding;

import checks.NullChecks;

import recycler.BaseViewHolder;

public final class CallbackViewHolder extends BaseViewHolder {
    public final ItemBinding binding;
    public final ProfileCallback callback;
    
    public CallbackViewHolder(final ItemBinding binding, final ProfileCallback callback) {
        super(binding.root);
        NullChecks.checkNotNullParameter("callback", callback);
        this.binding = binding;
        this.callback = callback;
    }
}
