package com.torvobex.android.more;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Loads the More menu from the REST client on the IO dispatcher.
 */
public final class MoreRepositoryImpl implements MoreRepository {
    @Override // com.torvobex.android.more.MoreRepository
    public final Object retrieveMoreMenu(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> MoreRestClientKt.retrieveMoreMenu(new MoreRestClient(), c), continuation);
    }
}
