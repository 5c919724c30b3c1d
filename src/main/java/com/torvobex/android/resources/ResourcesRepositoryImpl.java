package com.torvobex.android.resources;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Every call runs its request on the IO dispatcher, so these suspend functions are safe to call
 * from the main thread without blocking it.
 */
public final class ResourcesRepositoryImpl implements ResourcesRepository {
    @Override
    public final Object readBook(String id, String path, Continuation continuation) {
        // Book id and path are passed through unchanged to the request.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> ReadBookCallKt.readBook(new ResourcesRestClient(), id, path, c), continuation);
    }

    @Override
    public final Object retrieveBooks(String id, String path, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> RetrieveBooksCallKt.retrieveBooks(new ResourcesRestClient(), id, path, c), continuation);
    }

    @Override
    public final Object retrieveCalendars(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> RetrieveCalendarsCallKt.retrieveCalendars(new ResourcesRestClient(), c), continuation);
    }

    @Override
    public final Object retrieveFiles(String path, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> RetrieveFilesCallKt.retrieveFiles(new ResourcesRestClient(), path, c), continuation);
    }

    @Override
    public final Object retrieveResources(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> RetrieveResourcesCallKt.retrieveResources(new ResourcesRestClient(), c), continuation);
    }
}
