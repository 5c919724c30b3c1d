/*
 * Holds the view references of inflated layouts, with a variant number that decides which root
 * type getRoot casts to. inflate builds variant 2 from button_panel, requiring a Button and a
 * TextView. The four-argument constructor and bind build variant 1 for a text-input form row, and
 * bind also fills the mutable form fields. A missing required view raises NullPointerException
 * instead of yielding a binding with null fields.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvobex.android.R;

public final class ButtonPanelBinding implements binding.RootBinding {
    // Selects which of the shared layouts this binding holds; getRoot() casts the root accordingly.
    public final int variant;
    public final ViewGroup rootView;
    public final View content;
    public final View label;

    /**
     * The caller's variant must match the root's real type; a mismatch surfaces later as
     * ClassCastException in getRoot.
     */
    public ButtonPanelBinding(ViewGroup viewGroup, View view, TextView textView, int variant) {
        this.variant = variant;
        this.rootView = viewGroup;
        this.content = view;
        this.label = textView;
    }

    public static ButtonPanelBinding inflate(LayoutInflater layoutInflater, RecyclerView parent) {
        View inflate = layoutInflater.inflate(R.layout.button_panel, parent, false);
        // missingId follows the check in progress, so the message names the first absent view:
        // content if there is no button, label otherwise.
        int missingId = R.id.content;
        // A view with this id that is not a Button throws ClassCastException here rather than the
        // missing-view error.
        Button button = (Button) inflate.findViewById(R.id.content);
        if (button != null) {
            missingId = R.id.label;
            TextView textView = (TextView) inflate.findViewById(R.id.label);
            if (textView != null) {
                return new ButtonPanelBinding((ConstraintLayout) inflate, button, textView, 2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        // Variant 0 expects a FrameLayout root; 1, 2 and any other value expect a
        // ConstraintLayout.
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    /**
     * Here label holds a TextInputLayout, not a TextView, so callers must check variant before
     * casting it.
     */
    public ButtonPanelBinding(ConstraintLayout constraintLayout, View view, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.variant = 1;
        this.rootView = constraintLayout;
        this.content = textInputEditText;
        this.label = textInputLayout;
    }

    /** The form row's views (form_field): its input layout, edit text and option overlay. */
    public TextInputLayout textEditField;
    public TextInputEditText editText;
    public View overlay;

    /**
     * Binds a form row (form_field) as the text-input form variant; a missing view throws like
     * inflate does.
     */
    public static ButtonPanelBinding bind(View view) {
        TextInputLayout textEditField = view.findViewById(R.id.textEditField);
        TextInputEditText editText = view.findViewById(R.id.editText);
        View overlay = view.findViewById(R.id.overlay);
        // The message does not say which of the three views was absent.
        if (textEditField == null || editText == null || overlay == null) {
            throw new NullPointerException("Missing required view in form_field");
        }
        ButtonPanelBinding binding = new ButtonPanelBinding((ConstraintLayout) view, editText, editText, textEditField);
        // These fields are set only here, so they stay null in bindings made by inflate or either
        // constructor.
        binding.textEditField = textEditField;
        binding.editText = editText;
        binding.overlay = overlay;
        return binding;
    }
}
