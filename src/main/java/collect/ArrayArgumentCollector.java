package collect;

import java.util.ArrayList;

import binary.AnnotationArrayArgumentVisitor;

/**
 * Stand-in for kotlin-reflect's CollectStringArrayAnnotationVisitor as
 * KotlinSerializedIrArgumentVisitor uses it for the "b" argument: collects the array's strings and
 * keeps them as result at visitEnd.
 */
public final class ArrayArgumentCollector implements AnnotationArrayArgumentVisitor {
    public final Object owner;
    public final int kind;
    private final ArrayList<String> strings = new ArrayList<>();
    public String[] result;

    public ArrayArgumentCollector(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void visit(Object value) {
        // Non-string elements are dropped, so result may be shorter than the array.
        if (value instanceof String) {
            strings.add((String) value);
        }
    }

    @Override
    public void visitEnd() {
        // result stays null until visitEnd. An array with no strings gives a zero-length result.
        result = strings.toArray(new String[0]);
    }
}
