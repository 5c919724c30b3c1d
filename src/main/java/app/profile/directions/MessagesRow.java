/*
 * Entry with code 10 wrapping a raw list of messages; a null list throws at construction, while an
 * empty list is accepted.
 */
package app.profile.directions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesRow extends ProfileViewType {
  public final List messages;

  public MessagesRow(List messages) {
        super(10);
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.messages = messages;
    }
}
