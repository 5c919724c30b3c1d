package app.profile.adapter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.loader.LoaderViewModel;

/**
 * Stand-in for the view model factory LoaderViewModel.FACTORY (kind 1 makes the LoaderViewModel,
 * as androidx.loader's LoaderViewModel factory does).
 */
public final class SwitchingFactory implements ViewModelProvider.Factory {
    public final int kind;

    public SwitchingFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any kind but 1 throws, whatever class is requested.
        if (kind != 1) {
            throw new IllegalArgumentException("No view model of kind " + kind);
        }
        // Unchecked cast: modelClass is never compared, so a mismatch surfaces at the caller.
        return (T) new LoaderViewModel();
    }
}
