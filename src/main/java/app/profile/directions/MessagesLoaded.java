package app.profile.directions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesLoaded extends ProfileEvent {
  public final List messages;

  /**
   * A null list is rejected; an empty list is accepted.
   */
  public MessagesLoaded(List messages) {
        super(10);
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.messages = messages;
    }
}
