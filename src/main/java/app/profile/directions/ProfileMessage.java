/*
 * Entry with code 11 wrapping one push Message, which is not null-checked and may be null.
 */
package app.profile.directions;

import com.torvobex.android.push.model.Message;

public final class ProfileMessage extends ProfileViewType {
  public final Message message;

  public ProfileMessage(Message message) {
        super(11);
        this.message = message;
    }
}
