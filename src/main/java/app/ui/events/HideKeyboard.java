package app.ui.events;

/**
 * Missing from the first commit (BaseViewModel.hideKeyboard, EditProfileListener): the action that
 * closes the soft keyboard; BaseFragment hides it from its view's window.
 */
public final class HideKeyboard extends ViewAction {
    public static final HideKeyboard INSTANCE = new HideKeyboard();
}
