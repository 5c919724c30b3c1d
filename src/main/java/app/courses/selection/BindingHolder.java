package app.courses.selection;

import app.bindings.SectionHeaderBinding;

import recycler.BaseViewHolder;

public final class BindingHolder extends BaseViewHolder
{
    public final SectionHeaderBinding binding;
    
    /**
     * The binding's root view is the holder's item view; the binding stays for later access.
     */
    public BindingHolder(final SectionHeaderBinding sectionHeaderBinding) {
        super(sectionHeaderBinding.root);
        this.binding = sectionHeaderBinding;
    }
}
