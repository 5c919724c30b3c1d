/*
 * One broadcast receiver class serving several screens: kind chooses what onReceive does and what
 * target is cast to. Kind 0 turns an install-status broadcast into an InstallState for the
 * registered listeners, and 1 forwards to its target. Kind 2 applies a chosen grade, 3 waits for
 * connectivity before fetching a messaging token, and any other kind stores a picked form option.
 * The target must match the kind, or the cast fails.
 */
package app.update.ipc;

import messaging.BackgroundSync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import academicyear.select.AcademicYearSelectAdapter;
import app.update.ListenerRegistry;
import kotlin.jvm.functions.Function1;
import grades.ExamGradeEvent;
import grades.GradeEvent;
import grades.TermGradeEvent;
import receivers.BroadcastTarget;
import kotlin.jvm.internal.Intrinsics;
import updatestate.StateListener;

import com.google.android.play.core.install.InstallState;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torvobex.android.progress.grades.GradesFragment;
import com.torvobex.android.util.forms.FormFragment;
import com.torvobex.android.util.forms.FormViewModel;
import com.torvobex.android.util.forms.model.FormOption;

import java.util.HashSet;
import java.util.Iterator;

public final class MultiModeReceiver extends BroadcastReceiver {
  /**
   * Fixed at construction. The no-argument constructor selects the connectivity mode, with no
   * target yet.
   */
  public final int kind;
  /**
   * Not final, because connectivity mode clears it after its single run.
   */
  public Object target;

  public MultiModeReceiver() {
    this.kind = 3;
  }

  /**
   * Only for connectivity mode. target must already hold a BackgroundSync, whose context registers
   * this receiver.
   */
  public void register() {
    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
      Log.d("FirebaseMessaging", "Connectivity change received registered");
    }
    IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    ((BackgroundSync) this.target).context.registerReceiver(this, filter);
  }

  @Override // android.content.BroadcastReceiver
  public final void onReceive(Context context, Intent intent) {
    switch (this.kind) {
      case 0:
        ListenerRegistry registry = (ListenerRegistry) this.target;
        registry.getClass();
        // Broadcasts for other packages are logged and ignored.
        if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
          registry.logger.info("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
          return;
        }
        registry.logger.info("List of extras in received intent:");
        Iterator<String> it = intent.getExtras().keySet().iterator();
        while (it.hasNext()) {
          String next = it.next();
          registry.logger.info("Key: %s; value: %s", next, intent.getExtras().get(next));
        }
        PlayCoreLogger logger = registry.logger;
        logger.info("List of extras in received intent needed by fromUpdateIntent:");
        logger.info("Key: %s; value: %s", "install.status", Integer.valueOf(intent.getIntExtra("install.status", 0)));
        logger.info("Key: %s; value: %s", "error.code", Integer.valueOf(intent.getIntExtra("error.code", 0)));
        // Missing extras read as 0. An intent carrying only the package name gives status 0, both
        // byte counts 0 and error 0.
        InstallState state = InstallState.zza(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0L), intent.getLongExtra("total.bytes.to.download", 0L), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
        registry.logger.info("ListenerRegistryBroadcastReceiver.onReceive: %s", state);
        synchronized (registry) {
          // Listeners are notified from a copy, so one that unregisters during its callback does
          // not disturb the loop. The registry lock is held throughout.
          for (StateListener listener : new HashSet<>(registry.listeners)) {
            Function1 callback = listener.callback;
            Intrinsics.checkNotNull(callback, "$tmp0");
            callback.invoke(state);
          }
        }
        return;
      case 1:
        ((BroadcastTarget) this.target).onBroadcast();
        return;
      case 2:
        // A missing intent or option is applied as an empty string.
        String option = intent != null ? intent.getStringExtra("option") : null;
        if (option == null) {
          option = "";
        }
        GradesFragment gradesFragment = (GradesFragment) this.target;
        GradeEvent pendingEvent = gradesFragment.pendingEvent;
        // Only a pending term or exam event is updated; with none, the pick is ignored.
        if (pendingEvent != null) {
          if (pendingEvent instanceof TermGradeEvent) {
            TermGradeEvent termEvent = (TermGradeEvent) pendingEvent;
            termEvent.record.setTermGrade(option);
            AcademicYearSelectAdapter adapter = gradesFragment.adapter;
            // When adapter is null only the record changes, and no row is refreshed.
            if (adapter != null) {
              adapter.refreshItem(termEvent.item);
            }
          } else if (pendingEvent instanceof ExamGradeEvent) {
            ExamGradeEvent examEvent = (ExamGradeEvent) pendingEvent;
            examEvent.record.setExamGrade(option);
            AcademicYearSelectAdapter adapter = gradesFragment.adapter;
            if (adapter != null) {
              adapter.refreshItem(examEvent.item);
            }
          }
        }
        return;
      case 3:
        final BackgroundSync sync = (BackgroundSync) this.target;
        // Stays registered until a connectivity change finds the sync connected.
        if (sync == null || !sync.isConnected()) {
          return;
        }
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
          Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
        }
        sync.firebaseMessaging.getToken();
        // Unregistering and dropping the target make this one-shot: this receiver gets no later
        // broadcasts.
        sync.context.unregisterReceiver(this);
        this.target = null;
        return;
      default:
        // The option is stored only when the intent carries both a form option and a parameter
        // name; otherwise nothing changes.
        if (intent != null) {
          FormOption formOption = (FormOption) intent.getParcelableExtra("form_option");
          if (formOption != null) {
            String parameter = intent.getStringExtra("parameter");
            if (parameter != null) {
              FormFragment formFragment = (FormFragment) this.target;
              FormViewModel viewModel = formFragment.getFormViewModel();
              viewModel.getClass();
              viewModel.options.put(parameter, formOption);
              // The field shows the pick, not a value typed (or filled in) before it.
              viewModel.parameters.remove(parameter);
              viewModel.errors.remove(parameter);
              // The reload comes after the view model updates, so the form sees the new option.
              formFragment.reloadForm();
              return;
            }
            return;
          }
          return;
        }
        return;
    }
  }

  /**
   * target is cast by kind only in onReceive, so a mismatch shows up on the first broadcast.
   */
  public MultiModeReceiver(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
