package app.webview;

/**
 * Missing from the first commit (MappingWebViewClient's events): what the web view client posts on
 * its mapping stream, a page finish or a mapping match.
 */
public abstract class UiEvent {}
