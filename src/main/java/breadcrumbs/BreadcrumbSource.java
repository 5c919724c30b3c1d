package breadcrumbs;

import crash.BreadcrumbHandler;

/**
 * Stand-in for Crashlytics' BreadcrumbSource (where breadcrumbs come from; a
 * handler registers to receive them).
 */
public interface BreadcrumbSource {
    /**
     * The handler receives this source's breadcrumbs once it is registered.
     */
    void registerReceiver(BreadcrumbHandler receiver);
}
