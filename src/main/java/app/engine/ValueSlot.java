package app.engine;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import listeners.StateListener;

/**
 * Stand-in for SlotPair's partner, another R8-merged class holding a kind and one value, with the
 * roles SlotPair uses; value means something different per role:
 * - kind 10, kotlin-reflect's KotlinClassFinder.Result.KotlinClass: value is the KotlinClassInfo;
 * - Lottie's NetworkCache: value is the cache directory (cacheDir, cacheFileName,
 *   writeTempCacheFile);
 * - androidx.core's FontRequestCallback: value is the callback the results are handed on to;
 * - the listeners SlotPair's kind 9 registers, kept in order.
 */
public final class ValueSlot extends FontsContractCompat.FontRequestCallback {
    public final int kind;
    public final Object value;
    public final List<StateListener> listeners = new ArrayList<>();

    public ValueSlot(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** Lottie's NetworkCache.parentDir: the cache directory, made if missing. */
    public File cacheDir() {
        // value must be a File; a plain file at that path is deleted first so that mkdirs can
        // create the directory there. The results of delete and mkdirs are not checked.
        File dir = (File) value;
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Lottie's NetworkCache.filenameForUrl: the URL without non-word characters, plus the extension. */
    public static String cacheFileName(String url, FileExtension extension, boolean temp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (temp ? extension.tempExtension() : extension.extension);
    }

    /** Lottie's NetworkCache.writeTempCacheFile: copies the stream into the URL's temp file. */
    public File writeTempCacheFile(String url, InputStream inputStream, FileExtension extension) throws IOException {
        File file = new File(cacheDir(), cacheFileName(url, extension, true));
        // The output closes through try-with-resources, and the finally block always closes the
        // caller's stream, even when copying throws. A failure part-way through can leave a
        // partial temp file behind.
        try (OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
        } finally {
            inputStream.close();
        }
        return file;
    }

    @Override
    public void onTypefaceRetrieved(Typeface typeface) {
        // If value is not a FontRequestCallback, the result is dropped without any report.
        if (value instanceof FontsContractCompat.FontRequestCallback) {
            ((FontsContractCompat.FontRequestCallback) value).onTypefaceRetrieved(typeface);
        }
    }

    @Override
    public void onTypefaceRequestFailed(int reason) {
        if (value instanceof FontsContractCompat.FontRequestCallback) {
            ((FontsContractCompat.FontRequestCallback) value).onTypefaceRequestFailed(reason);
        }
    }

    /**
     * Listeners are kept in the order they were added. Adding the same listener twice stores it
     * twice.
     */
    public void addListener(StateListener listener) {
        listeners.add(listener);
    }
}
