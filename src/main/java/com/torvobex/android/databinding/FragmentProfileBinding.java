/*
 * Binds fragment_profile's views: the constructor looks up the profile list, the account's name,
 * email, initials and icon, and the logout and edit buttons under the LinearLayout root, and keeps
 * them in final fields; inflate creates the tree with no parent, and getRoot returns the root.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;

/**
 * Binding of fragment_profile: the account header and the profile rows.
 */
public final class FragmentProfileBinding implements binding.RootBinding {
    public final LinearLayout rootView;
    public final RecyclerView profileRecyclerView;
    public final TextView profileAccountName;
    public final TextView profileAccountEmail;
    public final TextView profileInitials;
    public final ImageView profileAccountIcon;
    public final Button profileLogout;
    public final Button profileEditButton;

    public FragmentProfileBinding(View root) {
        // The cast throws ClassCastException if the root has another class; each lookup after it
        // returns null for an id the layout lacks, and fails its field's cast when the found view
        // has another class, such as a plain TextView where a Button is expected.
        this.rootView = (LinearLayout) root;
        this.profileRecyclerView = root.findViewById(R.id.profileRecyclerView);
        this.profileAccountName = root.findViewById(R.id.profileAccountName);
        this.profileAccountEmail = root.findViewById(R.id.profileAccountEmail);
        this.profileInitials = root.findViewById(R.id.profileInitials);
        this.profileAccountIcon = root.findViewById(R.id.profileAccountIcon);
        this.profileLogout = root.findViewById(R.id.profileLogout);
        this.profileEditButton = root.findViewById(R.id.profileEditButton);
    }

    public static FragmentProfileBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentProfileBinding(layoutInflater.inflate(R.layout.fragment_profile, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
