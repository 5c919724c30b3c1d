package app.webview;

import app.ui.events.BaseViewModel;

/**
 * Declares no members or overrides of its own beyond BaseViewModel.
 */
public final class PageEvent extends BaseViewModel {}
