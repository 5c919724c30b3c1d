/*
 * Event carrying the URL of a page that finished loading.
 */
package app.webview;

public final class PageFinishedEvent extends UiEvent {
    public final String url;

    public PageFinishedEvent(String url) {
        this.url = url;
    }
}
