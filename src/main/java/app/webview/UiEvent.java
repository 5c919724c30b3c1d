package app.webview;

/**
 * What MappingWebViewClient posts on its mapping stream: a page finish or a mapping match.
 */
public abstract class UiEvent {}
