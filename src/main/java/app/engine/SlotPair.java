/*
 * Two untyped slots, first and second, hold whatever the chosen constructor puts there, and each
 * instance method casts them to the types it expects. The methods fall into several independent
 * jobs: building and checking image memory-cache keys, holding a cross-process file lock, encoding
 * JSON option strings, searching a layout manager's children by bounds, parsing animations with
 * temp-file caching, registering JVM method descriptors, routing analytics and script events, and
 * parsing ConstraintSet XML. Some of these depend on call order: acquireFileLock must later be
 * matched by unlock, and readCachedBitmap checks the extras that buildCacheKey writes into a key.
 * findViewInRange and canDrag both reuse one BoundFlags object held in second as scratch state.
 */
package app.engine;

import checks.Preconditions;

import signatures.EnhancementInfo;
import signatures.FunctionSignatureBuilder;
import signatures.TypeInfo;

import fontrequest.FailureRunnable;
import fontrequest.FontResult;
import fontrequest.TypefaceRunnable;

import request.ImageLoadRequest;
import request.LoadOptions;
import request.LoadSuccess;

import app.holder.KeyHolder;

import sizing.ImageSize;
import sizing.PixelDimension;

import insets.InsetsListener;
import insets.WindowInsetsData;

import animation.CompositionFactory;
import animation.CompositionResult;

import dimension.DimensionValue;

import tasks.SuccessContinuation;
import tasks.ContinuableTask;

import buffer.Utf8Buffer;

import navigation.NavigationHelper;

import runtime.RuntimeChecks;

import loading.ClassLoading;

import reflection.KotlinClassInfo;

import names.ClassIdentifier;
import names.SimpleName;

import metadata.MetadataVersion;

import logging.LogHelper;

import functions.UnaryFunction;

import listutil.CollectionHelpers;

import app.measurement.parcel.MultiTaskCallable;

import app.cache.keys.Keyer;

import errors.Failures;

import transform.ImageTransformation;

import padding.ViewPadding;

import edges.InsetsApplier;

import analytics.EventReceiver;

import constraints.ConstraintData;
import constraints.ConstraintSetData;
import constraints.CustomAttributes;

import queue.MemberRef;

import members.MemberSignature;

import providers.Provider;

import store.StoreConfig;
import store.StoreHelper;

import trimming.MiddleOutTrimmer;

import bitmaps.BitmapConfigChecker;

import coil.decode.DecodeUtils;

import requests.RequestUtils;

import listeners.StateListener;

import classes.ResourceLoader;

import trace.StackTraceTrimmer;

import inject.Factory;

import layout.BoundFlags;
import layout.LayoutManagerBase;

import availability.AvailabilityChecker;

import memcache.CachedBitmap;
import memcache.MemoryCacheStore;

import events.LoadEventListener;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.Xml;
import android.view.View;

import coil.decode.DataSource;
import coil.size.Scale;

import memory.MemoryCache$Key;

import com.airbnb.lottie.network.FileExtension;
import com.google.android.gms.internal.measurement.EventWrapper;
import com.google.android.gms.internal.measurement.NumberConversions;
import com.google.android.gms.internal.measurement.ScriptValue;

import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationAndConstantLoader;
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipInputStream;

