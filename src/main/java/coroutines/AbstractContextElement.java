package coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for Kotlin's AbstractCoroutineContextElement under the name
 * UncaughtExceptionPreHandler extends.
 */
public abstract class AbstractContextElement extends AbstractCoroutineContextElement {
    public AbstractContextElement(CoroutineContext.Key key) {
        // key identifies this element in a coroutine context, one element per key.
        super(key);
    }
}
