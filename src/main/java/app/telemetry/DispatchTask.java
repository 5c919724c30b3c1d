/*
 * Packs a target and two arguments into a Runnable whose caseId picks the job run performs:
 * logging gauge metadata for a session, wrapping a network, trace or gauge record in a new
 * MetricEnvelope and dispatching it with a process state, logging a personalization assignment
 * once per arm key, starting emoji font metadata loading on a given executor, or handing an Intent
 * to a handler. The runtime types of target, arg1 and arg2 depend on caseId, so a mismatch shows
 * up only as a ClassCastException inside run. Only the personalization job touches shared state, a
 * map guarded by its own monitor.
 */
package app.telemetry;

import app.emoji.EmojiFontConfigs;
import app.emoji.EmojiFontLoader;

import app.transport.MetricTransport;

import app.metrics.GaugeRecord;
import app.metrics.MetricEnvelope;
import app.metrics.MetricEnvelopeBuilder;
import app.metrics.NetworkRecord;
import app.metrics.TraceRecord;

import app.config.ConfigSnapshot;

import app.analytics.EventSink;
import app.analytics.EventSinkImpl;

import app.inject.ComponentProvider;
import app.logging.EventLogger;
import app.messaging.IntentHandler;
import app.personalization.PersonalizationLogger;
import app.tasks.CompletionSignal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.emoji2.text.BackgroundLoaderCallback;
import androidx.emoji2.text.EmojiCompatConfig;
import androidx.emoji2.text.FontRequestMetadataLoader;
import androidx.emoji2.text.MetadataRepoLoader;

import com.google.android.gms.internal.measurement.MultiTaskContinuation;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/** Runs one of several deferred jobs, chosen by caseId. */
public final class DispatchTask implements Runnable {
    /**
     * 0 is gauge metadata, 1 to 3 are network, trace and gauge envelopes, 4 is personalization, 5
     * is emoji font; any other value takes the intent-handling default.
     */
    public final int caseId;
    public final Object target, arg1, arg2;

    /**
     * Nothing is checked here; note caseId comes last in the parameters but first in assignment.
     */
    public DispatchTask(Object target, Object arg1, Object arg2, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * A null config is turned into a thrown exception so it takes the same failure path as any
     * other error below.
     */
    private void initEmojiFont() {
        EmojiFontLoader installer = (EmojiFontLoader) target;
        EventLogger eventLogger = (EventLogger) arg1;
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) arg2;
        try {
            EmojiCompatConfig provider = EmojiFontConfigs.create(installer.context);
            if (provider == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            MetadataRepoLoader loader = provider.metadataLoader;
            // The executor is assigned under the loader's own lock, and only then is load started.
            synchronized (((FontRequestMetadataLoader) loader).lock) {
                ((FontRequestMetadataLoader) loader).executor = threadPoolExecutor;
            }
            provider.metadataLoader.load(new BackgroundLoaderCallback(eventLogger, threadPoolExecutor));
        } catch (Throwable failure) {
            // Any failure is logged and the executor shut down, so it accepts no further work.
            eventLogger.logFailure(failure);
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                SessionManager.logGaugeMetadata((SessionManager) this.target, (Context) this.arg1, (PerfSession) this.arg2);
                return;
            case 1:
                MetricTransport transport = (MetricTransport) this.target;
                MetricEnvelopeBuilder builder = MetricEnvelope.newBuilder();
                // copyOnWrite runs before the record is written straight into builder.instance, so
                // the write lands on the builder's own mutable message.
                builder.copyOnWrite();
                MetricEnvelope.setNetworkRecord((MetricEnvelope) builder.instance, (NetworkRecord) this.arg1);
                // The builder itself, not a built message, is handed over together with the
                // process state from arg2.
                transport.dispatch(builder, (ApplicationProcessState) this.arg2);
                return;
            case 2:
                // Same as case 1 but with a trace record.
                MetricTransport transport2 = (MetricTransport) this.target;
                MetricEnvelopeBuilder builder2 = MetricEnvelope.newBuilder();
                builder2.copyOnWrite();
                MetricEnvelope.setTraceRecord((MetricEnvelope) builder2.instance, (TraceRecord) this.arg1);
                transport2.dispatch(builder2, (ApplicationProcessState) this.arg2);
                return;
            case 3:
                // Same as case 1 but with a gauge record.
                MetricTransport transport3 = (MetricTransport) this.target;
                MetricEnvelopeBuilder builder3 = MetricEnvelope.newBuilder();
                builder3.copyOnWrite();
                MetricEnvelope.setGaugeRecord((MetricEnvelope) builder3.instance, (GaugeRecord) this.arg1);
                transport3.dispatch(builder3, (ApplicationProcessState) this.arg2);
                return;
            case 4:
                // Returns without logging if there is no EventSink, personalization or values is
                // empty, armKey has no entry, or choiceId is empty.
                PersonalizationLogger personalizationLogger = (PersonalizationLogger) this.target;
                String armKey = (String) this.arg1;
                ConfigSnapshot snapshot = (ConfigSnapshot) this.arg2;
                MultiTaskContinuation state = personalizationLogger.state;
                // state.first supplies the sink; a null result means nothing is logged at all.
                EventSink eventSink = (EventSink) ((ComponentProvider) state.first).get();
                if (eventSink != null) {
                    JSONObject personalization = snapshot.personalization;
                    if (personalization.length() < 1) {
                        return;
                    }
                    JSONObject values = snapshot.values;
                    if (values.length() < 1) {
                        return;
                    }
                    JSONObject entry = personalization.optJSONObject(armKey);
                    if (entry == null) {
                        return;
                    }
                    String choiceId = entry.optString("choiceId");
                    if (choiceId.isEmpty()) {
                        return;
                    }
                    // Each choice is reported only once per arm key.
                    synchronized (state.second) {
                        // Check and put share one lock, so two tasks with the same arm and choice
                        // log once; a different choice replaces the stored one and is logged.
                        if (choiceId.equals(((Map) state.second).get(armKey))) {
                            return;
                        }
                        ((Map) state.second).put(armKey, choiceId);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("arm_key", armKey);
                    bundle.putString("arm_value", values.optString(armKey));
                    bundle.putString("personalization_id", entry.optString("personalizationId"));
                    // Example: armKey "btn", entry {"choiceId":"c1","armIndex":2}, values
                    // {"btn":"blue"} gives arm_value "blue" and arm_index 2; a missing armIndex
                    // gives -1.
                    bundle.putInt("arm_index", entry.optInt("armIndex", -1));
                    bundle.putString("group", entry.optString("group"));
                    EventSinkImpl sink = (EventSinkImpl) eventSink;
                    sink.logEvent("fp", "personalization_assignment", bundle);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("_fpid", choiceId);
                    // A second event carries only the choiceId under "_fpid".
                    sink.logEvent("fp", "_fpc", bundle2);
                    return;
                }
                return;
            case 5:
                initEmojiFont();
                return;
            default:
                // Target is the handler, arg1 the Intent, arg2 the signal.
                Intent intent = (Intent) this.arg1;
                CompletionSignal signal = (CompletionSignal) this.arg2;
                IntentHandler handler = (IntentHandler) this.target;
                try {
                    handler.handle(intent);
                    return;
                } finally {
                    // Runs even when handle throws, so waiters on the signal are released while
                    // the exception still propagates.
                    signal.complete(null);
                }
        }
    }
}
