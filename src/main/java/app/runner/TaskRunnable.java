/*
 * Bundles over twenty small UI, analytics, connection and task-queue jobs as a single Runnable;
 * its kind number picks the case run() executes against the target object. Two constructors fix
 * the kind for an upload scheduler (3) and an upload service (5) and drop their second argument,
 * while the general one takes any kind. Cases 0 to 22 each have a branch, and any other kind falls
 * to the default, which reports a sign-in-required connection result. Some cases hand this same
 * Runnable on again, such as the auto-scroll step and the queue drain after a failure, so one
 * object serves several runs.
 */
package app.runner;

import com.google.android.gms.common.internal.Preconditions;

import autoscroll.RampScroller;
import autoscroll.ScrollAssist;

import analytics.BackgroundTask;
import analytics.ConfigStore;
import analytics.EngagementTracker;
import analytics.EventRecorder;
import analytics.EventStore;
import analytics.GlobalSettings;
import analytics.LifecycleMonitor;
import analytics.LongPreference;
import analytics.MeasurementHost;
import analytics.MeasurementPrefs;
import analytics.ServiceLog;
import analytics.ServiceScheduler;
import analytics.UploadDatabase;
import analytics.UploadService;
import analytics.UploadSettings;
import analytics.UploadTimer;
import analytics.UsageTracker;
import analytics.WorkerComponent;

import rpc.CompletionHandler;
import rpc.PendingCall;
import rpc.RpcRequest;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.PostingLiveData;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridGaps;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.SettlingBottomSheetBehavior;
import com.google.firebase.perf.metrics.AppStartTrace;

import actionbar.ToolbarMenuHost;

import client.ApiClient;

import menus.MenuModel;

import java.io.IOException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import widget.TouchView;

import scrollbar.ScrollIndicator;

import messaging.MetadataStore;

import connection.ClientConnection;
import connection.ConnectionTask;

import api.RemoteClient;

import drag.DragController;

import wakelock.WakeLockWrapper;

import sheet.StateSettler;

import drawable.ProgressDrawable;

import taskrunner.QueuedTask;
import taskrunner.TaskQueue;
import taskrunner.TaskScheduler;

import logging.TaskLog;

