/*
 * Carries one of fifteen small jobs as a Runnable: run() switches on the kind number and casts the
 * target object to the type that job expects. Kinds 0 to 13 each have their own case, and any
 * other kind falls to the default case, which recreates an Activity. Two jobs, loading the emoji
 * font metadata and saving a queue of strings to preferences, live in private helpers that cast
 * the same target field. Because each cast is unchecked, a caller must pair every kind with a
 * target of the matching type, or run() throws ClassCastException.
 */
package app.runner;

import actions.DelayedAction;

import compat.CallbackRunnable;
import compat.FontResult;

import executors.TaskExecutor;

import helpers.UiHelpers;
import helpers.MetadataRepoLoaderCallback;

import lambdas.DeferredRunnable;

import messaging.MetadataStore;
import messaging.ServiceRequest;

import navigation.NavigationHelper;

import perfproto.SessionProto;
import perfproto.TraceProto;
import perfproto.TraceProtoBuilder;

import recreate.ActivityRestarter;
import recreate.RecreationCallbacks;

import scheduling.Scheduler;

import storage.PersistentQueue;

import tasks.ResultTask;
import tasks.TaskListener;
import tasks.TaskResult;

import app.telemetry.DispatchTask;

import toggles.StateSwitch;

import transport.MetricTransport;

import typeface.TypefaceHelper;

import v2.FontsHelper;

