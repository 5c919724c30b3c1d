package app.ui.events;

/**
 * The action that closes the soft keyboard (BaseViewModel.hideKeyboard, EditProfileListener);
 * BaseFragment hides it from its view's window.
 */
public final class HideKeyboard extends ViewAction {
    /**
     * One shared instance is enough, since the action carries no data.
     */
    public static final HideKeyboard INSTANCE = new HideKeyboard();
}
