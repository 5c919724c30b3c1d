package app.mapping;

import androidx.navigation.ActionOnlyNavDirections;

import com.torvobex.android.R;

/**
 * The one location a mapped URL can open (MappingWebViewClient), the
 * payments tab ("payments", as the stub server's URLMappings name it), reached as its tab is: back to
 * the graph's start, then the tab (main_navigation's mappedLinkToPayments).
 */
public final class MappingRules {
    /**
     * One shared instance, built when the class loads. ActionOnlyNavDirections carries only the
     * action id and no arguments.
     */
    public static final MappingRule locationRule = new MappingRule("payments", new ActionOnlyNavDirections(R.id.mappedLinkToPayments));
}