import okio.ByteString;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class SlotPair
        implements SuccessContinuation,
        StackTraceTrimmer,
        Factory,
        InsetsListener {

    // Selects which of the merged roles this instance plays.
    public final int kind;
    /**
     * The contents of these slots are set by the constructor. Each method casts them to the types
     * it needs, so calling a method on an instance built for another role fails with a
     * ClassCastException.
     */
    public Object first;
    public Object second;

    /**
     * Only kinds 15, 17 and 19 get paired fresh objects. Every other kind value falls through to
     * the default pair.
     */
    public SlotPair(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                this.first = new AtomicInteger();
                this.second = new AtomicInteger();
                break;
            case 17:
                this.first = new Rect();
                this.second = new Rect();
                break;
            // Empty Integer-keyed TreeMaps, in the shape dispatchEvent reads for its filters and
            // callbacks. Being TreeMaps, they iterate in ascending key order.
            case 19:
                this.first = new TreeMap();
                this.second = new TreeMap();
                break;
            // Every kind other than 15, 17 and 19 lands here, including values that no other
            // method uses.
            default:
                this.first = new SparseIntArray();
                this.second = AvailabilityChecker.INSTANCE;
                break;
        }
    }

    // Takes an exclusive cross-process lock; returns null if it cannot be acquired.
    public static SlotPair acquireFileLock(Context context) {
        FileLock fileLock = null;
        FileChannel fileChannel = null;
        Throwable e;
        try {
            // The lock file sits in the app's files directory, so every process of the app opens
            // the same file. FileChannel.lock() blocks until no other process holds an exclusive
            // lock on it.
            File file = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            fileLock = fileChannel.lock();
            // The returned kind-26 instance owns both the channel and the lock, and it must be
            // released through unlock.
            return new SlotPair(26, fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException exception) {
            e = exception;
        }
        // This is reached only after a failure. The error is logged, whatever was opened is
        // released, and null tells the caller that no lock is held, so the caller has to handle
        // running without it.
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException ignored) {
            }
        }
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /**
     * Wraps a memory-cache hit as a success result. The disk-cache key and the sampled flag are
     * read from the cached extras with type checks, so a missing or wrong-typed entry becomes null
     * or false instead of throwing.
     */
    public static LoadSuccess buildCachedResult(coil.intercept.InterceptorChain chain, ImageLoadRequest request, MemoryCache$Key memoryCacheKey, CachedBitmap cachedBitmap) {
        LoadSuccess result = new LoadSuccess(
                new BitmapDrawable(request.context.getResources(), cachedBitmap.bitmap),
                request,
                DataSource.MEMORY_CACHE,
                memoryCacheKey,
                cachedBitmap.extras.get("coil#disk_cache_key") instanceof String ? (String) cachedBitmap.extras.get("coil#disk_cache_key") : null,
                cachedBitmap.extras.get("coil#is_sampled") instanceof Boolean ? ((Boolean) cachedBitmap.extras.get("coil#is_sampled")).booleanValue() : false,
                (chain instanceof coil.intercept.InterceptorChain) && chain.isPlaceholderCached
        );
        return result;
    }

    // Encodes each value as a quoted, escaped JSON string.
    public static SlotPair jsonStringArray(String... values) {
        // Reuses one buffer for every value. readByteString(buffer.size) drains it, so each value
        // starts from an empty buffer.
        ByteString[] encoded = new ByteString[values.length];
        Utf8Buffer buffer = new Utf8Buffer();
        for (int index = 0; index < values.length; index++) {
            String value = values[index];
            String[] replacements = com.airbnb.lottie.parser.moshi.JsonEscapes.REPLACEMENT_CHARS;
            // Byte 34 is the ASCII double quote that opens and closes each encoded string.
            buffer.writeByte(34);
            int length = value.length();
            int last = 0;
            for (int pos = 0; pos < length; pos++) {
                char ch = value.charAt(pos);
                // Only characters below 128 are looked up in the replacement table. U+2028 and
                // U+2029, the line and paragraph separators, are escaped explicitly; every other
                // non-ASCII character is written through unchanged.
                String replacement = ch < 128 ? replacements[ch] : null;
                if (replacement == null) {
                    if (ch == 8232) {
                        replacement = "\\u2028";
                    } else if (ch == 8233) {
                        replacement = "\\u2029";
                    }
                }
                if (replacement != null) {
                    if (last < pos) {
                        buffer.writeUtf8(value, last, pos);
                    }
                    buffer.writeUtf8(replacement);
                    last = pos + 1;
                }
            }
            if (last < length) {
                buffer.writeUtf8(value, last, length);
            }
            buffer.writeByte(34);
            // Drops the opening quote, so each stored ByteString holds the escaped content
            // followed by the closing quote only.
            buffer.readByte();
            encoded[index] = buffer.readByteString(buffer.size);
        }
        // Keeps a copy of the input array alongside the options built from the encoded forms, in
        // matching order.
        return new SlotPair(16, values.clone(), NavigationHelper.optionsOf(encoded));
    }

    /**
     * Requires the instance built by the (kind, value) constructor's default branch, whose first
     * slot is an ArrayList. Entries are stored as "name=value" strings for toString.
     */
    public void addEntry(String name, Object value) {
        ((ArrayList) this.first).add(name + "=" + value);
    }

    public ValueSlot loadKotlinClass(ClassIdentifier classId, MetadataVersion metadataVersion) {
        RuntimeChecks.checkParameter("classId", classId);
        RuntimeChecks.checkParameter("jvmMetadataVersion", metadataVersion);
        // Builds the binary class name: nested-class dots become '$', and the package is prefixed
        // unless it is the root package. For example, package a.b with relative name Outer.Inner
        // gives "a.b.Outer$Inner".
        String className = classId.relativeClassName().asString().replace('.', '$');
        if (!classId.packageName().isRoot()) {
            className = classId.packageName() + "." + className;
        }
        // A class that the loader in first cannot find, or one without readable Kotlin class info,
        // yields null rather than an exception.
        Class<?> loadedClass = ClassLoading.tryLoadClass((ClassLoader) this.first, className);
        if (loadedClass == null) {
            return null;
        }
        KotlinClassInfo classInfo = DimensionValue.reflectClass(loadedClass);
        if (classInfo == null) {
            return null;
        }
        return new ValueSlot(10, classInfo);
    }

    public View findViewInRange(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        LayoutManagerBase layoutManager = (LayoutManagerBase) this.first;
        int parentStart = layoutManager.getParentStart();
        int parentEnd = layoutManager.getParentEnd();
        // Walks from fromIndex toward toIndex, excluding toIndex itself, in either direction. When
        // the two are equal the loop does not run and null is returned.
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptableMatch = null;
        while (fromIndex != toIndex) {
            View child = layoutManager.getChildAt(fromIndex);
            int childStart = layoutManager.getChildStart(child);
            int childEnd = layoutManager.getChildEnd(child);
            BoundFlags boundFlags = (BoundFlags) this.second;
            boundFlags.parentStart = parentStart;
            boundFlags.parentEnd = parentEnd;
            boundFlags.childStart = childStart;
            boundFlags.childEnd = childEnd;
            // A preferred match ends the search at once. A flag value of 0 disables that check
            // entirely.
            if (preferredFlags != 0) {
                boundFlags.flags = preferredFlags;
                if (boundFlags.matches()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.flags = acceptableFlags;
                if (boundFlags.matches()) {
                    // Acceptable matches are overwritten as the walk continues, so the one
                    // returned is the last acceptable child in walk order, and only when no
                    // preferred child was found.
                    acceptableMatch = child;
                }
            }
            fromIndex += step;
        }
        return acceptableMatch;
    }

    public CompositionResult parseAnimation(String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        // A null content type is treated as JSON.
        String mimeType = contentType == null ? "application/json" : contentType;
        FileExtension fileExtension;
        CompositionResult result;
        // The ".lottie" test uses only the part of the URL before any '?', so "anim.lottie?v=2" is
        // still treated as a zip.
        if (mimeType.contains("application/zip") || mimeType.contains("application/x-zip") || mimeType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            LogHelper.debug();
            fileExtension = FileExtension.ZIP;
            if (cacheKey == null) {
                result = CompositionFactory.fromZipStream(new ZipInputStream(inputStream), null);
            } else {
                // With a cache key, the stream is first written to a temp file through first and
                // parsed from that file. Without a key, it is parsed straight from the stream and
                // nothing is cached.
                result = CompositionFactory.fromZipStream(new ZipInputStream(new FileInputStream(((ValueSlot) this.first).writeTempCacheFile(url, inputStream, fileExtension))), url);
            }
        } else {
            LogHelper.debug();
            fileExtension = FileExtension.JSON;
            if (cacheKey == null) {
                result = CompositionFactory.fromJsonStream(inputStream, null);
            } else {
                result = CompositionFactory.fromJsonStream(new FileInputStream(((ValueSlot) this.first).writeTempCacheFile(url, inputStream, fileExtension).getAbsolutePath()), url);
            }
        }
        // The temp file is promoted only after a successful parse, so a failed parse never leaves
        // a final cache file.
        if (cacheKey != null && result.value != null) {
            ValueSlot cache = (ValueSlot) this.first;
            cache.getClass();
            String fileName = ValueSlot.cacheFileName(url, fileExtension, true);
            File file = new File(cache.cacheDir(), fileName);
            // The final name is the temp path with ".temp" removed. A failed rename only logs a
            // warning, and the parsed result is returned either way.
            File renamedFile = new File(file.getAbsolutePath().replace(".temp", ""));
            boolean renamed = file.renameTo(renamedFile);
            renamedFile.toString();
            LogHelper.debug();
            if (!renamed) {
                LogHelper.warning("Unable to rename cache file " + file.getAbsolutePath() + " to " + renamedFile.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    /**
     * The block fills the builder with the function name, its parameters (descriptor string plus
     * type info) and its return type. The descriptors form the map key and the type infos form the
     * stored value.
     */
    public void putDescriptor(String name, UnaryFunction block) {
        Map signatures = (LinkedHashMap) ((KeyHolder) this.second).value;
        FunctionSignatureBuilder builder = new FunctionSignatureBuilder(this, name);
        block.invoke(builder);
        ArrayList parameters = builder.parameters;
        ArrayList parameterTypes = new ArrayList(CollectionHelpers.sizeOf(parameters));
        for (Pair pair : (ArrayList<Pair>) parameters) {
            parameterTypes.add((String) pair.first);
        }
        String returnType = (String) builder.returnType.first;
        // The JVM descriptor comes from the parameter and return descriptor strings, and it is
        // then prefixed with the class name held in first to form the full key.
        String signature = SignatureBuildingComponents.INSTANCE.jvmDescriptor(builder.functionName, parameterTypes, returnType);
        String key = SignatureBuildingComponents.INSTANCE.signature((String) this.first, signature);
        TypeInfo returnInfo = (TypeInfo) builder.returnType.second;
        ArrayList parameterInfos = new ArrayList(CollectionHelpers.sizeOf(parameters));
        for (Pair pair : (ArrayList<Pair>) parameters) {
            parameterInfos.add((TypeInfo) pair.second);
        }
        // The map is a LinkedHashMap in the KeyHolder from second, so insertion order is kept and
        // a repeated key replaces the earlier entry.
        signatures.put(key, new EnhancementInfo(returnInfo, parameterInfos));
    }

    @Override
    public ContinuableTask then(Object enabled) {
        return ((com.google.firebase.crashlytics.internal.common.CrashlyticsController) this.second).backgroundWorker.submitTask(new MultiTaskCallable(2, this, (Boolean) enabled));
    }

    public CachedBitmap readCachedBitmap(ImageLoadRequest request, MemoryCache$Key memoryCacheKey, ImageSize size, Scale scale) {
        boolean valid;
        // If the request disables memory-cache reads, neither cache is consulted at all.
        if (!request.memoryCachePolicy.readEnabled) {
            return null;
        }
        MemoryCacheStore store = (MemoryCacheStore) ((coil.ImageLoaderConfig) this.first).memoryCache.getValue();
        // The strong cache is checked first, and the weak cache only when the strong cache has no
        // entry. A missing cache store counts as a miss.
        CachedBitmap cached = store == null ? null : store.strongCache.get(memoryCacheKey);
        if (cached == null) {
            cached = store == null ? null : store.weakCache.get(memoryCacheKey);
        }
        if (cached == null) {
            return null;
        }
        Bitmap bitmap = cached.bitmap;
        // A bitmap with no reported config is checked as ARGB_8888.
        Bitmap.Config config = bitmap.getConfig();
        Bitmap.Config defaultConfig = Bitmap.Config.ARGB_8888;
        if (config == null) {
            config = defaultConfig;
        }
        BitmapConfigChecker configChecker = (BitmapConfigChecker) this.second;
        configChecker.getClass();
        if (BitmapConfigChecker.isConfigAllowed(request, config)) {
            boolean isSampled = cached.extras.get("coil#is_sampled") instanceof Boolean ? ((Boolean) cached.extras.get("coil#is_sampled")).booleanValue() : false;
            // When the original size is requested, only an unsampled bitmap is accepted.
            if (RuntimeChecks.areEqual(size, ImageSize.ORIGINAL)) {
                valid = !isSampled;
            } else {
                // A key that carries a transformation size, as buildCacheKey writes when
                // transformations exist, must match the requested size text exactly. No dimension
                // tolerance is applied in that case.
                String transformationSize = (String) memoryCacheKey.extras.get("coil#transformation_size");
                if (transformationSize != null) {
                    valid = RuntimeChecks.areEqual(transformationSize, size.toString());
                } else {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    DimensionValue widthDimension = size.width;
                    // A dimension that is not given in pixels becomes Integer.MAX_VALUE, which the
                    // exact check below treats as unconstrained.
                    int targetWidth = widthDimension instanceof PixelDimension ? ((PixelDimension) widthDimension).px : Integer.MAX_VALUE;
                    DimensionValue heightDimension = size.height;
                    int targetHeight = heightDimension instanceof PixelDimension ? ((PixelDimension) heightDimension).px : Integer.MAX_VALUE;
                    double multiplier = DecodeUtils.computeSizeMultiplier(width, height, targetWidth, targetHeight, scale);
                    boolean allowInexact = RequestUtils.allowInexactSize(request);
                    boolean sizeMatches;
                    if (allowInexact) {
                        // The multiplier is capped at 1, so only downscaling counts. For example,
                        // with a 200x200 bitmap, a 100x100 target and a multiplier of 0.5, the
                        // width becomes 100 and matches. Either dimension landing within 1px is
                        // enough.
                        double downsample = Math.min(multiplier, 1.0d);
                        sizeMatches = Math.abs(targetWidth - width * downsample) <= 1.0d
                                || Math.abs(targetHeight - downsample * height) <= 1.0d;
                    } else {
                        // Both dimensions must be within 1px of the target, or unconstrained. For
                        // example, a 101x100 bitmap passes for a 100x100 target.
                        sizeMatches = (targetWidth == Integer.MIN_VALUE || targetWidth == Integer.MAX_VALUE || Math.abs(targetWidth - width) <= 1)
                                && (targetHeight == Integer.MIN_VALUE || targetHeight == Integer.MAX_VALUE || Math.abs(targetHeight - height) <= 1);
                    }
                    if (sizeMatches) {
                        valid = true;
                    } else if ((multiplier != 1.0d && !allowInexact) || (multiplier > 1.0d && isSampled)) {
                        valid = false;
                    } else {
                        valid = true;
                    }
                }
            }
        } else {
            valid = false;
        }
        if (valid) {
            return cached;
        }
        return null;
    }

    @Override
    public Object get() {
        return new StoreHelper((Context) ((Provider) this.first).get(), (StoreConfig) ((Provider) this.second).get());
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        // Traces of at most 1024 frames are returned unchanged, as the same array.
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        StackTraceElement[] trimmed = stackTrace;
        // The configured trimmers are tried in order, and the loop stops as soon as a result has
        // at most 1024 frames.
        for (StackTraceTrimmer trimmer : (StackTraceTrimmer[]) this.first) {
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = trimmer.trim(stackTrace);
        }
        // If every trimmer still leaves more than 1024 frames, the middle-out trimmer, built with
        // a depth of 1024, is the final fallback.
        if (trimmed.length > 1024) {
            trimmed = ((MiddleOutTrimmer) this.second).trim(trimmed);
        }
        return trimmed;
    }

    /**
     * Uses the same shared BoundFlags as findViewInRange, overwriting its bounds and flags before
     * testing one fixed flag set.
     */
    public boolean canDrag(View view) {
        LayoutManagerBase layoutManager = (LayoutManagerBase) this.first;
        int parentStart = layoutManager.getParentStart();
        int parentEnd = layoutManager.getParentEnd();
        int childStart = layoutManager.getChildStart(view);
        int childEnd = layoutManager.getChildEnd(view);
        BoundFlags boundFlags = (BoundFlags) this.second;
        boundFlags.parentStart = parentStart;
        boundFlags.parentEnd = parentEnd;
        boundFlags.childStart = childStart;
        boundFlags.childEnd = childEnd;
        boundFlags.flags = 24579;
        return boundFlags.matches();
    }

    public MemoryCache$Key buildCacheKey(ImageLoadRequest request, Object data, LoadOptions options, LoadEventListener eventListener) {
        MemoryCache$Key memoryCacheKey = request.memoryCacheKey;
        // A key set explicitly on the request always wins, and no keyer is consulted.
        if (memoryCacheKey != null) {
            return memoryCacheKey;
        }
        List keyers = ((coil.ImageLoaderConfig) this.first).components.keyers;
        int size = keyers.size();
        String cacheKey = null;
        // Only keyers registered for a class assignable from the data's class are tried. The first
        // one to return a non-null key ends the search.
        for (int index = 0; index < size; index++) {
            Pair pair = (Pair) keyers.get(index);
            Keyer keyer = (Keyer) pair.first;
            if (((Class) pair.second).isAssignableFrom(data.getClass()) && (cacheKey = keyer.key(data, options)) != null) {
                break;
            }
        }
        // With no key there is nothing to cache under, and the null result is passed back to the
        // caller.
        if (cacheKey == null) {
            return null;
        }
        Map parameterEntries = request.parameters.entries;
        Map parameterKeys;
        if (parameterEntries.isEmpty()) {
            parameterKeys = kotlin.collections.MapsKt.emptyMap();
        } else {
            parameterKeys = new LinkedHashMap();
            Iterator iterator = parameterEntries.entrySet().iterator();
            if (iterator.hasNext()) {
                Failures.unexpected(((Map.Entry) iterator.next()).getValue());
                throw null;
            }
        }
        // With no transformations and no parameters, the key carries empty extras.
        if (request.transformations.isEmpty() && parameterKeys.isEmpty()) {
            return new MemoryCache$Key(cacheKey, kotlin.collections.MapsKt.emptyMap());
        }
        Map extras = kotlin.collections.MapsKt.toMutableMap(parameterKeys);
        List transformations = request.transformations;
        // Each transformation's cache key is stored under its index. For example, two
        // transformations give "coil#transformation_0" and "coil#transformation_1", plus the size
        // entry that readCachedBitmap compares against.
        if (!transformations.isEmpty()) {
            int count = transformations.size();
            for (int index = 0; index < count; index++) {
                ImageTransformation transformation = (ImageTransformation) transformations.get(index);
                StringBuilder sb = new StringBuilder("coil#transformation_");
                sb.append(index);
                extras.put(sb.toString(), transformation.cacheKey);
            }
            extras.put("coil#transformation_size", options.size.toString());
        }
        return new MemoryCache$Key(cacheKey, extras);
    }

    @Override
    public WindowInsetsData applyWindowInsets(View view, WindowInsetsData insets) {
        // A fresh copy of the initial padding is made on each call, so the applier can change it
        // without altering the values stored in second.
        ViewPadding padding = new ViewPadding();
        ViewPadding initialPadding = (ViewPadding) this.second;
        padding.start = initialPadding.start;
        padding.top = initialPadding.top;
        padding.end = initialPadding.end;
        padding.bottom = initialPadding.bottom;
        return ((InsetsApplier) this.first).apply(view, insets, padding);
    }

    /**
     * Events whose params carry origin "clx" in "_o" go to first, and all others go to second. An
     * event without a name is ignored, missing params become an empty Bundle, and a null receiver
     * drops the event.
     */
    public void onAnalyticsEvent(int id, Bundle bundle) {
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + bundle;
        // The message is built before the verbosity check, but it is written to the log only when
        // verbose logging is enabled.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String name = bundle.getString("name");
        if (name != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            EventReceiver receiver = (EventReceiver) ("clx".equals(params.getString("_o")) ? this.first : this.second);
            if (receiver != null) {
                receiver.onEvent(name, params);
            }
        }
    }

    /**
     * Result code 0 means success and posts the typeface. Any other code is passed to the failure
     * runnable. Both are delivered on the handler's thread, not the caller's.
     */
    public void dispatchResult(FontResult fontResult) {
        int resultCode = fontResult.resultCode;
        Handler handler = (Handler) this.second;
        ValueSlot callback = (ValueSlot) this.first;
        if (resultCode == 0) {
            handler.post(new TypefaceRunnable(0, callback, fontResult.typeface));
        } else {
            handler.post(new FailureRunnable(resultCode, 0, callback));
        }
    }

    public void parseConstraintSet(Context context, XmlResourceParser xmlResourceParser) {
        ConstraintSetData constraintSet = new ConstraintSetData();
        int attributeCount = xmlResourceParser.getAttributeCount();
        int index = 0;
        while (index < attributeCount) {
            String attributeName = xmlResourceParser.getAttributeName(index);
            String attributeValue = xmlResourceParser.getAttributeValue(index);
            // Only the "id" attribute starts parsing. A tag without one stores nothing.
            if (attributeName == null || attributeValue == null || !"id".equals(attributeName)) {
                index++;
                continue;
            }
            int identifier = -1;
            // For a value containing '/', only the text after the first slash is looked up as an
            // id resource in the app's own package.
            if (attributeValue.contains("/")) {
                identifier = context.getResources().getIdentifier(attributeValue.substring(attributeValue.indexOf(47) + 1), "id", context.getPackageName());
            }
            // If no resource id was resolved, the value after its first character is parsed as a
            // decimal number. For example, "x42" gives 42, while a one-character value only logs
            // an error and keeps -1.
            if (identifier == -1) {
                if (attributeValue.length() > 1) {
                    identifier = Integer.parseInt(attributeValue.substring(1));
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id");
                }
            }
            try {
                ConstraintData constraint = null;
                // The loop also stops at the closing ConstraintSet tag.
                for (int eventType = xmlResourceParser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xmlResourceParser.next()) {
                    if (eventType == XmlPullParser.START_DOCUMENT) {
                        xmlResourceParser.getName();
                    } else if (eventType == XmlPullParser.START_TAG) {
                        String name = xmlResourceParser.getName();
                        switch (name) {
                            case "Constraint":
                                constraint = ConstraintSetData.fromAttributes(context, Xml.asAttributeSet(xmlResourceParser), false);
                                break;
                            // A ConstraintOverride is read with the override flag set, while
                            // Constraint, Guideline and Barrier are read without it.
                            case "ConstraintOverride":
                                constraint = ConstraintSetData.fromAttributes(context, Xml.asAttributeSet(xmlResourceParser), true);
                                break;
                            case "Guideline":
                                constraint = ConstraintSetData.fromAttributes(context, Xml.asAttributeSet(xmlResourceParser), false);
                                constraint.layout.isGuideline = true;
                                break;
                            case "Barrier":
                                constraint = ConstraintSetData.fromAttributes(context, Xml.asAttributeSet(xmlResourceParser), false);
                                constraint.layout.helperType = 1;
                                break;
                            case "PropertySet":
                                // Property, transform, layout, motion and custom tags fill the
                                // constraint that is currently open, so they must follow an
                                // opening constraint tag.
                                if (constraint == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                }
                                constraint.propertySet.fill(context, Xml.asAttributeSet(xmlResourceParser));
                                break;
                            case "Transform":
                                if (constraint == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                }
                                constraint.transform.fill(context, Xml.asAttributeSet(xmlResourceParser));
                                break;
                            case "Layout":
                                if (constraint == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                }
                                constraint.layout.fill(context, Xml.asAttributeSet(xmlResourceParser));
                                break;
                            case "Motion":
                                if (constraint == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                }
                                constraint.motion.fill(context, Xml.asAttributeSet(xmlResourceParser));
                                break;
                            case "CustomAttribute":
                            case "CustomMethod":
                                if (constraint == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                }
                                CustomAttributes.parse(context, xmlResourceParser, constraint.customAttributes);
                                break;
                            default:
                                break;
                        }
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // End-tag names are compared in lower case, so the comparison is
                        // case-insensitive.
                        String endName = xmlResourceParser.getName().toLowerCase(Locale.ROOT);
                        if ("constraintset".equals(endName)) {
                            break;
                        }
                        // Closing one of these tags files the constraint under its view id and
                        // clears it. A later child tag then needs a new opening tag.
                        if ("constraint".equals(endName) || "constraintoverride".equals(endName) || "guideline".equals(endName)) {
                            constraintSet.constraints.put(constraint.viewId, constraint);
                            constraint = null;
                        }
                    }
                }
            } catch (XmlPullParserException exception) {
                exception.printStackTrace();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
            ((SparseArray) this.second).put(identifier, constraintSet);
            break;
        }
    }

    /**
     * The lock is released before the channel closes, because releasing a lock on a closed channel
     * throws. Errors are logged and not rethrown.
     */
    public void unlock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException exception) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", exception);
        }
    }

    public MemberRef createMemberRef(SimpleName name, String descriptor) {
        RuntimeChecks.checkParameter("name", name);
        // The member signature is the name followed directly by its descriptor, for example "foo"
        // and "(I)V" give "foo(I)V".
        return new MemberRef(this, new MemberSignature(name.asString().concat(descriptor)));
    }

    /**
     * Filters run in ascending key order. Each one gets a fresh snapshot of event.data, which is
     * restored when its result code is 2 or cannot be read (-1), discarding that filter's changes.
     * Callbacks run afterwards in key order, and their results never restore the snapshot.
     */
    public void dispatchEvent(MemberRef state, com.google.android.gms.internal.measurement.FilteredEvent event) {
        // One wrapper around the event is passed to every filter and callback call.
        EventWrapper eventWrapper = new EventWrapper(event);
        TreeMap filters = (TreeMap) this.first;
        for (Integer key : (Set<Integer>) filters.keySet()) {
            com.google.android.gms.internal.measurement.EventData snapshot = event.data.clone();
            // A fresh snapshot is taken for each filter, so a restore undoes only that filter's
            // changes.
            ScriptValue result = ((com.google.android.gms.internal.measurement.ScriptCallable) filters.get(key))
                    .call(state, Collections.singletonList(eventWrapper));
            int code;
            if (result instanceof com.google.android.gms.internal.measurement.NumberValue) {
                code = NumberConversions.toInteger(((com.google.android.gms.internal.measurement.NumberValue) result).value);
            } else {
                code = -1;
            }
            if (code == 2 || code == -1) {
                event.data = snapshot;
            }
        }
        TreeMap callbacks = (TreeMap) this.second;
        for (Integer key : (Set<Integer>) callbacks.keySet()) {
            ScriptValue result = ((com.google.android.gms.internal.measurement.ScriptCallable) callbacks.get(key))
                    .call(state, Collections.singletonList(eventWrapper));
            if (result instanceof com.google.android.gms.internal.measurement.NumberValue) {
                NumberConversions.toInteger(((com.google.android.gms.internal.measurement.NumberValue) result).value);
            }
        }
    }

    public String toString() {
        switch (this.kind) {
            case 1:
                // Kind 1 prints the class name of the value in second, followed by the entries
                // added through addEntry. For example, entries "x=5" and "y=null" on a Foo give
                // "Foo{x=5, y=null}".
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                int size = ((ArrayList) this.first).size();
                for (int index = 0; index < size; index++) {
                    sb.append((String) ((ArrayList) this.first).get(index));
                    if (index < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Two colors spread evenly as a gradient, at positions 0 and 1.
     */
    public SlotPair(int startColor, int endColor) {
        this.kind = 3;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0f, 1.0f};
    }

    /**
     * The center color sits at position 0.5.
     */
    public SlotPair(int startColor, int centerColor, int endColor) {
        this.kind = 3;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Kind 18 records the thread that created the instance. Every other kind requires a non-null
     * value and pairs it with an empty list, which is the form addEntry and toString expect.
     */
    public SlotPair(int kind, Object value) {
        this.kind = kind;
        switch (kind) {
            case 18:
                this.first = value;
                this.second = Thread.currentThread();
                break;
            default:
                Preconditions.checkNotNull(value);
                this.second = value;
                this.first = new ArrayList();
                break;
        }
    }

    public SlotPair(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Both slots are left null, so any method that casts them would fail on this instance.
     */
    public SlotPair(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * The class name in first becomes the prefix of every key that putDescriptor writes, and the
     * holder's value must be a LinkedHashMap.
     */
    public SlotPair(KeyHolder keyHolder, String className) {
        this.kind = 4;
        RuntimeChecks.checkParameter("className", className);
        this.second = keyHolder;
        this.first = className;
    }

    /**
     * The listener is registered on the given slot during construction. The other instance is kept
     * in second, and an empty HashSet in first.
     */
    public SlotPair(ValueSlot valueSlot, SlotPair slotPair) {
        this.kind = 9;
        this.second = slotPair;
        valueSlot.addListener(new StateListener(0, this));
        this.first = new HashSet();
    }

    /**
     * Kind 11 keeps only the context. Any other kind stores an editor for a private
     * shared-preferences file in first and a keyset name in second.
     */
    public SlotPair(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                this.first = context;
                this.second = null;
                break;
            default:
                this.second = "__androidx_security_crypto_encrypted_file_keyset__";
                this.first = context.getApplicationContext().getSharedPreferences("__androidx_security_crypto_encrypted_file_pref__", Context.MODE_PRIVATE).edit();
                break;
        }
    }

    /**
     * This is the form loadKotlinClass needs, with the ClassLoader in first.
     */
    public SlotPair(ClassLoader classLoader) {
        this.kind = 27;
        this.first = classLoader;
        this.second = new ResourceLoader();
    }

    /**
     * The argument order is reversed here: the value for second comes before the value for first.
     */
    public SlotPair(Object second, Object first, int kind, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * The number of colors sets both array sizes. positions must have at least that many entries,
     * and a null element fails on unboxing.
     */
    public SlotPair(ArrayList colors, ArrayList positions) {
        this.kind = 3;
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) this.first)[index] = ((Integer) colors.get(index)).intValue();
            ((float[]) this.second)[index] = ((Float) positions.get(index)).floatValue();
        }
    }

    public SlotPair(AbstractBinaryClassAnnotationAndConstantLoader classFinder, HashMap map, HashMap map2) {
        this.kind = 6;
        this.first = classFinder;
        this.second = map;
    }

    /**
     * BoundFlags starts with no flags set. findViewInRange and canDrag overwrite its bounds and
     * flags on every check.
     */
    public SlotPair(LayoutManagerBase layoutManager) {
        this.kind = 25;
        this.first = layoutManager;
        BoundFlags boundFlags = new BoundFlags();
        boundFlags.flags = 0;
        this.second = boundFlags;
    }

    /**
     * The fallback depth of 1024 matches the threshold that trim tests, so any trace that reaches
     * the fallback ends up within that limit.
     */
    public SlotPair(StackTraceTrimmer[] trimmers) {
        this.kind = 20;
        this.first = trimmers;
        MiddleOutTrimmer middleOutTrimmer = new MiddleOutTrimmer();
        middleOutTrimmer.maxDepth = 1024;
        this.second = middleOutTrimmer;
    }
}