import navigation.InitMarker;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The flag is not stored; only the scheduler is kept, and case 3 later uses it to reach its
     * service.
     */
    public TaskRunnable(ServiceScheduler serviceScheduler, boolean flag) {
        this.kind = 3;
        this.target = serviceScheduler;
    }

    /**
     * The marker is not stored; kind 5 runs the service's full component setup.
     */
    public TaskRunnable(UploadService uploadService, InitMarker marker) {
        this.kind = 5;
        this.target = uploadService;
    }

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Runs one of several small tasks on the target, selected by kind.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // The trace is marked too late only if onCreate is still unrecorded when this runs.
                if (appStartTrace.onCreateTime == null) {
                    appStartTrace.isTooLateToInitUI = true;
                    return;
                }
                return;
            case 1:
                ScrollAssist scrollAssist = (ScrollAssist) this.target;
                // Once animating is false this does nothing and does not re-post, which ends the
                // per-frame chain.
                if (scrollAssist.animating) {
                    // A pending reset restarts the ramp from now: start and last time are set to
                    // the current animation time, -1 marks that no stop time is set yet, and
                    // stopValue is 0.5.
                    if (scrollAssist.needsReset) {
                        scrollAssist.needsReset = false;
                        RampScroller rampScroller = scrollAssist.scroller;
                        rampScroller.getClass();
                        rampScroller.rampStartTime = AnimationUtils.currentAnimationTimeMillis();
                        rampScroller.rampStopTime = -1L;
                        rampScroller.lastTime = rampScroller.rampStartTime;
                        rampScroller.stopValue = 0.5f;
                    }
                    RampScroller scroller = scrollAssist.scroller;
                    long rampStop = scroller.rampStopTime;
                    // The ramp has expired once a stop time is set and its ramp-down duration has
                    // also passed; for example, a stop at 1,000 ms with a 500 ms ramp-down expires
                    // after 1,500 ms.
                    boolean expired = rampStop > 0 && AnimationUtils.currentAnimationTimeMillis() > rampStop + scroller.rampDownDuration;
                    if (expired) {
                        scrollAssist.animating = false;
                        return;
                    } else if (!scrollAssist.shouldAnimate()) {
                        scrollAssist.animating = false;
                        return;
                    } else {
                        // A cancel event is sent once to the target view, so it drops any gesture
                        // in progress before the list is scrolled.
                        if (scrollAssist.needsCancel) {
                            scrollAssist.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // The cancel event is recycled right after use, since obtained
                            // MotionEvents come from a shared pool.
                            MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            scrollAssist.targetView.onTouchEvent(event);
                            event.recycle();
                        }
                        // A zero lastTime means the ramp was never started, which is treated as an
                        // error.
                        if (scroller.lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.valueAt(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - scroller.lastTime;
                        scroller.lastTime = currentAnimationTimeMillis;
                        // The step scales elapsed time by 4v(1-v), which peaks at 1 when v is 0.5,
                        // and then by velocity. For example, 16 ms at v 0.5 with velocity 2
                        // scrolls by 32, and at v 0.25 it scrolls by 24; the int cast truncates
                        // toward zero.
                        int delta = (int) (elapsed * ((value * 4.0f) + (((-4.0f) * value) * value)) * scroller.velocity);
                        scrollAssist.listView.scrollListBy(delta);
                        View view = scrollAssist.targetView;
                        // Posting this same runnable for the next animation frame keeps scrolling
                        // until a stop check above clears animating.
                        view.postOnAnimation(this);
                        return;
                    }
                }
                return;
            case 2:
                ((DragController) this.target).setDragState(ViewDragHelper.STATE_IDLE);
                return;
            case 3:
                ((ServiceScheduler) this.target).service.processPending();
                return;
            case 4:
                BackgroundTask backgroundTask = (BackgroundTask) this.target;
                // Marks the app as backgrounded: the prefs flag is set, and unless the features
                // suppress engagement, the engagement timer is cancelled and engagement up to
                // elapsedTime is recorded. Then an event is logged at eventTime with an empty
                // bundle and the strings auto and _ab.
                LifecycleMonitor monitor = (LifecycleMonitor) backgroundTask.owner.lifecycleMonitor;
                monitor.checkOnWorkerThread();
                MeasurementHost host = (MeasurementHost) monitor.host;
                ServiceLog serviceLog = host.log;
                MeasurementHost.ensureLog(serviceLog);
                serviceLog.info.log("Application going to the background");
                MeasurementPrefs prefs = host.prefs;
                MeasurementHost.ensurePrefs(prefs);
                prefs.backgroundFlag.set(true);
                Bundle bundle = new Bundle();
                if (!host.features.suppressesEngagement()) {
                    EngagementTracker engagement = monitor.engagement;
                    engagement.timer.cancel();
                    engagement.recordEngagement(false, false, backgroundTask.elapsedTime);
                }
                EventRecorder recorder = host.events;
                MeasurementHost.ensureRecorder(recorder);
                recorder.logEvent(backgroundTask.eventTime, bundle, "auto", "_ab");
                return;
            case 5:
                UploadService uploadService = (UploadService) this.target;
                // Each component is created, init()ed and only then stored on the service, in this
                // fixed order. The config store must already be set, because checkNotNull throws
                // otherwise.
                uploadService.worker().checkOnWorkerThread();
                uploadService.uploadTimer = new UploadTimer(uploadService);
                UploadDatabase database = new UploadDatabase(uploadService);
                database.init();
                uploadService.database = database;
                GlobalSettings globalSettings = uploadService.globalSettings();
                ConfigStore configStore = uploadService.config;
                Preconditions.checkNotNull(configStore);
                globalSettings.configStore = configStore;
                UploadSettings uploadSettings = new UploadSettings(uploadService);
                uploadSettings.init();
                uploadService.settings = uploadSettings;
                EventStore eventStore = new EventStore(uploadService);
                eventStore.init();
                uploadService.events = eventStore;
                WorkerComponent workerComponent = new WorkerComponent(uploadService, 1);
                workerComponent.init();
                uploadService.component = workerComponent;
                UsageTracker usageTracker = new UsageTracker(uploadService);
                usageTracker.init();
                uploadService.usageTracker = usageTracker;
                uploadService.serviceScheduler = new ServiceScheduler(uploadService);
                // A mismatch between the created and initialized component counts is only logged;
                // setup continues and initialized is still set.
                if (uploadService.createdComponents != uploadService.initializedComponents) {
                    uploadService.logger().errors.logPair(uploadService.createdComponents, uploadService.initializedComponents, "Not all upload components initialized");
                }
                uploadService.initialized = true;
                uploadService.worker().checkOnWorkerThread();
                UploadDatabase database2 = uploadService.database;
                UploadService.checkInitialized(database2);
                database2.prepare();
                LongPreference firstOpenTime = uploadService.settings.firstOpenTime;
                // First-open time is written only while it is still 0, using the current
                // wall-clock time, so later runs keep the first value.
                if (firstOpenTime.get() == 0) {
                    LongPreference firstOpenTime2 = uploadService.settings.firstOpenTime;
                    uploadService.clock().getClass();
                    firstOpenTime2.set(System.currentTimeMillis());
                }
                uploadService.processPending();
                return;
            case 6:
                ((MetadataStore) this.target).threadFlag.set(Boolean.TRUE);
                return;
            case 7:
                WakeLockWrapper wakeLock = (WakeLockWrapper) this.target;
                // Under the wrapper's lock, a wake lock still held at timeout is released once; if
                // it is still held after that, count is forced to 1 and releaseRemaining runs.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.release();
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1;
                            wakeLock.releaseRemaining();
                        }
                    }
                }
                return;
            case 8:
                flushPending();
                return;
            case 9:
                try {
                    // The IllegalStateException for a back press after onSaveInstanceState is
                    // swallowed; any other, matched by its exact message text, is rethrown.
                    androidx.activity.BackPressActivity.fallbackOnBackPressed((androidx.activity.BackPressActivity) this.target);
                    return;
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    } else {
                        return;
                    }
                }
            case 10:
                deliverResult();
                return;
            case 11:
                ToolbarMenuHost toolbarHost = (ToolbarMenuHost) this.target;
                Window.Callback callback = toolbarHost.windowCallback;
                Menu menu = toolbarHost.getPanelMenu();
                // Updates are paused only when the panel menu is a MenuModel, and they are resumed
                // in finally even if a callback throws.
                MenuModel menuModel = menu instanceof MenuModel ? (MenuModel) menu : null;
                if (menuModel != null) {
                    menuModel.pauseUpdates();
                }
                try {
                    menu.clear();
                    // onPreparePanel runs only if onCreatePanelMenu returned true; if either
                    // returns false, the menu is cleared again so no half-built items stay.
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        menu.clear();
                        return;
                    }
                    return;
                } finally {
                    if (menuModel != null) {
                        menuModel.resumeUpdates();
                    }
                }
            case 12:
                ProgressDrawable progressDrawable = (ProgressDrawable) this.target;
                // Marks the drawable running and invalidates it so it draws again.
                progressDrawable.setRunning(true);
                progressDrawable.invalidateSelf();
                return;
            case 13:
                StateSettler settler = (StateSettler) this.target;
                // posted is cleared on entry, marking this step as no longer pending before the
                // state is checked.
                settler.posted = false;
                SettlingBottomSheetBehavior bottomSheetBehavior = (SettlingBottomSheetBehavior) settler.behavior;
                DragController dragController = bottomSheetBehavior.dragController;
                // While the drag helper is still settling, this runs again; otherwise a behavior
                // still settling is moved to the target state.
                if (dragController != null && dragController.continueSettling()) {
                    settler.settle(settler.targetState);
                    return;
                } else if (bottomSheetBehavior.internalState == BottomSheetBehavior.STATE_SETTLING) {
                    bottomSheetBehavior.setStateInternal(settler.targetState);
                    return;
                } else {
                    return;
                }
            case 14:
                TouchView touchView = (TouchView) this.target;
                // The pending press runnable is dropped before the drawable state is refreshed.
                touchView.pressRunnable = null;
                touchView.drawableStateChanged();
                return;
            case 15:
                // Toolbar's menu invalidation (v): appcompat 1.3.1 has no menu providers, so it only makes sure the menu exists.
                ((Toolbar) this.target).getMenu();
                return;
            case 16:
                View inputView = (View) this.target;
                ((InputMethodManager) inputView.getContext().getSystemService("input_method")).showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 17:
                ScrollIndicator indicator = (ScrollIndicator) this.target;
                int state = indicator.animationState;
                ValueAnimator valueAnimator = indicator.animator;
                // Only states 1 and 2 go on; state 1 first cancels the running animation, and any
                // other state returns unchanged.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                // State becomes 3, and the animator restarts from its current animated value down
                // to 0 over 500 ms, so a fade cut short midway continues from where it was rather
                // than jumping.
                indicator.animationState = 3;
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 18:
                StaggeredGridGaps.check((StaggeredGridLayoutManager) this.target);
                return;
            case 19:
                // The request is failed with a TIMEOUT IOException, and the warning is logged only
                // when fail reports true.
                IOException timeout = new IOException("TIMEOUT");
                if (((RpcRequest) this.target).fail(timeout)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 20:
                drainQueue();
                return;
            case 21:
                ((ClientConnection) this.target).handle();
                return;
            case 22:
                RemoteClient remoteClient = ((ClientConnection) ((ApiClient) this.target).inner).client;
                // The disconnect reason names the client's runtime class.
                remoteClient.disconnect(remoteClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            default:
                ((ConnectionTask) this.target).listener.report(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
                return;
        }
    }

    /**
     * onComplete runs while the call's lock is held; with no callback set, nothing happens.
     */
    private final void flushPending() {
        synchronized (((PendingCall) this.target).lock) {
            PendingCall pendingCall = (PendingCall) this.target;
            CompletionHandler handler = (CompletionHandler) pendingCall.callback;
            if (handler != null) {
                handler.onComplete();
            }
        }
    }

    /**
     * The pending value is swapped for NOT_SET under the data lock and delivered with setValue
     * outside it. Each posted value therefore reaches setValue at most once from here, observers
     * run without the lock held, and a value posted meanwhile waits for the next run.
     */
    private final void deliverResult() {
        Object value;
        synchronized (((PostingLiveData) this.target).dataLock) {
            value = ((PostingLiveData) this.target).pendingData;
            ((PostingLiveData) this.target).pendingData = PostingLiveData.NOT_SET;
        }
        ((PostingLiveData) this.target).setValue(value);
    }

    /**
     * Loops until awaitNext returns null, taking each task under the scheduler's lock and running
     * it outside that lock.
     */
    private final void drainQueue() {
        while (true) {
            TaskScheduler scheduler = (TaskScheduler) this.target;
            QueuedTask task;
            synchronized (scheduler) {
                task = scheduler.awaitNext();
            }
            if (task == null) {
                return;
            }
            TaskQueue queue = task.queue;
            // Each task must belong to a queue; checkNotNull throws otherwise.
            Intrinsics.checkNotNull(queue);
            TaskScheduler runner = (TaskScheduler) this.target;
            boolean isLoggable = TaskScheduler.logger.isLoggable(Level.FINE);
            long startNanos;
            // Timing is measured only when FINE logging is on; otherwise startNanos stays -1 and
            // is never read.
            if (isLoggable) {
                queue.runner.backend.getClass();
                startNanos = System.nanoTime();
                TaskLog.log(task, queue, "starting");
            } else {
                startNanos = -1L;
            }
            try {
                TaskScheduler.runTask(runner, task);
            } catch (Throwable th) {
                // On failure, this same runnable is handed to the backend's thread pool so
                // draining goes on there; then the error is rethrown and ends this loop. The
                // failure line is logged in finally even if that hand-off throws.
                try {
                    ApiClient backend = runner.backend;
                    backend.getClass();
                    ((ThreadPoolExecutor) backend.inner).execute(this);
                    throw th;
                } finally {
                    if (isLoggable) {
                        queue.runner.backend.getClass();
                        TaskLog.log(task, queue, "failed a run in ".concat(TaskLog.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
            }
            if (isLoggable) {
                queue.runner.backend.getClass();
                // A successful run logs its duration, formatted from the nanosecond difference.
                TaskLog.log(task, queue, "finished run in ".concat(TaskLog.formatDuration(System.nanoTime() - startNanos)));
            }
        }
    }
}
