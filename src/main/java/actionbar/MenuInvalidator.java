package actionbar;

import app.runner.TaskRunnable;

import appcompat.D_2;

/**
 * Stand-in for an R8-merged Runnable; of its kinds only 11 is in the repo,
 * ToolbarActionBar's menu invalidator (appcompat.D_2.menuInvalidator). It is TaskRunnable's case
 * 11, which rebuilds the toolbar's menu through the window callback, so it hands on to that.
 */
public final class MenuInvalidator implements Runnable {
    public final int kind;
    public final Object target;

    public MenuInvalidator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // A new host is built on each run, so it reads the bar's window callback and menu as they
        // are at that moment.
        new TaskRunnable(kind, new ToolbarMenuHost((D_2) target)).run();
    }
}
