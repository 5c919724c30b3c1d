/*
 * View model for the inbox screen that holds the message list, the selected message and the
 * preferences as LiveData. Each read-side field is the same object as its mutable counterpart, so
 * values set through mutableSelected or mutablePreferences appear in selected and preferences. The
 * repository is kept for use by other parts of the class.
 */
package inbox;

import app.ui.events.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import com.torvobex.android.push.PushRepository;
import com.torvobex.android.push.model.Message;
import com.torvobex.android.push.model.Preference;

public final class InboxViewModel extends BaseViewModel {
    public final MutableLiveData<Message> mutableSelected;
    public final PushRepository repository;

    public final MutableLiveData<Message[]> messages;

    public final MutableLiveData<Message> selected;

    /** The preferences received from the BE (InboxViewModel.kt's getPreferences sets them). */
    public final MutableLiveData<Preference[]> mutablePreferences = new MutableLiveData<>();
    /**
     * An alias, not a copy; because it is typed as MutableLiveData, callers can also set values
     * through it.
     */
    public final MutableLiveData<Preference[]> preferences = mutablePreferences;

    public InboxViewModel(Message[] messages, PushRepository pushRepository) {
        super();
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(pushRepository, "pushRepository");
        this.repository = pushRepository;
        // The initial array is stored as the value at once, so observers see it as soon as they
        // are active; selected starts with no value.
        this.messages = new MutableLiveData(messages);
        this.mutableSelected = new MutableLiveData();
        this.selected = this.mutableSelected;
    }
}
