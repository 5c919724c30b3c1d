package deserialization;

/**
 * Stand-in for kotlin-reflect's deserialization ClassData (a class's metadata proto with its name
 * resolver); it holds the served one.
 */
public final class ClassData {
    public final kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData data;

    public ClassData(kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Shows the wrapped data's own text, so logs read like the served ClassData.
        return data.toString();
    }
}
