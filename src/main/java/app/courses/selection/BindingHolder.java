/*
 * Holds a section header binding in a view holder whose item view is that binding's root.
 */
package app.courses.selection;

import databinding.SectionHeaderBinding;

import recycler.BaseViewHolder;

public final class BindingHolder extends BaseViewHolder
{
    public final SectionHeaderBinding binding;
    
    public BindingHolder(final SectionHeaderBinding sectionHeaderBinding) {
        super(sectionHeaderBinding.getRoot());
        this.binding = sectionHeaderBinding;
    }
}
