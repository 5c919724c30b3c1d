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
    public final Object readBook(String vbid, String accessToken, Continuation continuation) {
        // Book id and access token are passed through unchanged to the request.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> ReadBookCallKt.readBook(new ResourcesRestClient(), vbid, accessToken, c), continuation);
    }

    @Override
    public final Object retrieveBooks(String studentType, String studentId, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> RetrieveBooksCallKt.retrieveBooks(new ResourcesRestClient(), studentType, studentId, c), continuation);
    }

    @Override
    public final Object retrieveCalendars(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> RetrieveCalendarsCallKt.retrieveCalendars(new ResourcesRestClient(), c), continuation);
    }

    @Override
    public final Object retrieveFiles(String filter, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> RetrieveFilesCallKt.retrieveFiles(new ResourcesRestClient(), filter, c), continuation);
    }

    @Override
    public final Object retrieveResources(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> RetrieveResourcesCallKt.retrieveResources(new ResourcesRestClient(), c), continuation);
    }
}
