package app.compat;

import app.runner.NetworkMetric;

import perf.Metrics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers that each fold a short expression or a cast check into one call. Each one behaves
 * exactly as its body reads.
 */
public abstract class CompatHelpers {
    /**
     * This always throws, whatever o is, even when it is null.
     */
    public static void failCast(final Object o) { throw new ClassCastException(); }
    /**
     * Both arguments are null-checked first. extras (creation extras) is never passed on, and only
     * cls reaches store.create.
     */
    public static ViewModel createViewModel(ViewModelProvider.Factory store, Class cls, Object extras) { Intrinsics.checkNotNullParameter(cls, "modelClass"); Intrinsics.checkNotNullParameter(extras, "extras"); return store.create(cls); }
    /**
     * Example: a=3, b=1, c=2, d=5 gives 2*(3-1)+5 = 9.
     */
    public static float lerpScaled(float a, float b, float c, float d) { return c * (a - b) + d; }
    /**
     * The multiply happens before the integer division, so truncation comes last. Example: 3*5/2+1
     * = 8. A c of zero throws ArithmeticException.
     */
    public static int scaleAndOffset(int a, int b, int c, int d) { return a * b / c + d; }
    /**
     * The hash is taken from s, so a null s throws NullPointerException. Both the sum and the
     * product wrap on overflow.
     */
    public static int hashScaled(final String s, int hash, int b) { return ((s.hashCode() + hash) * b); }
    /**
     * The metric is started before it is returned; ApiCompanion.perform stops it when the reply
     * arrives.
     */
    public static NetworkMetric openConnection(final String host, final String method) { Metrics.getInstance().getClass(); final NetworkMetric metric = Metrics.newNetworkMetric(host, method); metric.start(); return metric; }
    /**
     * The builder is returned unbuilt, so the caller can add more before build.
     */
    public static Request.Builder newBuilderFor(final String url) { return new Request.Builder().url(url); }
    /** A GET request for url. */
    public static Request buildFromString(final String url) { return new Request.Builder().url(url).build(); }
    /**
     * The text is the body, of the given content type, sent with method. The request is built
     * straight away.
     */
    public static Request appendEncodedAndBuild(final String contentType, final String text, final Request.Builder builder, final String method) { return builder.method(method, RequestBody.create(text, MediaType.get(contentType))).build(); }
    /**
     * The output order is str, a, str2, keyFrame, which differs from the parameter order.
     */
    public static String concatIntsAndStrings(int a, int keyFrame, final String str, final String str2) { return str + a + str2 + keyFrame; }
    public static String concatIntAndString(int keyFrame, final String str) { return str + keyFrame; }
    public static String concatIntWithTwoStrings(int a, final String first, final String str) { return first + a + str; }
    public static String concatWithFragment(final String first, final Fragment fragment, final String str) { return first + fragment + str; }
    public static String concatThree(final String first, final String str, final String str2) { return first + str + str2; }
    /**
     * sb is mutated as well as read out.
     */
    public static String appendTwo(final StringBuilder sb, final String str, final String str2) { sb.append(str); sb.append(str2); return sb.toString(); }
    public static StringBuilder buildThreeStrings(final String first, final String str, final String str2) { return new StringBuilder(first).append(str).append(str2); }
    public static StringBuilder buildFiveStrings(final String first, final String str, final String str2, final String str3, final String str4) { return new StringBuilder(first).append(str).append(str2).append(str3).append(str4); }
    /**
     * The input is copied first, so later changes to m do not show through the returned map.
     */
    public static Map toUnmodifiableMap(final HashMap m) { return Collections.unmodifiableMap(new HashMap(m)); }
    /** A read-only view of m (the protobuf encoder's field properties). */
    public static Map readOnlyMap(final Map m) { return Collections.unmodifiableMap(m); }
    public static Map singletonMap(final Class key, final Object value) { return Collections.singletonMap(key, value); }
    /** appendTwo's other name (the Crashlytics report toString methods). */
    public static String appendAndBuild(final StringBuilder sb, final String str, final String str2) { return appendTwo(sb, str, str2); }
    /**
     * Only null passes. Any real Parcelable throws ClassCastException.
     */
    public static void requireNullParcelable(final Parcelable parcelable) { if (parcelable != null) { throw new ClassCastException(); } }
    public static void requireNull(final Object o) { if (o != null) { throw new ClassCastException(); } }
    /**
     * parameterName is the name used by the null check. The class loader is set before containsKey
     * so the bundle can resolve its custom Parcelable classes.
     */
    public static boolean bundleHasKey(final Bundle bundle, final String parameterName, final Class cls, final String key) { Intrinsics.checkNotNullParameter(bundle, parameterName); bundle.setClassLoader(cls.getClassLoader()); return bundle.containsKey(key); }
    /**
     * One step of a generated hashCode: the hash so far plus the value's hash, times the factor
     * (RegisterInviteFormFragmentArgs).
     */
    public static int combineHash(final Object value, final int hash, final int factor) { return (hash + value.hashCode()) * factor; }
}
