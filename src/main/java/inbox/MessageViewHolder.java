package inbox;

import extensions.ViewExtensionsKt;

import kotlin.Unit;

import app.bindings.MessageItemBinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import app.ui.handlers.ClickDispatcher;

import com.google.android.material.button.MaterialButton;
import com.torvobex.android.push.model.Message;
import com.torvobex.android.util.Settings;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import config.AppSettings;

import kotlin.jvm.functions.Function1;

public final class MessageViewHolder extends ViewHolder {
    public static final int VIEW_TYPE;
    public final MessageItemBinding binding;

    public final Function1 listener;

    static {
        VIEW_TYPE = 0;
    }

    public MessageViewHolder(MessageItemBinding binding, Function1 listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * A null message renders the empty state: title and date hidden, body shows the no-messages
     * text, row not clickable.
     */
    public final void bind(Message message, boolean showLink) {
        MessageItemBinding u = this.binding;
        TextView messageTitle = u.messageTitle;
        Intrinsics.checkNotNullExpressionValue(messageTitle, "messageTitle");
        // 0 and 8 are View.VISIBLE and View.GONE.
        messageTitle.setVisibility(message != null ? 0 : 8);
        TextView messageReceived = u.messageReceived;
        Intrinsics.checkNotNullExpressionValue(messageReceived, "messageReceived");
        messageReceived.setVisibility(message == null ? 8 : 0);
        View container = u.root;
        TextView messageBody = u.messageBody;
        Unit link = null;
        if (message != null) {
            u.messageTitle.setText(message.getTitle());
            u.messageBody.setText(message.getBody());
            Settings settings = AppSettings.settings;
            long sent = message.getSent();
            // getSent is in seconds; 1,700 seconds becomes 1,700,000 ms for Date.
            Date date = new Date(TimeUnit.SECONDS.toMillis(sent));
            // Style 3 is DateFormat.SHORT, formatted in the device locale.
            String string = DateFormat.getDateInstance(3, Locale.getDefault()).format(date);
            Intrinsics.checkNotNullExpressionValue(string, "format(...)");
            // The {DATE} placeholder in the localized template is replaced by the formatted date.
            messageReceived.setText(Settings.getString("MessageReceivedDate", MapsKt.mapOf(new Pair("{DATE}", string))));
            container.setOnClickListener(new ClickDispatcher(17, this, message));
        } else {
            Settings settings = AppSettings.settings;
            messageBody.setText(Settings.getString("NoMessagesAvailable", null));
            // Rows are reused, so a row that showed a message would otherwise keep its old click
            // handler.
            container.setOnClickListener(null);
        }
        MaterialButton messageLinkButton = (MaterialButton) u.messageLinkButton;
        if (message != null) {
            String linkText = message.getLinkText();
            if (linkText != null) {
                // The button is shown only when the link text is non-empty and showLink is true.
                linkText = linkText.length() > 0 && showLink ? linkText : null;
                if (linkText != null) {
                    messageLinkButton.setText(linkText);
                    Intrinsics.checkNotNullExpressionValue(messageLinkButton, "messageLinkButton");
                    ViewExtensionsKt.show(messageLinkButton);
                    link = Unit.INSTANCE;
                }
            }
        }
        // Every path that did not show the button hides it, so a reused row never keeps a stale
        // link.
        if (link == null) {
            Intrinsics.checkNotNullExpressionValue(messageLinkButton, "messageLinkButton");
            ViewExtensionsKt.hide(messageLinkButton);
        }
    }
}
