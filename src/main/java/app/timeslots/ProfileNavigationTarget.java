package app.timeslots;

import app.bindings.SectionHeaderBinding;

import o0.f0_2;

/**
 * Keeps a SectionHeaderBinding and passes its root view to f0_2.
 */
public final class ProfileNavigationTarget
        extends f0_2
{
    public final SectionHeaderBinding payload;

    public ProfileNavigationTarget(
            SectionHeaderBinding payload)
    {
        super(payload.root);
        this.payload = payload;
    }


}
