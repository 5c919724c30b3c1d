package A3;

import actionbar.ToolbarMenuHost;

import app.runner.TaskRunnable;

import appcompat.D_2;

/**
 * Missing from the first commit: an R8-merged Runnable; of its kinds only 11 is in the repo,
 * ToolbarActionBar's menu invalidator (appcompat.D_2.menuInvalidator). It is TaskRunnable's case
 * 11, which rebuilds the toolbar's menu through the window callback, so it hands on to that.
 */
public final class b implements Runnable {
    public final int kind;
    public final Object target;

    public b(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        new TaskRunnable(kind, new ToolbarMenuHost((D_2) target)).run();
    }
}
