package constraints;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for constraintlayout's ConstraintAttribute.parse (served) under the
 * name SlotPair calls: reads a CustomAttribute or CustomMethod tag into the map.
 */
public final class CustomAttributes {
    /**
     * No instances are made; only the static parse is used.
     */
    private CustomAttributes() {
    }

    public static void parse(Context context, XmlPullParser parser, HashMap<String, ConstraintAttribute> attributes) {
        // Adds entries to the given map in place; the parser must be on a CustomAttribute or
        // CustomMethod tag.
        ConstraintAttribute.parse(context, parser, attributes);
    }
}
