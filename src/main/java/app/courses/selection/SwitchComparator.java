/*
 * Comparator whose rule is chosen by kind and whose source object must match that rule: a Courses
 * object for ordering grouping names, a function for text keys, a toggle group for buttons, or a
 * two-argument function for anything else. A source that doesn't match its kind fails with
 * ClassCastException on the first compare.
 */
package app.courses.selection;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.torvobex.android.payments.model.Courses;

import attributes.Attribute;

import logging.EventLogger;

import functions.BinaryFunction;
import functions.UnaryFunction;

import checks.NullChecks;

import java.util.Comparator;

public final class SwitchComparator implements Comparator
{
    // Selects the comparison: 0 grouping order, 1 selected text, 2 toggle button order, else a delegated function.
    public final int kind;
    public final Object source;

    public SwitchComparator(final int kind, final Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                // Grouping names are ordered by their position in the groupings list; a name not
                // in the list gets indexOf -1 and so sorts before every listed name.
                return EventLogger.compare(((Courses) this.source).getGroupings().indexOf((String) o), ((Courses) this.source).getGroupings().indexOf((String) o2));
            }
            case 1: {
                final UnaryFunction function = (UnaryFunction) this.source;
                final Attribute attribute = (Attribute) o;
                NullChecks.checkNotNullExpressionValue("it", attribute);
                // Each attribute is mapped through the function and turned into a string, and the
                // two strings are then compared.
                final String string = function.apply(attribute).toString();
                final Attribute attribute2 = (Attribute) o2;
                NullChecks.checkNotNullExpressionValue("it", attribute2);
                return EventLogger.compare(string, function.apply(attribute2).toString());
            }
            case 2: {
                final MaterialButton materialButton = (MaterialButton) o;
                final MaterialButton materialButton2 = (MaterialButton) o2;
                // Unchecked buttons sort before checked ones, then unpressed before pressed, then
                // by position in the group. For example, two checked, unpressed buttons at
                // children 0 and 2 give -1.
                int result = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (result == 0) {
                    result = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (result == 0) {
                        result = Integer.valueOf(((MaterialButtonToggleGroup) this.source).indexOfChild(materialButton)).compareTo(Integer.valueOf(((MaterialButtonToggleGroup) this.source).indexOfChild(materialButton2)));
                    }
                }
                return result;
            }
            default: {
                final BinaryFunction comparison = (BinaryFunction) this.source;
                NullChecks.checkNotNullParameter("$tmp0", comparison);
                // The function's result must be a Number; its int value is the comparison result.
                return ((Number) comparison.invoke(o, o2)).intValue();
            }
        }
    }
}
