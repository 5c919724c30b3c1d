package app.profile.directions;

import com.torvobex.android.push.model.Message;

/**
 * The message is stored without a null check.
 */
public final class MessageOpened extends ProfileEvent {
  public final Message message;

  public MessageOpened(Message message) {
        super(11);
        this.message = message;
    }
}
