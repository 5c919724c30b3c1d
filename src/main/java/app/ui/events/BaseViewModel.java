package app.ui.events;

import androidx.lifecycle.N_2;
import androidx.lifecycle.x_2;

import Y4.f_2;

/**
 * Each stream is exposed under two field names that refer to the same object.
 */
public abstract class BaseViewModel extends N_2 {
    public final x_2 progressLiveData = new x_2();
    public final x_2 progress = progressLiveData;
    public final x_2 navigationLiveData = new x_2();
    public final x_2 navigation = navigationLiveData;
    public final x_2 messageLiveData = new x_2();
    public final x_2 message = messageLiveData;

    public final void hideProgress() {
        progressLiveData.k(ProgressState.hidden);
    }

    public final void navigateBack() {
        navigationLiveData.k(NavigateBack.INSTANCE);
    }

    /**
     * Messages go on the navigation stream, where the fragment observer handles ShowMessage
     * alongside NavigateBack.
     */
    public final void showMessage(String str) {
        f_2.e("message", str);
        navigationLiveData.k(new ShowMessage(str));
    }

    public final void showProgress() {
        progressLiveData.k(ProgressState.shown);
    }
}
