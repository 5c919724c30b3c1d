/*
 * Inflates a message row and resolves its title, received date, body and link button once, giving
 * a list adapter direct access to each of them while binding.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.torvobex.android.R;

/**
 * Binding of message_item: a message's title, received date, body and link button.
 */
public final class MessageItemBinding implements binding.RootBinding {
    public final View root;
    public final TextView messageTitle;
    public final TextView messageReceived;
    public final TextView messageBody;
    /**
     * A MaterialButton, so the caller can set its text and click handler, or hide it for a message
     * that has no link.
     */
    public final MaterialButton messageLinkButton;

    /**
     * Lookups search the row from its root; an id missing from message_item leaves that field
     * null.
     */
    private MessageItemBinding(View root) {
        this.root = root;
        this.messageTitle = root.findViewById(R.id.messageTitle);
        this.messageReceived = root.findViewById(R.id.messageReceived);
        this.messageBody = root.findViewById(R.id.messageBody);
        this.messageLinkButton = root.findViewById(R.id.messageLinkButton);
    }

    /**
     * Inflated against the list without attaching; the adapter adds the row itself.
     */
    public static MessageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        return new MessageItemBinding(layoutInflater.inflate(R.layout.message_item, parent, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
