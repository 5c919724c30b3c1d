package constants;

import names.ClassId;

/**
 * Stand-in for kotlin-reflect's ClassLiteralValue (a class literal argument: the
 * class and how deep it is nested in arrays).
 */
public final class ClassLiteral {
    public final ClassId classId;
    public final int arrayNestedness;

    public ClassLiteral(ClassId classId, int arrayNestedness) {
        this.classId = classId;
        this.arrayNestedness = arrayNestedness;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Wraps the class once per nesting level: nestedness 2 gives
        // kotlin/Array<kotlin/Array<C>>, where C is the classId text, and 0 gives C alone.
        for (int i = 0; i < arrayNestedness; i++) {
            sb.append("kotlin/Array<");
        }
        sb.append(classId);
        for (int i = 0; i < arrayNestedness; i++) {
            sb.append(">");
        }
        return sb.toString();
    }
}
