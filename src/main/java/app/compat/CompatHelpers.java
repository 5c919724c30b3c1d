package app.compat;

import app.runner.MetricBuilder;
import app.runner.NetworkMetric;
import app.update.HeaderValues;

import di.ClassBinding;

import encoding.TextEncoder;

import http.RequestBuilder;

import httpmodel.Request;

import listeners.Listener;

import perf.Metrics;

import perflog.MetricLog;

import runtime.ClassReferences;
import runtime.NullChecks;

import viewmodel.ModelExtras;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.t_2;
import androidx.lifecycle.N_2;
import androidx.lifecycle.Q_2;

import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.crypto.tink.shaded.protobuf.j_2;
import com.google.firebase.perf.util.Timer;
import com.google.protobuf.d_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers that each fold a short expression or a cast check into one call. Each one behaves
 * exactly as its body reads.
 */
public abstract class CompatHelpers {
    /**
     * The size returned by r1_2.M for a is added to b, c and d without any overflow check.
     */
    public static int sumWithComputedSize(int a, int b, int c, int d) { return r1_2.M(a) + b + c + d; }
    /**
     * This always throws, whatever o is, even when it is null.
     */
    public static void failCast(final Object o) { throw new ClassCastException(); }
    /**
     * Same shape as sumWithComputedSize, except that a is sized through j_2.r0.
     */
    public static int sumWithVarintSize(int a, int b, int c, int d) { return j_2.r0(a) + b + c + d; }
    /**
     * Same shape again, with a sized through d_2.A.
     */
    public static int sumWithTagSize(int a, int b, int c, int d) { return d_2.A(a) + b + c + d; }
    /**
     * Both arguments are null-checked first. extras is never passed on, and only cls reaches
     * store.a.
     */
    public static N_2 createViewModel(Q_2 store, Class cls, ModelExtras extras) { NullChecks.checkNotNull("modelClass", cls); NullChecks.checkNotNull("extras", extras); return store.a(cls); }
    /**
     * Example: a=3, b=1, c=2, d=5 gives 2*(3-1)+5 = 9.
     */
    public static float lerpScaled(float a, float b, float c, float d) { return c * (a - b) + d; }
    public static int sumWithSize3(int a, int b, int c) { return r1_2.M(a) + b + c; }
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
     * The metric is stopped before it is returned, so the caller never gets a running metric.
     */
    public static NetworkMetric openConnection(final String host, final String method) { Metrics.getInstance().getClass(); final NetworkMetric metric = Metrics.newNetworkMetric(host, method); metric.stopMetric(); return metric; }
    /**
     * The builder is returned unbuilt, so the caller can add more before build.
     */
    public static RequestBuilder newBuilderFor(final String scheme) { final RequestBuilder builder = new RequestBuilder(); builder.url(scheme); return builder; }
    public static Request buildFromString(final String scheme) { final RequestBuilder builder = new RequestBuilder(); builder.url(scheme); return builder.build(); }
    /**
     * The header value is prefix combined with the encoded text, stored under key. The request is
     * built straight away.
     */
    public static Request appendEncodedAndBuild(final String text, final String prefix, final RequestBuilder builder, final String key) { builder.header(key, HeaderValues.combine(prefix, TextEncoder.encode(text))); return builder.build(); }
    /**
     * The output order is str, a, str2, keyFrame, which differs from the parameter order.
     */
    public static String concatIntsAndStrings(int a, int keyFrame, final String str, final String str2) { return str + a + str2 + keyFrame; }
    public static String concatIntAndString(int keyFrame, final String str) { return str + keyFrame; }
    public static String concatIntWithTwoStrings(int a, final String first, final String str) { return first + a + str; }
    /**
     * This mutates sb, and the string returned includes everything sb already held.
     */
    public static String appendClassName(final ClassReferences references, final Class cls, final StringBuilder sb) { sb.append(references.of(cls)); return sb.toString(); }
    public static String concatWithFragment(final String first, final t_2 fragment, final String str) { return first + fragment + str; }
    public static String concatThree(final String first, final String str, final String str2) { return first + str + str2; }
    /**
     * sb is mutated as well as read out.
     */
    public static String appendTwo(final StringBuilder sb, final String str, final String str2) { sb.append(str); sb.append(str2); return sb.toString(); }
    public static StringBuilder buildThreeStrings(final String first, final String str, final String str2) { return new StringBuilder(first).append(str).append(str2); }
    public static StringBuilder buildFiveStrings(final String first, final String str, final String str2, final String str3, final String str4) { return new StringBuilder(first).append(str).append(str2).append(str3).append(str4); }
    /**
     * Despite the name, this returns a mutable HashMap that holds one entry.
     */
    public static HashMap singletonMap(final Class cls, final ClassBinding binding) { final HashMap hashMap = new HashMap(); hashMap.put(cls, binding); return hashMap; }
    /**
     * The input is copied first, so later changes to m do not show through the returned map.
     */
    public static Map toUnmodifiableMap(final HashMap m) { return Collections.unmodifiableMap(new HashMap(m)); }
    /**
     * Only null passes. Any real Parcelable throws ClassCastException.
     */
    public static void requireNullParcelable(final Parcelable parcelable) { if (parcelable != null) { throw new ClassCastException(); } }
    public static void requireNullEvent(final E1_2 event) { if (event != null) { throw new ClassCastException(); } }
    /**
     * The elapsed time goes into builder, but it is other that gets reported. Keep the two
     * arguments distinct.
     */
    public static void stopTimerAndNotify(final Timer timer, final MetricBuilder builder, final MetricBuilder other) { builder.recordTime(timer.a()); MetricLog.report(other); }
    public static void requireNull(final Object o) { if (o != null) { throw new ClassCastException(); } }
    public static void requireNullListener(final Listener listener) { if (listener != null) { throw new ClassCastException(); } }
    /**
     * s is the message used by the null check. The class loader is set before containsKey so the
     * bundle can resolve its custom Parcelable classes.
     */
    public static boolean bundleHasKey(final Bundle bundle, final String s, final Class cls, final String s2) { NullChecks.checkNotNull(s, bundle); bundle.setClassLoader(cls.getClassLoader()); return bundle.containsKey(s2); }
}
