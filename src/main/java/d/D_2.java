package d;

import K.W_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

import k.e1_2;
import k.i1_2;

public final class D_2 extends actionbar.ActionBar {
    public boolean d;
    public boolean e;
    public boolean f;
    public final ArrayList g = new ArrayList<>();
    public final actionbar.MenuInvalidator h = new actionbar.MenuInvalidator(11, this);
    public final i1_2 a;
    public final Window.Callback b;
    public final C_2 c;

    /**
     * The title is applied only if none was set explicitly before. It is shown only while display
     * bit 8 is set.
     */
    public D_2(MaterialToolbar toolbar, CharSequence title, q_2 callback) {
        C_2 menuListener = new C_2(this);
        toolbar.getClass();
        this.a = new i1_2(toolbar, false);
        callback.getClass();
        b = callback;
        this.a.k = callback;
        // This listener and field c are separate C_2 instances.
        toolbar.setOnMenuItemClickListener(menuListener);
        if (!this.a.g) {
            this.a.h = title;
            if ((this.a.b & 8) != 0) {
                Toolbar toolbarView = this.a.a;
                toolbarView.setTitle(title);
                if (this.a.g) {
                    W_2.l(toolbarView.getRootView(), title);
                }
            }
        }
        this.c = new C_2(this);
    }

    @Override
    public final int getDisplayOptions() {
        return a.b;
    }

    @Override
    public final Context getThemedContext() {
        return a.a.getContext();
    }

    @Override
    public final void hide() {
        a.a.setVisibility(8);
    }

    @Override
    public final boolean invalidateOptionsMenu() {
        i1_2 wrapper = this.a;
        View toolbarView = wrapper.a;
        actionbar.MenuInvalidator runnable = this.h;
        // Removing before posting keeps at most one pending copy of h on the toolbar.
        toolbarView.removeCallbacks(runnable);
        View view = wrapper.a;
        WeakHashMap viewMap = W_2.a;
        view.postOnAnimation(runnable);
        return true;
    }

    @Override
    public final void W() {}

    @Override
    public final void onDestroy() {
        a.a.removeCallbacks(h);
    }

    @Override
    public final boolean onKeyShortcut(int keyCode, KeyEvent event) {
        Menu menu = s0();
        if (menu != null) {
            // A null event uses device -1. Qwerty mode is on unless the keyboard type is 1.
            menu.setQwertyMode(KeyCharacterMap.load(event != null ? event.getDeviceId() : -1).getKeyboardType() != 1);
            return menu.performShortcut(keyCode, event, 0);
        }
        return false;
    }

    @Override
    public final boolean onMenuKeyEvent(KeyEvent event) {
        // Only key-up (action 1) opens the options menu. The event is always reported as handled.
        if (event.getAction() == 1) {
            openOptionsMenu();
        }
        return true;
    }

    @Override
    public final boolean openOptionsMenu() {
        return a.a.showOverflowMenu();
    }

    @Override
    public final boolean closeOptionsMenu() {
        ActionMenuView menuView = i1_2.menuView(a.a);
        if (menuView != null) {
            if (menuView.hideOverflowMenu()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g0(boolean enabled) {}

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean enabled) {
        // Changes only bit 4 and keeps the others: b = 9 with enabled gives 13, and b = 13 with
        // disabled gives 9.
        int flag = enabled ? 4 : 0;
        i1_2 wrapper = this.a;
        wrapper.a(flag & 4 | wrapper.b & ~4);
    }

    @Override
    public final boolean collapseActionView() {
        // Reports true whenever an expanded item exists, after collapsing it.
        e1_2 expanded = e1_2.of(a.a);
        if (expanded != null) {
            j.o_2 item = expanded.k;
            if (item != null) {
                if (expanded == null) {
                    item = null;
                }
                if (item != null) {
                    item.collapseActionView();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void hideTitle() {
        i1_2 wrapper = this.a;
        // Clears bit 8, so titles set later are stored but not shown on the toolbar.
        wrapper.a(wrapper.b & ~8);
    }

    @Override
    public final void setHomeActionContentDescription(int value) {
        a.b(value);
    }

    @Override
    public final void setHomeAsUpIndicator(f.g_2 icon) {
        Drawable drawable = icon;
        i1_2 wrapper = this.a;
        // The given icon is kept in f even when it isn't shown.
        wrapper.f = icon;
        int homeFlag = wrapper.b & 4;
        Toolbar toolbar = wrapper.a;
        // The icon is shown only while bit 4 is set. Null falls back to wrapper.o.
        if (homeFlag != 0) {
            if (icon == null) {
                drawable = wrapper.o;
            }
        } else {
            icon = null;
            drawable = null;
        }
        toolbar.setNavigationIcon(drawable);
    }

    @Override
    public final void l0() {}

    @Override
    public final void m0(boolean enabled) {}

    @Override
    public final void setTitle(CharSequence title) {
        i1_2 wrapper = this.a;
        // Marks the title as explicitly set, so later setWindowTitle calls leave it alone.
        wrapper.g = true;
        wrapper.h = title;
        if ((wrapper.b & 8) != 0) {
            Toolbar toolbar = wrapper.a;
            toolbar.setTitle(title);
            if (wrapper.g) {
                W_2.l(toolbar.getRootView(), title);
            }
        }
    }

    @Override
    public final void setWindowTitle(CharSequence title) {
        i1_2 wrapper = this.a;
        // Does nothing once setTitle has set a title.
        if (!wrapper.g) {
            wrapper.h = title;
            if ((wrapper.b & 8) != 0) {
                Toolbar toolbar = wrapper.a;
                toolbar.setTitle(title);
                if (wrapper.g) {
                    W_2.l(toolbar.getRootView(), title);
                }
            }
        }
    }

    // Sets the menu callbacks on the toolbar once, then returns its menu.
    public final Menu s0() {
        // e guards the setup, so the callbacks are installed only on the first call.
        boolean callbacksSet = e;
        i1_2 wrapper = this.a;
        if (!callbacksSet) {
            actionbar.ActionMenuPresenterCallback actionCallback = new actionbar.ActionMenuPresenterCallback(5, this);
            actionbar.MenuBuilderCallback menuCallback = new actionbar.MenuBuilderCallback(1, this);
            Toolbar toolbar = wrapper.a;
            toolbar.setMenuCallbacks(actionCallback, menuCallback);
            ActionMenuView menuView = i1_2.menuView(toolbar);
            if (menuView != null) {
                menuView.setMenuCallbacks(actionCallback, menuCallback);
            }
            e = true;
        }
        return wrapper.a.getMenu();
    }

    @Override
    public final void dispatchMenuVisibilityChanged(boolean value) {
        // Repeating the current value does nothing.
        if (value == this.f) {
            return;
        }
        this.f = value;
        ArrayList listeners = this.g;
        if (listeners.size() > 0) {
            actionbar.MenuVisibilityListeners.cast(listeners.get(0));
            throw null;
        }
    }
}
