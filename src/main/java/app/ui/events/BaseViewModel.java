package app.ui.events;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import events.ErrorEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each stream is exposed under two field names that refer to the same object.
 */
public abstract class BaseViewModel extends ViewModel {
    public final MutableLiveData progressLiveData = new MutableLiveData();
    public final MutableLiveData progress = progressLiveData;
    public final MutableLiveData navigationLiveData = new MutableLiveData();
    public final MutableLiveData navigation = navigationLiveData;
    public final MutableLiveData messageLiveData = new MutableLiveData();
    public final MutableLiveData message = messageLiveData;
    /** The same progress stream, under the names the activities and fragments observe. */
    public final MutableLiveData loading = progressLiveData;
    public final MutableLiveData progressData = progressLiveData;
    /** AppEvents to report, such as ErrorEvent. */
    public final MutableLiveData messages = new MutableLiveData();
    /** Error texts to log. */
    public final MutableLiveData errors = new MutableLiveData();
    /** The view actions (NavigateBack, ShowMessage), under the name BaseFragment observes. */
    public final MutableLiveData titleData = navigationLiveData;
    /** Page titles of the screen. */
    public final MutableLiveData pageTitleData = new MutableLiveData();

    /**
     * Hides the progress overlay and reports the error; the message is also shown to the user.
     */
    public final void showError(String error) {
        hideProgress();
        messages.setValue(new ErrorEvent(error));
        errors.setValue(error);
        showMessage(error);
    }

    /** Back to the idle state: no progress shown. */
    public final void reset() {
        hideProgress();
    }

    public final void hideProgress() {
        progressLiveData.setValue(ProgressState.hidden);
    }

    public final void navigateBack() {
        navigationLiveData.setValue(NavigateBack.INSTANCE);
    }

    /**
     * Messages go on the navigation stream, where the fragment observer handles ShowMessage
     * alongside NavigateBack.
     */
    public final void showMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        navigationLiveData.setValue(new ShowMessage(message));
    }

    public final void showProgress() {
        progressLiveData.setValue(ProgressState.shown);
    }

    /** The same as showProgress (EditProfileListener's name). */
    public final void showLoading() {
        showProgress();
    }

    /** Asks the screen to close the soft keyboard. */
    public final void hideKeyboard() {
        navigationLiveData.setValue(HideKeyboard.INSTANCE);
    }
}
