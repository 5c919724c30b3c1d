package androidx.recyclerview.widget;

/**
 * Stand-in: opens recyclerview's package-private StaggeredGridLayoutManager.checkForGaps to its
 * gap-check runnable (app.runner.TaskRunnable case 18).
 */
public final class StaggeredGridGaps {
    private StaggeredGridGaps() {
    }

    public static boolean check(StaggeredGridLayoutManager layoutManager) {
        return layoutManager.checkForGaps();
    }
}
