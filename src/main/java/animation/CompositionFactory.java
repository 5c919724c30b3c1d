package animation;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

/**
 * Stand-in for Lottie's LottieCompositionFactory (served) under the name SlotPair
 * calls: parses a composition from a zip or JSON stream, cached under the key when there is one.
 */
public final class CompositionFactory {
    private CompositionFactory() {
    }

    public static CompositionResult fromZipStream(ZipInputStream inputStream, String cacheKey) {
        // Parses synchronously, so the caller blocks until done; large files belong off the main
        // thread.
        return new CompositionResult(LottieCompositionFactory.fromZipStreamSync(inputStream, cacheKey));
    }

    public static CompositionResult fromJsonStream(InputStream inputStream, String cacheKey) {
        // Also blocks the caller while parsing, as the zip variant does.
        return new CompositionResult(LottieCompositionFactory.fromJsonInputStreamSync(inputStream, cacheKey));
    }
}
