/*
 * Builds views for layout inflation. Five factory methods each create one AppCompat widget from a
 * Context and an AttributeSet. createViewByPrefix builds any other View by loading its class by
 * name and calling its (Context, AttributeSet) constructor, and keeps each constructor it finds in
 * a static cache.
 */
package appcompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Constructor;

/**
 * AppCompat's AppCompatViewInflater: builds the AppCompat versions of the framework widgets, and any
 * other view by its class name.
 */
public class A_2 {
    public static final Class[] constructorSignature = {Context.class, AttributeSet.class};
    public static final int[] onClickAttrs = {android.R.attr.onClick};
    public static final int[] accessibilityHeadingAttrs = {android.R.attr.accessibilityHeading};
    public static final int[] accessibilityPaneTitleAttrs = {android.R.attr.accessibilityPaneTitle};
    public static final int[] screenReaderFocusableAttrs = {android.R.attr.screenReaderFocusable};
    public static final String[] classPrefixList = {"android.widget.", "android.view.", "android.webkit."};
    /**
     * Static, so every instance shares this cache; its keys are the bare name passed in, without
     * the prefix.
     */
    public static final SimpleArrayMap constructorMap = new SimpleArrayMap();
    public final Object[] constructorArgs = new Object[2];

    public AppCompatAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attrs) {
        return new AppCompatAutoCompleteTextView(context, attrs);
    }

    public AppCompatButton createButton(Context context, AttributeSet attrs) {
        // The third argument is the defStyleAttr of AppCompatButton's three-argument constructor,
        // as in createCheckBox; the other factories use the two-argument constructors.
        return new AppCompatButton(context, attrs, 2130968713);
    }

    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        return new AppCompatCheckBox(context, attrs, 2130968741);
    }

    public AppCompatRadioButton createRadioButton(Context context, AttributeSet attrs) {
        return new AppCompatRadioButton(context, attrs);
    }

    public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        return new AppCompatTextView(context, attrs);
    }

    // Creates a view by class name, caching its constructor; returns null when that fails.
    public final View createViewByPrefix(Context context, String name, String prefix) {
        SimpleArrayMap cache = A_2.constructorMap;
        Constructor constructor = (Constructor) cache.getOrDefault(name, null);
        try {
            if (constructor == null) {
                // A null prefix loads name as given; otherwise prefix and name are joined, so
                // "android.widget." and "Button" load android.widget.Button. The class is not
                // initialized here, and asSubclass rejects any class that is not a View.
                constructor = Class.forName(prefix != null ? prefix.concat(name) : name, false, context.getClassLoader())
                        .asSubclass(View.class).getConstructor(constructorSignature);
                // Only lookups that succeed are cached, so a failing name is tried again on every
                // call. Because the key has no prefix, a later call with the same name and another
                // prefix reuses this constructor.
                cache.put(name, constructor);
            }
            constructor.setAccessible(true);
            // The shared array constructorArgs supplies both constructor arguments.
            return (View) constructor.newInstance(constructorArgs);
        } catch (Exception e) {
            // Every failure gives null: a missing class or constructor, a class that is not a
            // View, or an exception thrown inside the constructor.
            return null;
        }
    }
}
