package B6;

import android.content.Context;
import android.view.KeyEvent;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * Missing from the first commit: AppCompat's ActionBar under its shortened name, with the members
 * ToolbarActionBar (appcompat.D_2) overrides: G display options, J themed context, M hide, N invalidate the
 * options menu, X on destroy, Z key shortcut, b0 menu key, c0 open and g close the options menu,
 * h0 home-as-up, i collapse the action view, i0 hide the title, j0 home description, k0 home-as-up
 * indicator, n0 title, o0 window title, u menu visibility changed.
 */
public abstract class e {
    public abstract int G();

    public abstract Context J();

    public abstract void M();

    public abstract boolean N();

    public abstract void W();

    public abstract void X();

    public abstract boolean Z(int keyCode, KeyEvent event);

    public abstract boolean b0(KeyEvent event);

    public abstract boolean c0();

    public abstract boolean g();

    public abstract void g0(boolean enabled);

    public abstract void h0(boolean enabled);

    public abstract boolean i();

    public abstract void i0();

    public abstract void j0(int value);

    public abstract void k0(DrawerArrowDrawable icon);

    public abstract void l0();

    public abstract void m0(boolean enabled);

    public abstract void n0(CharSequence title);

    public abstract void o0(CharSequence title);

    public abstract void u(boolean value);
}
