/*
 * Immutable record of one process exit: pid, process name, reason code, importance, pss and rss
 * memory sizes, timestamp and an optional trace file. Equality and hashing cover all eight fields,
 * and traceFile is the only one allowed to be null; a null processName makes equals and hashCode
 * throw.
 */
package crashlytics.report;

import app.compat.CompatHelpers;

public final class ApplicationExitInfo extends ExitInfoBase
{
    public final int pid;
    public final String processName;
    public final int reasonCode;
    public final int importance;
    public final long pss;
    public final long rss;
    public final long timestamp;
    public final String traceFile;
    
    public ApplicationExitInfo(final int pid, final String processName, final int reasonCode, final int importance, final long pss, final long rss, final long timestamp, final String traceFile) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
    }
    
    @Override
    public final boolean equals(final Object o) {
        final boolean same = o == this;
        boolean traceFilesEqual = true;
        if (same) {
            return true;
        }
        if (!(o instanceof ExitInfoBase)) {
            return false;
        }
        // Fields are compared in declaration order and the first difference returns false.
        // traceFile is compared last because it needs a null-aware test.
        if (this.pid != ((ApplicationExitInfo)o).pid) {
            return false;
        }
        if (!this.processName.equals(((ApplicationExitInfo)o).processName)) {
            return false;
        }
        if (this.reasonCode != ((ApplicationExitInfo)o).reasonCode) {
            return false;
        }
        if (this.importance != ((ApplicationExitInfo)o).importance) {
            return false;
        }
        if (this.pss != ((ApplicationExitInfo)o).pss) {
            return false;
        }
        if (this.rss != ((ApplicationExitInfo)o).rss) {
            return false;
        }
        if (this.timestamp != ((ApplicationExitInfo)o).timestamp) {
            return false;
        }
        final String otherTraceFile = ((ApplicationExitInfo)o).traceFile;
        final String traceFile = this.traceFile;
        // Two null trace files count as equal; a null and a non-null one do not.
        if (traceFile == null) {
            traceFilesEqual = (otherTraceFile == null);
        }
        else {
            traceFilesEqual = traceFile.equals(otherTraceFile);
        }
        return traceFilesEqual;
    }
    
    @Override
    public final int hashCode() {
        final int pid = this.pid;
        final int processNameHash = this.processName.hashCode();
        final int reasonCode = this.reasonCode;
        final int importance = this.importance;
        final long pss = this.pss;
        final long rss = this.rss;
        final long timestamp = this.timestamp;
        final String traceFile = this.traceFile;
        int traceFileHash;
        if (traceFile == null) {
            traceFileHash = 0;
        }
        else {
            traceFileHash = traceFile.hashCode();
        }
        // Starts from pid XOR 1000003 (the hex seed equals the multiplier). For each further field
        // it multiplies by 1000003 and XORs in that field's hash, wrapping on int overflow. Longs
        // are folded by XORing their high 32 bits into the low ones, so a pss of 5 contributes 5,
        // and a null traceFile contributes 0.
        return (((((((pid ^ 0xF4243) * 1000003 ^ processNameHash) * 1000003 ^ reasonCode) * 1000003 ^ importance) * 1000003 ^ (int)(pss ^ pss >>> 32)) * 1000003 ^ (int)(rss ^ rss >>> 32)) * 1000003 ^ (int)(timestamp ^ timestamp >>> 32)) * 1000003 ^ traceFileHash;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ApplicationExitInfo{pid=");
        sb.append(this.pid);
        sb.append(", processName=");
        sb.append(this.processName);
        sb.append(", reasonCode=");
        sb.append(this.reasonCode);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", pss=");
        sb.append(this.pss);
        sb.append(", rss=");
        sb.append(this.rss);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", traceFile=");
        // The trace file and the closing brace are appended by the shared helper, which returns
        // the finished text.
        return CompatHelpers.appendAndBuild(sb, this.traceFile, "}");
    }
}
