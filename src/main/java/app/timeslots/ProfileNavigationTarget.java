package app.timeslots;

import databinding.SectionHeaderBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a SectionHeaderBinding and passes its root view to the ViewHolder.
 */
public final class ProfileNavigationTarget
        extends RecyclerView.ViewHolder
{
    public final SectionHeaderBinding binding;

    public ProfileNavigationTarget(
            SectionHeaderBinding binding)
    {
        super(binding.root);
        this.binding = binding;
    }


}
