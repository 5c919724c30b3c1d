/*
 * Bundles many unrelated jobs behind one integer kind tag and one untyped value field. Each
 * constructor stores a different object in value, and each method casts value to the type it
 * needs, so a method works only on an instance built with the matching constructor. The largest
 * group manages AES-GCM keys in the Android Keystore: it generates, checks and verifies keys,
 * encrypts and decrypts, and retries once on errors. Other groups decrypt and parse keysets, build
 * key data, run measurement sessions, fetch crash-report settings and record breadcrumbs, resolve
 * classes through reflection descriptors, and delegate thinly to content info, providers, memory
 * caches and window insets. The session methods share state through the host config's
 * startNewSession flag rather than through this object.
 */
package app.holder;

import accessibility.NodeInfo;
import accessibility.NodeProvider;
import accessibility.NodeProviderApi26;

import analytics.EventReceiver;

import binary.AnnotationArgumentVisitor;
import binary.AnnotationArrayArgumentVisitor;

import bitmaps.Bitmaps;

import breadcrumbs.BreadcrumbSource;

import callbacks.LevelListener;

import checks.Nulls;

import clip.InputContentApi25;

import collect.ArrayArgumentCollector;

import constants.ClassLiteral;

import crash.Awaits;
import crash.BreadcrumbHandler;
import crash.BreadcrumbTask;
import crash.CrashRecorder;
import crash.Streams;
import crash.UncaughtExceptionTask;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.PackageFragment;
import descriptors.PackageFragmentProvider;

import deserialization.ClassData;
import deserialization.ClassDataFinder;

import diskcache.DiskEditor;
import diskcache.DiskEntry;
import diskcache.DiskSnapshot;
import diskcache.SnapshotResult;

import gms.Callbacks;
import gms.Checks;

import intrinsics.NullChecks;

import keys.KeyFactory;
import keys.KeyTypeManager;
import keys.KeysetInfo;

import keystore.KeystoreUris;
import keystore.RandomBytes;

import measurement.ErrorListener;
import measurement.EventLogger;
import measurement.Flags;
import measurement.Logger;
import measurement.MeasurementHost;
import app.measurement.parcel.MeasurementService;
import measurement.PersistedConfig;
import measurement.ResponseHandler;
import measurement.ResponseListener;
import measurement.SessionManager;

import memory.CachedValue;
import memory.StrongMemoryCache;
import memory.WeakMemoryCache;

import names.ClassId;
import names.FqName;
import names.Name;

import network.RequestFactory;

import proto.EncryptedKeyset;
import proto.KeyData;
import proto.Keyset;

import provider.PendingCall;
import provider.ProviderQuery;

import reflectutil.PackageFragments;

import request.HttpRequest;

import scopes.MemberScope;

import settings.Settings;
import settings.SettingsRequest;

import strings.Texts;

import support.ValueBox;

import taskutil.Results;

import tasks.Continuation;
import tasks.SuccessContinuation;
import tasks.Task;

import text.Concat;

import textview.TextViewHelper;

import viewcompat.ContentInfoSource;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsWrapper;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

import memory.MemoryCache$Key;

import com.google.android.gms.internal.measurement.SessionFlagsHolder;
import com.google.android.gms.internal.measurement.SessionFlags;
import com.google.android.gms.internal.measurement.MultiTaskContinuation;
import com.google.android.gms.internal.measurement.SessionFlagReader;
import viewcompat.AppBarLayout;
import proto.KeyData$KeyMaterialType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageBuilder;

import j$.util.Objects;

