/*
 * Binds fragment_form_register: the constructor finds the header view and wraps it in Header,
 * which looks up the title and description inside it, then finds the student sign-in block, its
 * button and label, the form's scroll view and the layout the form goes into. getRoot returns the
 * LinearLayout root.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torvobex.android.R;

/**
 * Binding of fragment_form_register: the registration form's header, the student's Google sign-in
 * and the layout the form is built into.
 */
public final class FragmentFormRegisterBinding implements binding.RootBinding {
    public final LinearLayout containerLayout;
    public final Header header;
    public final View studentRegisterLayout;
    public final View googleSignInButton;
    public final TextView googleSignInLabel;
    public final ScrollView formScrollView;
    public final LinearLayout formLayoutRegister;

    /** The header's title and description. */
    public static final class Header {
        public final View root;
        public final TextView title;
        public final TextView description;

        /**
         * Header's lookups search only under the view it is given, so the title and description
         * ids must sit inside registerHeader.
         */
        Header(View root) {
            this.root = root;
            this.title = root.findViewById(R.id.registerHeaderTitle);
            this.description = root.findViewById(R.id.registerHeaderDescription);
        }
    }

    public FragmentFormRegisterBinding(View root) {
        this.containerLayout = (LinearLayout) root;
        // If registerHeader is absent, findViewById returns null and the Header constructor throws
        // NullPointerException on its first lookup.
        this.header = new Header(root.findViewById(R.id.registerHeader));
        this.studentRegisterLayout = root.findViewById(R.id.studentRegisterLayout);
        this.googleSignInButton = root.findViewById(R.id.googleSignInButton);
        this.googleSignInLabel = root.findViewById(R.id.googleSignInLabel);
        this.formScrollView = root.findViewById(R.id.formScrollView);
        this.formLayoutRegister = root.findViewById(R.id.formLayoutRegister);
    }

    public static FragmentFormRegisterBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentFormRegisterBinding(layoutInflater.inflate(R.layout.fragment_form_register, null, false));
    }

    @Override
    public View getRoot() {
        return this.containerLayout;
    }
}
