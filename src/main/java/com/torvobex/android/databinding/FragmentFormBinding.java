/*
 * Binds fragment_form: the root itself is the ScrollView, and the LinearLayout found inside it is
 * where form content goes, so getRoot and scrollView return the same object.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.torvobex.android.R;

/**
 * Binding of fragment_form: the form screens' scroll view and the layout their form is built into.
 */
public final class FragmentFormBinding implements binding.RootBinding {
    public final ScrollView scrollView;
    public final LinearLayout formLayout;

    public FragmentFormBinding(View root) {
        // A root of any other class makes this cast throw ClassCastException at construction.
        this.scrollView = (ScrollView) root;
        this.formLayout = root.findViewById(R.id.formLayout);
    }

    public static FragmentFormBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentFormBinding(layoutInflater.inflate(R.layout.fragment_form, null, false));
    }

    @Override
    public View getRoot() {
        return this.scrollView;
    }
}
