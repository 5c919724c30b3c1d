/*
 * load keeps the callback under the lock and queues the load on a one-thread executor made on
 * first use. retrieveFontInfo turns a failed or empty font fetch into a RuntimeException. cleanUp
 * shuts down only an executor it made itself.
 */
package androidx.emoji2.text;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import app.runner.DispatchRunnable;
import compat.FontResult;
import helpers.MetadataRepoLoaderCallback;
import v2.FontsHelper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (emoji2 is not
 * served): load(callback) posts the load (DispatchRunnable kind 7) on the executor,
 * retrieveFontInfo() fetches the font, cleanUp() ends the load.
 */
public class FontRequestMetadataLoader implements MetadataRepoLoader {
    public final Context context;
    public final FontRequest request;
    public final FontsHelper fontProviderHelper;
    public final Object lock = new Object();
    public Executor executor;
    public ThreadPoolExecutor ownExecutor;
    public MetadataRepoLoaderCallback callback;

    public FontRequestMetadataLoader(Context context, FontRequest request, FontsHelper helper) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.fontProviderHelper = helper;
    }

    @Override
    public void load(MetadataRepoLoaderCallback callback) {
        synchronized (lock) {
            this.callback = callback;
            if (executor == null) {
                ownExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>());
                executor = ownExecutor;
            }
            executor.execute(new DispatchRunnable(7, this));
        }
    }

    public FontResult retrieveFontInfo() {
        FontsContractCompat.FontFamilyResult result;
        try {
            result = fontProviderHelper.fetchFonts(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != 0) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontResult(fonts[0]);
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
            if (ownExecutor != null) {
                ownExecutor.shutdown();
            }
            executor = null;
            ownExecutor = null;
        }
    }
}
