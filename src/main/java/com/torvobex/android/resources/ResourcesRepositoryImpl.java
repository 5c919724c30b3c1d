package com.torvobex.android.resources;

import O4.b;

import kotlinx.coroutines.F;
import kotlinx.coroutines.x_2;

/**
 * Every call runs its request on the dispatcher F.b, so these suspend functions are safe to call
 * from the main thread without blocking it.
 */
public final class ResourcesRepositoryImpl implements ResourcesRepository {
    @Override
    public final Object readBook(String id, String path, b continuation) {
        // Book id and path are passed through unchanged to the request.
        return x_2.u(F.b, new ResourcesRestClient$readBook$2(id, path, null), continuation);
    }

    @Override
    public final Object retrieveBooks(String id, String path, b continuation) {
        return x_2.u(F.b, new ResourcesRestClient$retrieveBooks$2(id, path, null), continuation);
    }

    @Override
    public final Object retrieveCalendars(b continuation) {
        return x_2.u(F.b, new ResourcesRestClient$retrieveCalendars$2(null), continuation);
    }

    @Override
    public final Object retrieveFiles(String path, b continuation) {
        return x_2.u(F.b, new ResourcesRestClient$retrieveFiles$2(path, null), continuation);
    }

    @Override
    public final Object retrieveResources(b continuation) {
        return x_2.u(F.b, new ResourcesRestClient$retrieveResources$2(null), continuation);
    }
}
