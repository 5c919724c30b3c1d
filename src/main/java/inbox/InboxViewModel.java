package inbox;

import app.ui.events.BaseViewModel;

import runtime.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import com.torvobex.android.push.PushRepository;
import com.torvobex.android.push.model.Message;

/**
 * Holds the inbox messages and the currently selected message.
 */
public final class InboxViewModel extends BaseViewModel {
    public final MutableLiveData<Message> mutableSelected;
    public final PushRepository repository;

    public final MutableLiveData<Message[]> messages;

    public final MutableLiveData<Message> selected;

    public InboxViewModel(Message[] messages, PushRepository pushRepository) {
        Intrinsics.checkNotNullParameter("messages", messages);
        Intrinsics.checkNotNullParameter("pushRepository", pushRepository);
        super();
        this.repository = pushRepository;
        // Starts with the array passed in, which was checked non-null above.
        this.messages = new MutableLiveData(messages);
        this.mutableSelected = new MutableLiveData();
        // Same object as mutableSelected, so observers see every value posted there; it starts
        // empty.
        this.selected = this.mutableSelected;
    }
}
