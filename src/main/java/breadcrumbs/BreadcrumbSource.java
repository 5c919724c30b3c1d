package breadcrumbs;

import crash.BreadcrumbHandler;

/**
 * Missing from the first commit: Crashlytics' BreadcrumbSource (where breadcrumbs come from; a
 * handler registers to receive them).
 */
public interface BreadcrumbSource {
    void registerReceiver(BreadcrumbHandler receiver);
}
