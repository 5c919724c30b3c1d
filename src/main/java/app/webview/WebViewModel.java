package app.webview;

import app.ui.events.BaseViewModel;

/**
 * The web view screens' view model; it declares no members or overrides of its own beyond
 * BaseViewModel.
 */
public final class WebViewModel extends BaseViewModel {}
