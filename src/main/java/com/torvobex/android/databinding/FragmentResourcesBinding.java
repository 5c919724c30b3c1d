/*
 * Binds fragment_resources's list and restricted text under a FrameLayout root; each is looked up
 * once and then stored again under a second field name, so both names in each pair refer to the
 * same view.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;

/**
 * Binding of fragment_resources. ResourcesFragment fills the list as bookshelfResourceList and sets
 * the text as resourcesErrorMessage; ResourcesStateObserver shows one or the other under their
 * other names.
 */
public final class FragmentResourcesBinding implements binding.RootBinding {
    public final FrameLayout rootView;
    public final RecyclerView resourcesRecyclerView;
    public final RecyclerView bookshelfResourceList;
    public final TextView resourcesRestrictedText;
    public final TextView resourcesErrorMessage;

    public FragmentResourcesBinding(View root) {
        this.rootView = (FrameLayout) root;
        this.resourcesRecyclerView = root.findViewById(R.id.resourcesRecyclerView);
        // bookshelfResourceList is the same RecyclerView, not a second lookup, so a change made
        // through either name shows through the other.
        this.bookshelfResourceList = this.resourcesRecyclerView;
        this.resourcesRestrictedText = root.findViewById(R.id.resourcesRestrictedText);
        // Likewise, resourcesErrorMessage aliases the restricted text; both are null together if
        // the layout lacks that id.
        this.resourcesErrorMessage = this.resourcesRestrictedText;
    }

    public static FragmentResourcesBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentResourcesBinding(layoutInflater.inflate(R.layout.fragment_resources, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