import runtime.RuntimeChecks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.FontRequestMetadataLoader;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycle;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.kizitonwose.calendar.view.CalendarView;
import com.torvobex.android.webview.CustomWebViewFragment;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class DispatchRunnable implements Runnable {
    /**
     * Picks the case in run(); a value outside 0 to 13 takes the default Activity-recreate path
     * rather than failing.
     */
    public final int kind;
    /**
     * Shared by run() and both private helpers, each of which casts it again to the type it needs.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Runs one of several small tasks on the target, selected by kind.
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppStartTrace trace = (AppStartTrace) target;
                // Fails fast with NullPointerException on a null target, before any builder is
                // created.
                trace.getClass();
                // Builds the "_as" trace from app start to onResume, with three subtraces that split
                // it at onCreate and onStart.
                TraceProtoBuilder appStart = TraceProto.newBuilder();
                appStart.setName("_as");
                appStart.setStartTime(trace.appStartTime.startMicros);
                appStart.setDuration(trace.appStartTime.getDurationMicros(trace.onResumeTime));
                ArrayList subtraces = new ArrayList(3);
                // The three subtraces chain end to start: app start to onCreate, onCreate to
                // onStart, then onStart to onResume, so together they span the same interval as
                // the outer trace.
                TraceProtoBuilder onCreateTrace = TraceProto.newBuilder();
                onCreateTrace.setName("_astui");
                onCreateTrace.setStartTime(trace.appStartTime.startMicros);
                onCreateTrace.setDuration(trace.appStartTime.getDurationMicros(trace.onCreateTime));
                subtraces.add((TraceProto) onCreateTrace.g());
                TraceProtoBuilder onStartTrace = TraceProto.newBuilder();
                onStartTrace.setName("_astfd");
                onStartTrace.setStartTime(trace.onCreateTime.startMicros);
                onStartTrace.setDuration(trace.onCreateTime.getDurationMicros(trace.onStartTime));
                subtraces.add((TraceProto) onStartTrace.g());
                TraceProtoBuilder onResumeTrace = TraceProto.newBuilder();
                onResumeTrace.setName("_asti");
                onResumeTrace.setStartTime(trace.onStartTime.startMicros);
                onResumeTrace.setDuration(trace.onStartTime.getDurationMicros(trace.onResumeTime));
                subtraces.add((TraceProto) onResumeTrace.g());
                appStart.i();
                TraceProto.addSubtraces((TraceProto) appStart.k, subtraces);
                // The session captured with the start times is attached to the outer trace only,
                // not to the subtraces.
                SessionProto session = trace.startSession.build();
                appStart.i();
                TraceProto.addSession((TraceProto) appStart.k, session);
                TraceProto traceProto = (TraceProto) appStart.g();
                // The finished proto is not sent here; it is handed to the transport's executor,
                // wrapped in a DispatchTask with the FOREGROUND_BACKGROUND state.
                ApplicationProcessState state = ApplicationProcessState.FOREGROUND_BACKGROUND;
                MetricTransport transport = trace.transport;
                transport.executor.execute(new DispatchTask(transport, traceProto, state, 2));
                return;
            case 1:
                CustomWebViewFragment customWebViewFragment = (CustomWebViewFragment) target;
                RuntimeChecks.checkParameter("this$0", customWebViewFragment);
                Log.e("CustomW@@@@@", "Going back to previous fragment");
                // Leaves the web view by moving back one step through the navigation controller
                // found from the fragment.
                NavigationHelper.findController(customWebViewFragment).navigateBack();
                return;
            case 2:
                CalendarView.notifyScrollListenerIfNeeded((CalendarView) target);
                return;
            case 3:
                ResultTask resultTask = (ResultTask) target;
                // With no result set yet nothing happens, so no listener hears anything from this
                // run.
                TaskResult taskResult = resultTask.result;
                if (taskResult != null) {
                    Object value = taskResult.value;
                    // A result holding a value counts as success; one with a null value counts as
                    // failure, and its error goes to notifyFailure instead.
                    if (value != null) {
                        // Listeners are copied before the loop, so one that adds or removes a
                        // listener from onResult, which runs on this thread under the same
                        // reentrant lock, cannot break the iteration.
                        synchronized (resultTask) {
                            Iterator it = new ArrayList(resultTask.successListeners).iterator();
                            while (it.hasNext()) {
                                ((TaskListener) it.next()).onResult(value);
                            }
                        }
                        return;
                    }
                    resultTask.notifyFailure(taskResult.error);
                    return;
                }
                return;
            case 4:
                DelayedAction delayedAction = (DelayedAction) target;
                RuntimeChecks.checkParameter("this$0", delayedAction);
                delayedAction.perform();
                return;
            case 5:
                ((ComponentActivity) target).invalidateOptionsMenu();
                return;
            case 6:
                androidx.activity.ComponentDialog.fallbackOnBackPressed((ComponentDialog) target);
                return;
            case 7:
                loadEmojiFonts();
                return;
            case 8:
                ProcessLifecycle processOwner = (ProcessLifecycle) target;
                RuntimeChecks.checkParameter("this$0", processOwner);
                // resumedCounter is read once, but pauseSent is read again after the first check,
                // so one run can send both events: with both counters at 0, ON_PAUSE and then
                // ON_STOP are dispatched, while resumedCounter at 1 with no earlier pause sends
                // neither.
                int resumedCounter = processOwner.resumedCounter;
                LifecycleRegistry registry = processOwner.registry;
                // ON_PAUSE is dispatched only while the resumed counter is zero; pauseSent records
                // that the pause happened.
                if (resumedCounter == 0) {
                    processOwner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs both the started counter at zero and a pause already sent, so stop
                // never comes before pause; stopSent records that it was sent.
                if (processOwner.startedCounter == 0 && processOwner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processOwner.stopSent = true;
                    return;
                }
                return;
            case 9:
                ((Toolbar) target).showOverflowMenu();
                return;
            case 10:
                Scheduler scheduler = (Scheduler) target;
                scheduler.getClass();
                // The scheduler's work is not done here; a kind-10 DeferredRunnable wrapping the
                // scheduler is submitted to the scheduler's own executor.
                DeferredRunnable deferredRunnable = new DeferredRunnable(10, scheduler);
                ((TaskExecutor) scheduler.executor).submit(deferredRunnable);
                return;
            case 11:
                ((StateSwitch) target).setEnabled(false);
                return;
            case 12:
                saveStringSet();
                return;
            case 13:
                ServiceRequest request = (ServiceRequest) target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " Releasing WakeLock.");
                // Completes the request by setting a null result on its completion, after the
                // warning that names the intent action.
                request.completion.setResult(null);
                return;
            default:
                Activity activity = (Activity) target;
                // A finishing activity is left alone; on API 28 and up, recreate() is used
                // directly.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= Build.VERSION_CODES.P) {
                        activity.recreate();
                        return;
                    }
                    // API 26 and 27 (O and O_MR1) need the reflected relaunch method; lower levels
                    // go through recreate() with lifecycle callbacks registered around it.
                    int legacyRelaunch = (sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1) ? 1 : 0;
                    Method method = ActivityRestarter.relaunchMethod;
                    // The hook path needs a relaunch method on 26 and 27 and some stop method on
                    // every level; for example, API 27 with no relaunch method, or API 25 with
                    // neither stop method, falls straight to the plain recreate at the end.
                    if ((legacyRelaunch == 0 || method != null)
                            && (ActivityRestarter.stopMethod != null || ActivityRestarter.fallbackStopMethod != null)) {
                        try {
                            // The token and the main-thread object are read through reflected
                            // fields; a null from either skips to the plain recreate below.
                            Object token = ActivityRestarter.tokenField.get(activity);
                            if (token != null) {
                                Object thread = ActivityRestarter.mainThreadField.get(activity);
                                if (thread != null) {
                                    Application application = activity.getApplication();
                                    RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                    // Callbacks are registered on the application before the
                                    // relaunch, and a kind-24 CallbackRunnable carrying them and
                                    // the token is posted to the main handler ahead of it.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = ActivityRestarter.mainHandler;
                                    handler.post(new CallbackRunnable(24, callbacks, token));
                                    try {
                                        if (sdk != Build.VERSION_CODES.O && sdk != Build.VERSION_CODES.O_MR1) {
                                            activity.recreate();
                                        } else {
                                            // On 26 and 27, the reflected relaunch method is
                                            // invoked on the main-thread object with the token and
                                            // fixed null, zero and false arguments.
                                            method.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        }
                                    } finally {
                                        // Posted in finally, so the kind-25 runnable with the
                                        // application and callbacks is queued even if the relaunch
                                        // throws.
                                        handler.post(new CallbackRunnable(25, application, callbacks));
                                    }
                                    return;
                                }
                            }
                        } catch (Throwable unused) {
                        }
                    }
                    activity.recreate();
                }
                return;
        }
    }

    // Joins the queued items with the separator and stores them under the key.
    private final void saveStringSet() {
        PersistentQueue queue = (PersistentQueue) this.target;
        // Locks on the items collection, so code that also synchronizes on it cannot change the
        // items while they are joined and written.
        synchronized (queue.items) {
            SharedPreferences.Editor editor = queue.preferences.edit();
            String key = queue.key;
            StringBuilder builder = new StringBuilder();
            // Every item is followed by the separator, including the last: items a and b with
            // separator ; are stored as a;b;.
            for (String item : queue.items) {
                builder.append(item);
                builder.append(queue.separator);
            }
            // commit writes before returning, so the preferences write also happens while the
            // items lock is held.
            editor.putString(key, builder.toString()).commit();
        }
    }

    /**
     * Fetches the emoji font, builds the typeface and metadata, and reports success or failure to
     * the callback, if one is still set; cleanUp() runs afterwards on both paths.
     */
    private final void loadEmojiFonts() {
        FontRequestMetadataLoader loader = (FontRequestMetadataLoader) this.target;
        // Nothing is fetched when no callback is set at the start, and in that case cleanUp is not
        // called either.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontResult fontResult = loader.retrieveFontInfo();
            int resultCode = fontResult.resultCode;
            if (resultCode == FontsContractCompat.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                synchronized (loader.lock) {
                }
            }
            // Any result code other than RESULT_CODE_OK is turned into an exception, which reaches
            // onFailed below.
            if (resultCode != FontsContractCompat.Columns.RESULT_CODE_OK) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            MetadataStore metadataStore;
            try {
                // The two trace sections are nested and each ends in its own finally, so both
                // close even when building the typeface or the metadata throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontsHelper fontsHelper = loader.fontProviderHelper;
                Context context = loader.context;
                fontsHelper.getClass();
                // The typeface is built from the single fetched font with NORMAL style, and the
                // same font's uri is mapped into a buffer for the metadata.
                Typeface typeface = TypefaceHelper.impl.createFromFonts(context, new FontResult[]{fontResult}, Typeface.NORMAL);
                MappedByteBuffer buffer = MetadataRepoLoaderCallback.mapFile(loader.context, fontResult.uri);
                // A missing buffer and a missing typeface produce the same error, which the catch
                // below passes to onFailed.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataStore = new MetadataStore(typeface, UiHelpers.readMetadata(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock, since it may have been cleared while the font
            // loaded.
            synchronized (loader.lock) {
                MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadataStore);
                }
            }
            loader.cleanUp();
        } catch (Throwable th) {
            synchronized (loader.lock) {
                MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(th);
                }
            }
            loader.cleanUp();
        }
    }
}
