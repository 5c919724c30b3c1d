package work;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for androidx.loader's ModernAsyncTask as MultiTaskCallable's default
 * kind runs it: started and failed are set by the worker, uploader does the background work, and
 * finish records the result once the work is over.
 */
public final class UploadWorker {
    /** The background work (ModernAsyncTask.doInBackground). */
    public interface Uploader {
        void uploadAll();
    }

    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean failed = new AtomicBoolean();
    public final AtomicBoolean finished = new AtomicBoolean();
    public final Uploader uploader;
    public Object result;

    public UploadWorker(Uploader uploader) {
        this.uploader = uploader;
    }

    public void finish(Object result) {
        // result is written before finished is set. A reader that sees finished as true and then
        // reads result gets this value.
        this.result = result;
        finished.set(true);
    }
}
