package classes;

import java.io.IOException;
import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader;

/**
 * Stand-in for kotlin-reflect's BuiltInsResourceLoader (served, but final) under
 * the name SlotPair writes; loadResource hands on to it.
 */
public final class ResourceLoader {
    private final BuiltInsResourceLoader loader = new BuiltInsResourceLoader();

    public InputStream loadResource(String path) throws IOException {
        // The caller owns the returned stream and must close it.
        return loader.loadResource(path);
    }
}
