package androidx.emoji2.text;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import app.runner.DispatchRunnable;
import compat.FontResult;
import helpers.EventLogger;
import v2.FontsHelper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (emoji2 is not
 * served): a is the context, b the font request, c the font provider helper, d the lock, f the
 * loading executor, h the callback. a(callback) posts the load (DispatchRunnable kind 7) on f, d()
 * fetches the font, b() ends the load.
 */
public class o_2 implements i_2 {
    public final Context a;
    public final FontRequest b;
    public final FontsHelper c;
    public final Object d = new Object();
    public Executor f;
    public ThreadPoolExecutor g;
    public EventLogger h;

    public o_2(Context context, FontRequest request, FontsHelper helper) {
        this.a = context.getApplicationContext();
        this.b = request;
        this.c = helper;
    }

    @Override
    public void a(EventLogger callback) {
        synchronized (d) {
            h = callback;
            if (f == null) {
                g = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>());
                f = g;
            }
            f.execute(new DispatchRunnable(7, this));
        }
    }

    public FontResult d() {
        FontsContractCompat.FontFamilyResult result;
        try {
            result = c.fetchFonts(a, b);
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

    public void b() {
        synchronized (d) {
            h = null;
            if (g != null) {
                g.shutdown();
            }
            f = null;
            g = null;
        }
    }
}
