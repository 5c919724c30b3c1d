package d;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Constructor;

import k.W_2;

public class A_2 {
    /**
     * Constructor signature looked up for every view class: (Context, AttributeSet).
     */
    public static final Class[] b = {Context.class, AttributeSet.class};
    public static final int[] c = {android.R.attr.onClick};
    public static final int[] d = {android.R.attr.accessibilityHeading};
    public static final int[] e_2 = {android.R.attr.accessibilityPaneTitle};
    public static final int[] f = {android.R.attr.screenReaderFocusable};
    /**
     * Candidate package prefixes for unqualified view names.
     */
    public static final String[] g = {"android.widget.", "android.view.", "android.webkit."};
    public static final SimpleArrayMap h = new SimpleArrayMap();
    public final Object[] a = new Object[2];

    public k.l_2 a(Context context, AttributeSet attrs) {
        return new k.l_2(context, attrs);
    }

    public k.m_2 b(Context context, AttributeSet attrs) {
        return new k.m_2(context, attrs, 2130968713);
    }

    public k.n_2 c(Context context, AttributeSet attrs) {
        return new k.n_2(context, attrs, 2130968741);
    }

    public k.y_2 d(Context context, AttributeSet attrs) {
        return new k.y_2(context, attrs);
    }

    public W_2 e(Context context, AttributeSet attrs) {
        return new W_2(context, attrs);
    }

    // Creates a view by class name, caching its constructor; returns null when that fails.
    public final View f(Context context, String name, String prefix) {
        // The cache is keyed by name alone. A name first loaded with one prefix reuses that
        // constructor whatever prefix is passed later.
        SimpleArrayMap cache = A_2.h;
        Constructor constructor = (Constructor) cache.getOrDefault(name, null);
        try {
            if (constructor == null) {
                // The class is loaded without being initialised and must be a View subclass.
                constructor = Class.forName(prefix != null ? prefix.concat(name) : name, false, context.getClassLoader())
                        .asSubclass(View.class).getConstructor(b);
                cache.put(name, constructor);
            }
            constructor.setAccessible(true);
            // The shared array a supplies both constructor arguments.
            return (View) constructor.newInstance(a);
        } catch (Exception e) {
            return null;
        }
    }
}