import java.io.CharConversionException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JavaPackageScope;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyHolder
        implements Callbacks, StrongMemoryCache, AnnotationArgumentVisitor, ProviderQuery, ContentInfoSource, BreadcrumbSource,
        EventReceiver, ResponseListener, ErrorListener, Continuation, ClassDataFinder, InsetsListener, SuccessContinuation {
    /**
     * Kind 0 has no branch of its own in the int constructor, so it falls to the default branch,
     * which stores a new empty HashSet that getKeySet can later expose.
     */
    public static final int KIND_DEFAULT = 0;

    /**
     * Because the field is volatile, a write from one thread is visible to readers on other
     * threads without extra locking.
     */
    public static volatile KeyHolder instance;

    /**
     * Records which constructor built the object. For example, 4 is a key manager, 5 a keyset, 7 a
     * secret key, 11 a provider client and 12 a content info. toString branches on this value.
     */
    public int kind;
    /**
     * The single payload, whose runtime type depends on kind. Methods cast it without checking, so
     * calling a method meant for another kind throws ClassCastException.
     */
    public Object value;

    /**
     * Only kinds 6, 8, 13 and 15 have branches; every other kind stores a new HashSet. For
     * example, new KeyHolder(0) yields an empty set, and new KeyHolder(6) yields an empty
     * LinkedHashMap.
     */
    public KeyHolder(int kind) {
        this.kind = kind;

        switch(kind) {
            case 6:
                this.value = new LinkedHashMap();
                break;
            case 8:
                // Kind 8 takes its value from a ValueBox built with 9. Reassigning kind to 8 just
                // repeats the assignment above.
                ValueBox box = new ValueBox(9, (byte) 0);
                this.kind = 8;
                value = box.value;

                break;
            case 13:
                // Both node providers receive this holder. The Api26 variant is chosen only on SDK
                // 26 and later.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.value = new NodeProviderApi26(this);
                } else {
                    this.value = new NodeProvider(this);
                }
                break;
            // Kind 15 stores nothing, so value stays null.
            case 15:

                break;
            default:
                this.value = new HashSet();
                break;
        }
    }
    /**
     * Stores the given value unchecked, so the caller must pair the kind with the type that the
     * methods for that kind cast to.
     */
    public KeyHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Accepts primitiveClass only if it is a key of the manager's primitiveFactories map or is
     * Void.class, which is accepted with any manager. Otherwise it throws IllegalArgumentException
     * before value is set.
     */
    public KeyHolder(KeyTypeManager keyManager, Class primitiveClass) {
        this.kind = 4;
        if (!((Map) keyManager.primitiveFactories).keySet().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException("Given internalKeyMananger " + keyManager.toString()
                    + " does not support primitive class " + primitiveClass.getName());
        }
        this.value = keyManager;
    }

    /**
     * The null check runs before the store, so a kind 16 holder never holds a null service.
     */
    public KeyHolder(MeasurementService service) {
        this.kind = 16;
        Checks.checkNotNull(service);
        this.value = service;
    }

    /**
     * The unstable client can be null when no provider matches the uri; close and queryProvider
     * both treat a null value as having no provider.
     */
    public KeyHolder(Context context, Uri uri) {
        this.kind = 11;
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Picks the representation by SDK level: InputContentApi25 on SDK 25 and later, otherwise an
     * HttpRequest built with code 6 from the same three arguments.
     */
    public KeyHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 14;
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new InputContentApi25(contentUri, description, linkUri);
        } else {
            this.value = new HttpRequest(contentUri, description, linkUri, 6);
        }
    }

    /**
     * The getClass call acts as a null check, throwing NullPointerException for a null info before
     * anything is stored.
     */
    public KeyHolder(ContentInfo info) {
        this.kind = 12;
        info.getClass();
        this.value = info;
    }

    /**
     * Null is rejected with the given message before the helper is built, and the helper is the
     * value, not the view itself.
     */
    public KeyHolder(TextView textView) {
        this.kind = 25;
        Nulls.requireNonNull("textView cannot be null", textView);
        this.value = new TextViewHelper(textView);
    }

    /**
     * Loads the secret key by alias with no password. getKey returns null for a missing alias,
     * which is turned into InvalidKeyException, so a constructed kind 7 holder always has a key
     * for encrypt and decrypt.
     */
    public KeyHolder(String alias, KeyStore keyStore) throws InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException {
        this.kind = 7;
        this.value = (SecretKey) keyStore.getKey(alias, null);
        if (this.value == null) {
            throw new InvalidKeyException(Concat.join("Keystore cannot load the key with ID: ", alias));
        }
    }

    /**
     * Creates an AES-256 key for GCM with no padding, usable for encryption and decryption, under
     * the alias derived by KeystoreUris.toAlias. containsKey and createVerifiedKey use the same
     * alias mapping, so all three agree. An existing alias is refused rather than overwritten, and
     * the key object that generateKey returns is not kept.
     */
    public static void generateKeystoreKey(String keysetName) throws GeneralSecurityException {
        KeyHolder keyHolder = new KeyHolder(8);
        if(keyHolder.containsKey(keysetName)) {
            throw new IllegalArgumentException(Texts
                    .concatThree("cannot generate a new key ", keysetName,
                            " because it already exists; please delete it with deleteKey() and try again"));
        }

        String masterKeyUri = KeystoreUris.toAlias(keysetName);
        // The AndroidKeyStore provider generates and keeps the key material inside the platform
        // keystore.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(
                new KeyGenParameterSpec.Builder(masterKeyUri, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setKeySize(256)
                        .setBlockModes("GCM")
                        .setEncryptionPaddings("NoPadding")
                        .build());
        keyGenerator.generateKey();
    }

    /**
     * Parses the encrypted keyset read from parser, decrypts it with masterKey, which must be a
     * kind 7 holder, and parses the plaintext as a Keyset. Both an empty encrypted field and a
     * keyset with no keys are rejected. A parse failure of the decrypted bytes becomes
     * GeneralSecurityException, while a failure in the outer parse propagates as
     * InvalidProtocolBufferException. The result is a kind 5 holder.
     */
    public static final KeyHolder parseKeyset(MultiTaskContinuation parser, KeyHolder masterKey) throws InvalidProtocolBufferException,
            CharConversionException, FileNotFoundException, GeneralSecurityException {
        EncryptedKeyset keysetProto = EncryptedKeyset.parseFrom(parser.readKeyset(), com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
        if (keysetProto.getEncryptedKeyset().size() == 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        else {
            Keyset keySet;
            try {
                // The associated data must match what was used when the keyset was encrypted; any
                // difference makes the GCM tag check fail.
                byte[] associatedDataProto = new byte[0];
                keySet = Keyset.parseFrom(
                        masterKey
                        .decryptWithRetry(
                                keysetProto
                                        .getEncryptedKeyset()
                                        .toByteArray(),
                                associatedDataProto
                        ),
                        com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
                                .getEmptyRegistry()
                );
                if (keySet.getKeyCount() <= 0) {
                    throw new GeneralSecurityException("empty keyset");
                }
            } catch (InvalidProtocolBufferException exc) {
                throw new GeneralSecurityException("invalid keyset, corrupted key material");
            }

            return new KeyHolder(5, keySet);
        }
    }

    /**
     * Copies every bundle entry into a nested object. For example, the name purchase with params
     * {value=5} yields {"name":"purchase","parameters":{"value":5}}.
     */
    public static String bundleToJson(String name, Bundle params) throws JSONException {
        JSONObject paramsJO = new JSONObject();
        for (String key : params.keySet()) {
            paramsJO.put(key, params.get(key));
        }

        JSONObject eventJO = new JSONObject();
        eventJO.put("name", name);
        eventJO.put("parameters", paramsJO);

        return eventJO.toString();
    }

    /**
     * Requires value to be a SecretKey. The output is 12 + n + 16 bytes, and the length check
     * keeps that sum from overflowing int. For example, a 10-byte plaintext gives 38 bytes: bytes
     * 0–11 hold the IV, and bytes 12–37 hold the ciphertext followed by the tag.
     */
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        if (plaintext.length > Integer.MAX_VALUE - 28) {
            throw new GeneralSecurityException("plaintext too long");
        } else {
            // layout: 12-byte IV, then ciphertext with its 16-byte tag
            byte[] output = new byte[12 + plaintext.length + 16];
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed, so the cipher picks one at init; it is copied into the first 12
            // bytes after doFinal.
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) value);
            cipher.updateAAD(associatedData);
            // The ciphertext and tag are written starting at offset 12, leaving room for the IV
            // that is copied in next.
            cipher.doFinal(plaintext, 0, plaintext.length, output, 12);
            System.arraycopy(cipher.getIV(), 0, output, 0, 12);
            return output;
        }
    }

    /**
     * Requires value to be the KeyTypeManager from the kind 4 constructor. The key format is
     * parsed, validated and used to create a key, which is serialized into a KeyData carrying the
     * manager's type URL. A bad format becomes GeneralSecurityException, and a serialization
     * IOException becomes RuntimeException.
     */
    public KeyData toKeyProto(ByteString serializedKeyFormat) throws GeneralSecurityException {
        KeyTypeManager keyManager = (KeyTypeManager) this.value;
        try {
            KeyFactory keyFactory = keyManager.keyFactory();
            com.google.crypto.tink.shaded.protobuf.MessageBase keyFormat = keyFactory.parseKeyFormat(serializedKeyFormat);
            keyFactory.validateKeyFormat(keyFormat);
            com.google.crypto.tink.shaded.protobuf.MessageBase key = keyFactory.createKey(keyFormat);

            MessageBuilder keyDataBuilder = KeyData.newBuilder();
            String typeUrl = keyManager.getTypeUrl();
            // Each setter below is preceded by copyOnWrite, so the builder's instance is its own
            // writable copy before it is changed.
            keyDataBuilder.copyOnWrite();
            KeyData.setTypeUrl((KeyData) keyDataBuilder.instance, typeUrl);

            ByteString keyValue;
            try {
                int serializedSize = key.getSerializedSize();
                // The output is sized to exactly the key's serialized size before the key writes
                // into it.
                com.google.crypto.tink.shaded.protobuf.CodedBuilder output = new com.google.crypto.tink.shaded.protobuf.CodedBuilder(serializedSize);
                key.writeTo(output.output);
                keyValue = output.build();
            } catch (IOException e) {
                throw new RuntimeException(key.serializingExceptionMessage("ByteString"), e);
            }

            keyDataBuilder.copyOnWrite();
            KeyData.setValue((KeyData) keyDataBuilder.instance, keyValue);
            // The material type is set to SYMMETRIC whatever key manager is held.
            KeyData$KeyMaterialType materialType = KeyData$KeyMaterialType.SYMMETRIC;
            keyDataBuilder.copyOnWrite();
            KeyData.setKeyMaterialType((KeyData) keyDataBuilder.instance, materialType);
            return (KeyData) keyDataBuilder.build();
        } catch (InvalidProtocolBufferException exc) {
            throw new GeneralSecurityException("Unexpected proto", exc);
        }
    }

    /**
     * Provides no node for any virtual view id.
     */
    public NodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    /**
     * Requires value to be a KeyStore. It loads the key for the alias, which throws
     * InvalidKeyException if the alias is absent, then encrypts 10 random bytes with empty
     * associated data and decrypts them again. A mismatch throws KeyStoreException, so the key is
     * returned only after a successful round trip. The method is synchronized on this together
     * with containsKey.
     */
    public synchronized KeyHolder createVerifiedKey(String keysetName)
            throws GeneralSecurityException {
        KeyHolder keyHolder = new KeyHolder(KeystoreUris.toAlias(keysetName), (KeyStore) this.value);
        byte[] randomBytes = RandomBytes.generate(10);
        byte[] associatedData = new byte[0];
        byte[] ciphertext;

        try {
            ciphertext = keyHolder.encrypt(randomBytes, associatedData);
        } catch (ProviderException | GeneralSecurityException exc) {
            Log.w("c",
                    "encountered a potentially transient KeyStore error, will wait and retry", exc);
            // retry once after a short random pause
            int millis = (int) (Math.random() * 100);
            try {
                Thread.sleep(millis);
            } catch (InterruptedException interrupted) {}

            ciphertext = keyHolder.encrypt(randomBytes, associatedData);
        }

        byte[] decrypted = keyHolder.decryptWithRetry(ciphertext, associatedData);
        if (!Arrays.equals(randomBytes, decrypted)) {
            throw new KeyStoreException(
                    "cannot use Android Keystore: encryption/decryption of "
                            + "non-empty message and empty aad returns an incorrect result");
        } else {
            return keyHolder;
        }
    }

    /**
     * Requires the HashSet from the default int constructor. It returns a read-only view rather
     * than a copy, so later changes to the set show through it. It locks on the set itself.
     */
    public Set getKeySet()
    {
        Set values_set;
        synchronized (this.value) {
            values_set = Collections.unmodifiableSet((HashSet) this.value);
        }

        return values_set;
    }

    /**
     * Requires value to be a KeyStore. A NullPointerException, which is also what a null value
     * produces, is treated as a keystore that is briefly unavailable.
     */
    public synchronized boolean containsKey(String keysetName)
            throws GeneralSecurityException {
        String masterKeyUri = KeystoreUris.toAlias(keysetName);

        try {
            return ((KeyStore) this.value).containsAlias(masterKeyUri);
        } catch (NullPointerException unavailable) {
            // the keystore can be briefly unavailable: reload it and try once more
            Log.w(
                    "c",
                    "Keystore is temporarily unavailable, wait "
                            + 20
                            + "ms, reinitialize Keystore and try again.");
            try {
                Thread.sleep(20);
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // value is replaced before load(null) initializes the new keystore, so later calls
                // on this holder use the reloaded store. An IOException from loading becomes
                // GeneralSecurityException.
                this.value = keyStore;
                ((KeyStore) this.value).load(null);
            } catch (IOException ioException) {
                throw new GeneralSecurityException(ioException);
            } catch (InterruptedException interrupted) {
            }

            // This second check is not guarded, so a failure here propagates to the caller.
            return ((KeyStore) this.value).containsAlias(masterKeyUri);
        }
    }

    /**
     * Requires value to be the crash controller. Locking on it means concurrent uncaught
     * exceptions are handled one at a time. The handling task runs on the controller's background
     * worker, and this thread blocks in Awaits.await until it finishes. A timeout and any other
     * failure are only logged, never rethrown.
     */
    public void recordUncaughtException(
        com.google.firebase.crashlytics.internal.settings.SettingsController settingsProvider,
        Thread thread,
        Throwable ex
    ) {
        com.google.firebase.crashlytics.internal.common.CrashlyticsController handler = (com.google.firebase.crashlytics.internal.common.CrashlyticsController) this.value;
        synchronized (handler) {
            String message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            // The message is built but only logged when debug logging is on.
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }

            // The timestamp is taken on the failing thread before submission, not when the worker
            // runs the task.
            long timestamp = System.currentTimeMillis();
            Task task = handler.backgroundWorker
                .submitTask(new UncaughtExceptionTask(handler, timestamp, ex, thread, settingsProvider));

            try {
                Awaits.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception exc) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exc);
            }
        }
    }

    /**
     * Reports every extra callback as unhandled.
     */
    public boolean onExtraCallback(int event, int receiveResult, Bundle resultData) {
        return false;
    }

    /**
     * Resolves a class recursively. For a nested class, its outer class is resolved first, and the
     * nested one is looked up by simple name in the outer class's inner scope. For example,
     * a.b.Outer$Inner resolves Outer through package a.b and then finds Inner in Outer's scope. A
     * top-level class is found through the first package fragment for its package. A missing step
     * at any level yields null.
     */
    public ClassDescriptor resolveClassDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.JavaClass javaClass)
    {
        FqName fqName = javaClass.getFqName();
        Class klass = javaClass.klass;
        Class declaringClass = klass.getDeclaringClass();
        ClassDescriptor result = null;
        kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.JavaClass parentClass;
        if (declaringClass != null) {
            parentClass = new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.JavaClass(declaringClass);
        } else {
            parentClass = null;
        }

        if (parentClass != null) {
            // a nested class is looked up in the inner scope of its outer class
            ClassDescriptor outerDescriptor = resolveClassDescriptor(parentClass);
            MemberScope innerScope;
            if (outerDescriptor != null) {
                innerScope = outerDescriptor.getInnerScope();
            } else {
                innerScope = null;
            }
            ClassifierDescriptor classifier;
            if (innerScope != null) {
                classifier = innerScope.getContributedClassifier(Name.identifier(klass.getSimpleName()),
                        NoLookupLocation.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }
            // A classifier that is not a ClassDescriptor, or no classifier at all, yields null,
            // because result is still null at this point.
            return classifier instanceof ClassDescriptor ? (ClassDescriptor) classifier : result;
        }

        // For a top-level class, the parent name is its package, which is used to fetch package
        // fragments from the value.
        FqName parentFqName = fqName.parent();
        NullChecks.checkExpression("fqName.parent()", parentFqName);
        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JavaPackageFragment packageFragment =
                (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JavaPackageFragment) kotlin.collections.CollectionsKt
                .firstOrNull(((kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaPackageFragments) this.value).getPackageFragments(parentFqName));

        if (packageFragment != null) {
            JavaPackageScope javaScope = packageFragment.memberScope.javaScope;
            // The getClass call acts as a null check on the scope before it is searched.
            javaScope.getClass();
            result = javaScope.findClassifierByJavaClass(Name.identifier(klass.getSimpleName()), javaClass);
        }
        return result;
    }

    /**
     * Runs on the worker thread. When the session has expired at the current time, it sets the
     * startNewSession flag. If the process is in the foreground, it starts a session at once with
     * startNewSession false. Otherwise the flag stays set, and the next endSessionIfExpired call
     * starts the session when it sees the flag.
     */
    public void checkForegroundStart() {
        SessionManager manager = (SessionManager) this.value;
        manager.checkOnWorkerThread();
        MeasurementHost host = (MeasurementHost) manager.host;
        PersistedConfig config = host.config;
        MeasurementHost.checkReady(config);
        // Only a null check on the clock; the time itself comes from System.currentTimeMillis.
        host.clock.getClass();
        if (config.isSessionExpired(System.currentTimeMillis())) {
            PersistedConfig config1 = host.config;
            MeasurementHost.checkReady(config1);
            config1.startNewSession.set(true);
            // getMyMemoryState fills in this process's importance, which is compared against the
            // foreground level.
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Logger logger = host.logger;
                MeasurementHost.checkLogger(logger);
                logger.trace.log("Detected application was in foreground");
                host.clock.getClass();
                startSession(false, System.currentTimeMillis());
            }
        }
    }

    /**
     * Requires the worker thread and an initialized manager. The expiry check runs before
     * lastSessionTimestamp is overwritten with timestampMillis. A session starts whenever the flag
     * is set, whether it was set just now or by an earlier call such as checkForegroundStart.
     */
    public void endSessionIfExpired(boolean startNewSession, long timestampMillis) {
        SessionManager manager = (SessionManager) this.value;
        manager.checkOnWorkerThread();
        manager.checkInitialized();
        MeasurementHost host = (MeasurementHost) manager.host;
        PersistedConfig config = host.config;
        MeasurementHost.checkReady(config);
        if (config.isSessionExpired(timestampMillis)) {
            PersistedConfig config1 = host.config;
            MeasurementHost.checkReady(config1);
            config1.startNewSession.set(true);
            SessionFlagReader.sessionsEnabled();
            // The session tracker is reset on expiry only when the flag that resets analytics on
            // expiry is enabled.
            if (host.settings.isEnabled(null, Flags.RESET_ANALYTICS_ON_EXPIRY)) {
                host.sessionTracker().reset();
            }
        }
        PersistedConfig config2 = host.config;
        MeasurementHost.checkReady(config2);
        config2.lastSessionTimestamp.set(timestampMillis);
        PersistedConfig config3 = host.config;
        MeasurementHost.checkReady(config3);
        if (config3.startNewSession.get()) {
            startSession(startNewSession, timestampMillis);
        }
    }

    /**
     * Collects the package fragments for the class's package from the provider in value. The first
     * metadata fragment whose finder returns non-null wins, so fragment order decides ties. Null
     * means no fragment knows the class.
     */
    @Override
    public ClassData findClassData(ClassId classId) {
        NullChecks.checkParameter("classId", classId);
        FqName packageFqName = classId.getPackageFqName();
        NullChecks.checkExpression("classId.packageFqName", packageFqName);
        for (PackageFragment fragment : (ArrayList<PackageFragment>) PackageFragments.collect((PackageFragmentProvider) this.value, packageFqName)) {
            if (fragment instanceof kotlin.reflect.jvm.internal.impl.serialization.deserialization.MetadataPackageFragment) {
                ClassData classData = ((kotlin.reflect.jvm.internal.impl.serialization.deserialization.MetadataPackageFragment) fragment).classDataFinder
                    .findClassData(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }

    /**
     * Does nothing unless the host is active. The session id is the timestamp in whole seconds, so
     * 5500 ms gives 5. It is stored as the _sid user property and sent with the _s event. _aib is
     * added only when the background-session flag is on and startNewSession is true.
     */
    public void startSession(boolean startNewSession, long timestampMillis) {
        SessionManager manager = (SessionManager) this.value;
        manager.checkOnWorkerThread();
        MeasurementHost host = (MeasurementHost) manager.host;
        if (host.isActive()) {
            PersistedConfig config = host.config;
            MeasurementHost.checkReady(config);
            config.lastSessionTimestamp.set(timestampMillis);
            host.clock.getClass();
            long elapsed = SystemClock.elapsedRealtime();
            Logger logger = host.logger;
            MeasurementHost.checkLogger(logger);
            logger.trace.log("Session started, time", elapsed);
            long sessionId = timestampMillis / 1000;
            EventLogger events = host.events;
            MeasurementHost.checkActive(events);
            events.setUserProperty(timestampMillis, sessionId,
                "auto", "_sid");
            PersistedConfig config1 = host.config;
            MeasurementHost.checkReady(config1);
            // Clearing the flag here means endSessionIfExpired will not start another session
            // until an expiry sets it again.
            config1.startNewSession.set(false);

            Bundle params = new Bundle();
            params.putLong("_sid", sessionId);
            if (host.settings.isEnabled(null,
                    Flags.BACKGROUND_SESSION_FLAG) && startNewSession) {
                params.putLong("_aib", 1L);
            }

            EventLogger events2 = host.events;
            MeasurementHost.checkActive(events2);
            events2.logEvent(
                timestampMillis, params,
                "auto", "_s"
            );
            ((SessionFlags) SessionFlagsHolder.INSTANCE.supplier.get()).getClass();
            // The _ssr event carries the stored previous app instance id as _ffr, and it is sent
            // only when the flag is on and that id is non-empty.
            if (host.settings.isEnabled(null,
                    Flags.PREVIOUS_INSTANCE_EVENT)) {
                PersistedConfig config2 = host.config;
                MeasurementHost.checkReady(config2);
                String previousAppInstanceId = config2.previousAppInstanceId.get();
                if (!TextUtils.isEmpty(previousAppInstanceId)) {
                    Bundle referrerParams = new Bundle();
                    referrerParams.putString("_ffr", previousAppInstanceId);
                    EventLogger events3 = host.events;
                    MeasurementHost.checkActive(events3);
                    events3.logEvent(
                        timestampMillis, referrerParams,
                        "auto", "_ssr"
                    );
                }
            }
        }
    }

    /**
     * Forwards the level unchanged to the listener held in value.
     */
    @Override
    public void onLevelChanged(int level) {
        ((LevelListener) this.value).onLevelChanged(level);
    }

    @Override
    public void onTrimLevel(int level) {}

    /**
     * Never returns a cached value, so every lookup here misses.
     */
    @Override
    public CachedValue getMemoryValue(MemoryCache$Key key) {
        return null;
    }
    /**
     * A null client means no provider was found at construction, so there is nothing to release.
     */
    @Override
    public void close() {
        ContentProviderClient
            client = (ContentProviderClient) this.value;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public void onClear() {}
    /**
     * This getter and getClip and getFlags below read straight from the kind 12 ContentInfo.
     */
    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public void flush() {
        ((LevelListener) this.value).flush();
    }

    /**
     * Requires value to be the settings controller. It requests settings over HTTP and parses the
     * response. On success it caches the JSON to a file, records the instance id, publishes the
     * parsed settings and completes the pending settings task. A failed request is only logged:
     * jsonObject stays null, so nothing is cached or published. Results.of(null) is returned on
     * both paths.
     */
    @Override
    public Task then(Object obj) throws JSONException {
        com.google.firebase.crashlytics.internal.settings.SettingsController crashlyticsSettings = (com.google.firebase.crashlytics.internal.settings.SettingsController) this.value;
        MultiTaskContinuation client = crashlyticsSettings.settingsSpiCall;
        SettingsRequest requestData = crashlyticsSettings.settingsRequest;
        String requestUrl = (String) client.first;
        JSONObject jsonObject = null;
        try {
            HashMap queryParams = MultiTaskContinuation.settingsQuery(requestData);
            RequestFactory httpRequestFactory = (RequestFactory) client.second;
            httpRequestFactory.getClass();
            HttpRequest httpRequest = new HttpRequest(requestUrl, queryParams);
            HashMap headers = httpRequest.headers;
            // Fixed client identification headers are set before addSettingsHeaders adds the
            // request-specific ones.
            headers.put("User-Agent", "Crashlytics Android SDK/18.2.12");
            headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "470fa2b4ae81cd56ecbcda9735803434cec591fa");
            MultiTaskContinuation.addSettingsHeaders(httpRequest, requestData);
            String message = "Requesting settings from " + requestUrl;
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            String message2 = "Settings query params were: " + queryParams;
            // Query params are only logged at verbose level.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message2, null);
            }
            jsonObject = client.parseSettingsResponse(httpRequest.execute());
        } catch (IOException exc) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", exc);
        }
        if (jsonObject != null) {
            Settings parsedSettings = crashlyticsSettings.settingsJsonParser.parseSettingsJson(jsonObject);
            // now holds the parsed settings' expiresAt, which is written into the cached JSON as
            // expires_at, so the file carries its own expiry.
            long now = parsedSettings.expiresAt;
            ValueBox cachedSettingsIo = crashlyticsSettings.cachedSettingsIo;
            cachedSettingsIo.getClass();
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }
            FileWriter fileWriter = null;
            try {
                try {
                    // Failures while writing the cache are logged and do not stop the settings
                    // from being published below, and the writer is closed in finally even when it
                    // was never opened.
                    jsonObject.put("expires_at", now);
                    fileWriter = new FileWriter((File) cachedSettingsIo.value);
                    fileWriter.write(jsonObject.toString());
                    fileWriter.flush();
                } catch (Exception exc) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", exc);
                }
            } finally {
                Streams.closeQuietly(fileWriter, "Failed to close settings writer.");
            }

            com.google.firebase.crashlytics.internal.settings.SettingsController.logSettings(jsonObject, "Loaded settings: ");
            String instanceId = requestData.instanceId;
            // The instance id used for this request is stored in private preferences, and apply
            // writes it asynchronously.
            SharedPreferences.Editor editor = crashlyticsSettings.context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit();
            editor.putString("existing_instance_identifier", instanceId);
            editor.apply();
            // The settings reference is updated before the task completes, so code continuing from
            // settingsTask sees the new settings.
            crashlyticsSettings.settings.set(parsedSettings);
            crashlyticsSettings.settingsTask.get().complete(parsedSettings);
        }
        return Results.of(null);
    }

    /**
     * Copies the task's outcome into the held PendingCall: its result on success, its exception
     * otherwise.
     */
    @Override
    public Object handleResult(Task task) {
        if (task.isSuccessful()) {
            ((PendingCall) this.value).completion.setResult(task.getResult());
        } else {
            ((PendingCall) this.value).completion.setException(task.getException());
        }

        return null;
    }

    /**
     * The bitmap's allocation size is computed here and stored with the entry in the held weak
     * cache.
     */
    @Override
    public void putMemoryValue(MemoryCache$Key key, Bitmap bitmap, Map extras) {
        int allocationByteCount = Bitmaps.allocationSize(bitmap);
        ((WeakMemoryCache) this.value).set(key, bitmap, extras, allocationByteCount);
    }

    /**
     * When the bar does not fit system windows, the insets are treated as null. State changes only
     * when the stored insets differ: the bar draws only with a status bar foreground and a
     * positive top inset, and it then requests layout. The original insets are returned
     * unconsumed.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.value;
        appBarLayout.getClass();
        WindowInsetsWrapper applied = insets;
        if (!appBarLayout.getFitsSystemWindows()) {
            applied = null;
        }
        if (!Objects.equals(appBarLayout.lastInsets, applied)) {
            appBarLayout.lastInsets = applied;
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public void onValueChanged(Name name, Object value) {

    }

    @Override
    public AnnotationArgumentVisitor visitAnnotation(ClassId classId, Name name) {
        return null;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    /**
     * Runs the query with the fixed selection "query = ?" and certs as its arguments. It returns
     * null when there is no client or the remote call fails.
     */
    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] certs) {
        ContentProviderClient client
            = (ContentProviderClient) this.value;

        if (client == null) {
            return null;
        } else {
            try {
                return client.query(uri, projection, "query = ?", certs, null, null);
            } catch (RemoteException exc) {
                Log.w("FontsProvider", "Unable to query the content provider", exc);
                return null;
            }
        }
    }

    /**
     * Only an empty or null name is accepted, and it is logged as an internal _err event from
     * origin auto at the current time. Any other name throws IllegalStateException.
     */
    @Override
    public void onEventReceived(String name, Bundle params) {
        EventLogger eventLogger = (EventLogger) this.value;
        if (!TextUtils.isEmpty(name)) {
            eventLogger.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        } else {
            ((MeasurementHost) eventLogger.host).clock.getClass();
            eventLogger.logInternalEvent(
                "auto", "_err", params,
                true, true, System.currentTimeMillis()
            );
        }
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public void logResponse(String method, int responseCode, Throwable exc, byte[] responseBody,
                            Map headersFromResponse) {
        ((ResponseHandler) this.value).handle(method, responseCode, exc, responseBody, headersFromResponse);
    }

    @Override
    public void visitEnum(Name name, ClassId enumClassId, Name enumEntryName) {}

    /**
     * Only the argument named b gets a collector; returning null for any other name leaves that
     * array unread.
     */
    @Override
    public AnnotationArrayArgumentVisitor visitArray(Name name) {
        if ("b".equals(name.asString())) {
            return new ArrayArgumentCollector(this, 2);
        }
        return null;
    }

    @Override
    public void visitClassLiteral(Name name, ClassLiteral classLiteral) {}

    /**
     * Keysets print their key info, with ids rather than key material, and content infos print
     * wrapped in a label; other kinds use the default Object form.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 5:
                return KeysetInfo.of((Keyset) this.value).toString();
            case 12:
                return "ContentInfoCompat{" + this.value + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Replaces whatever value held, so recordAnalyticsEvent afterwards uses this receiver.
     */
    @Override
    public void registerReceiver(BreadcrumbHandler receiver) {
        this.value = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Events arriving before a receiver is registered are dropped. Each event becomes a breadcrumb
     * of $A$: followed by its JSON, stamped with milliseconds since the recorder started, and
     * written on the controller's background worker. An event that cannot be serialized is logged
     * and dropped.
     */
    @Override
    public void recordAnalyticsEvent(String name, Bundle params) {
        BreadcrumbHandler analyticsReceiver = (BreadcrumbHandler) this.value;
        if (analyticsReceiver != null) {
            try {
                String breadcrumb = "$A$:" + bundleToJson(name, params);
                CrashRecorder recorder = analyticsReceiver.recorder;
                recorder.getClass();
                long elapsed = System.currentTimeMillis() - recorder.startTime;
                com.google.firebase.crashlytics.internal.common.CrashlyticsController controller = recorder.controller;
                controller.getClass();
                BreadcrumbTask task = new BreadcrumbTask(controller, elapsed, breadcrumb);
                controller.backgroundWorker.submit(task);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Calls complete(true) on the editor and then reads the snapshot for its entry key, holding
     * the cache's monitor across both steps. A missing snapshot yields null rather than an empty
     * result.
     */
    public SnapshotResult getDiskSnapshot() {
        DiskEditor editor = (DiskEditor) this.value;
        coil.disk.DiskLruCache diskLruCache = (coil.disk.DiskLruCache) editor.cache;
        DiskSnapshot snapshot;
        synchronized (diskLruCache) {
            editor.complete(true);
            snapshot = diskLruCache.get(((DiskEntry) editor.entry).key);
        }
        return snapshot == null ? null : new SnapshotResult(0, snapshot);
    }

    public NodeInfo findFocus(int focus) {
        return null;
    }

    /**
     * Retries a failed decryption once after a 0 to 99 ms pause. An interrupted sleep is ignored,
     * and a second failure propagates.
     */
    public byte[] decryptWithRetry(byte[] ciphertext, byte[] associatedData)
            throws GeneralSecurityException {
        try {
            return decrypt(ciphertext, associatedData);
        } catch (ProviderException | GeneralSecurityException exc) {
            Log.w("c",
                  "encountered a potentially transient KeyStore error, will wait and retry", exc);
            // retry once after a short random pause
            int millis = (int)(Math.random() * 100);
            try {
                Thread.sleep(millis);
            } catch (InterruptedException ex) {
            }
            return decrypt(ciphertext, associatedData);
        }
    }

    /**
     * Expects the layout that encrypt writes, and 28 is the 12-byte IV plus the 16-byte tag. For
     * example, a 38-byte input takes its IV from bytes 0–11 and decrypts bytes 12–37 to a 10-byte
     * plaintext. A wrong key, wrong associated data or altered bytes fail the tag check and throw.
     */
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < 28) {
            throw new GeneralSecurityException("ciphertext too short");
        } else {
            // the first 12 bytes are the IV
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, ciphertext, 0, 12);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The 128-bit tag length matches the 16-byte tag encrypt appends.
            cipher.init(Cipher.DECRYPT_MODE, (SecretKey) this.value, gcmParameterSpec);
            cipher.updateAAD(associatedData);
            return cipher.doFinal(ciphertext, 12, ciphertext.length - 12);
        }
    }
}
