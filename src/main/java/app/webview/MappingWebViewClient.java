/*
 * Watches WebView page loads and publishes them through LiveData: a progress state that turns
 * shown when a page starts and hidden when it finishes, plus UI events for finished pages and for
 * URLs that match a stored mapping. Before each URL loads, the mapping JSON kept in app settings
 * is parsed again; if any mapping's URL occurs in the requested one and its location equals the
 * location rule's id, that rule's directions are emitted as an event instead of loading. Parse
 * failures are reported to Crashlytics and leave the URL to the default handling.
 */
package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;

import androidx.navigation.NavDirections;

import network.ApiHolder;
import config.AppSettings;
import app.mapping.MappingRule;
import app.mapping.MappingRules;
import app.ui.events.ProgressState;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.torvobex.android.tracking.JsonMappingException;
import com.torvobex.android.util.navigation.model.Mapping;
import com.torvobex.android.util.navigation.model.Mappings;
import com.squareup.moshi.JsonDataException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MappingWebViewClient extends WebViewClient {

    /**
     * _loadState and loadStateView refer to the same LiveData object, as do _mappingState and
     * mappingStateView, so a value set through either name reaches observers of both.
     */
    public final MutableLiveData<ProgressState> _loadState = new MutableLiveData<>();
    public final MutableLiveData<ProgressState> loadStateView = _loadState;
    public final MutableLiveData<UiEvent> _mappingState = new MutableLiveData<>();
    public final MutableLiveData<UiEvent> mappingStateView = _mappingState;

    /**
     * Progress is hidden before the finished event is set, so a mapping-state observer already
     * sees the load state as hidden; setValue must run on the main thread.
     */
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        this._loadState.setValue(ProgressState.hidden);
        this._mappingState.setValue(new PageFinishedEvent(url));
    }

    /**
     * Only the load state changes here; the mapping state gets nothing until the page finishes.
     */
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        this._loadState.setValue(ProgressState.shown);
    }

    /**
     * Returns true and posts a MappingMatchEvent when the URL matches a stored mapping, so the
     * WebView does not load it; a null URL skips the lookup entirely.
     */
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        NavDirections navigationTarget;
        if (url != null) {
            // Settings are read on every call with no caching, so a changed mapping string applies
            // to the very next URL.
            String json = AppSettings.settings.getString("URLMappings", null);
            Mappings mappings;
            try {
                mappings = ApiHolder.moshi.adapter(Mappings.class).fromJson(json);
            } catch (IOException e) {
                // Unreadable mapping JSON is reported as a non-fatal error
                JsonMappingException mappingException = new JsonMappingException(json, "Mappings");
                FirebaseCrashlytics.getInstance().recordException(mappingException);
                // A null here takes the no-match path below, so unreadable mappings never stop a
                // page from loading.
                mappings = null;
            } catch (JsonDataException e) {
                // Moshi throws this when the JSON is well formed but its structure does not fit
                // Mappings; it is recorded as is, unlike the wrapped IOException case.
                FirebaseCrashlytics.getInstance().recordException(e);
                mappings = null;
            }
            // fromJson can also return null, as for a JSON null literal, which takes the same
            // no-match path.
            if (mappings != null) {
                List<Mapping> mappingList = mappings.getMappings();
                ArrayList matchingRules = new ArrayList();
                for (Mapping mapping : mappingList) {
                    MappingRule mappingRule;
                    // Case-sensitive substring test: a mapping URL of "cart" matches
                    // "shop/cart/items" but not "shop/Cart".
                    if (StringsKt.contains(url, mapping.getUrl(), false)) {
                        String location = mapping.getLocation();
                        // A mapping with a null location throws here, and that exception leaves
                        // the method, since only the parse exceptions are caught.
                        Intrinsics.checkNotNullParameter(location, "id");
                        // Only the single location rule can ever match; a mapping whose location
                        // differs from its id adds nothing, even when its URL matches.
                        mappingRule = MappingRules.locationRule;
                        if (!Intrinsics.areEqual(location, mappingRule.id)) {
                            mappingRule = null;
                        }
                    } else {
                        mappingRule = null;
                    }
                    if (mappingRule != null) {
                        matchingRules.add(mappingRule);
                    }
                }
                // Every entry in the list is the same locationRule object, so the first stands for
                // any match; an empty list yields null and the URL loads normally.
                MappingRule firstMappingRule = (MappingRule) CollectionsKt.firstOrNull(matchingRules);
                navigationTarget = firstMappingRule != null ? firstMappingRule.directions : null;
            } else {
                navigationTarget = null;
            }
        } else {
            navigationTarget = null;
        }
        // Returning true consumes the URL, so the WebView stays on the current page while
        // mapping-state observers handle the directions.
        if (navigationTarget != null) {
            this._mappingState.setValue(new MappingMatchEvent(navigationTarget));
            return true;
        }
        // For a null URL or no match, the default WebViewClient behaviour applies and the WebView
        // loads the URL itself.
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
