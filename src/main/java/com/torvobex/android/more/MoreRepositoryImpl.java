package com.torvobex.android.more;

import kotlinx.coroutines.F;
import kotlinx.coroutines.x_2;

/**
 * Loads the More menu from the REST client on the F.b dispatcher.
 */
public final class MoreRepositoryImpl implements MoreRepository {
    @Override // com.torvobex.android.more.MoreRepository
    public final Object retrieveMoreMenu(O4.b continuation) {
        return x_2.u(F.b, new MoreRestClient$retrieveMoreMenu$2(null), continuation);
    }
}
