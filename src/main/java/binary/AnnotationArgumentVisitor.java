package binary;

import constants.ClassLiteral;

import names.ClassId;
import names.Name;

/**
 * Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor over
 * the app's names.Name/ClassId stand-ins (the served one takes the served, final Name and ClassId).
 */
public interface AnnotationArgumentVisitor {
    void onValueChanged(Name name, Object value);

    void visitClassLiteral(Name name, ClassLiteral classLiteral);

    void visitEnum(Name name, ClassId enumClassId, Name enumEntryName);

    /**
     * Returns the visitor for a nested annotation's own arguments.
     */
    AnnotationArgumentVisitor visitAnnotation(ClassId classId, Name name);

    AnnotationArrayArgumentVisitor visitArray(Name name);

    /**
     * The default does nothing, so implementers override it only when they act at the end.
     */
    default void visitEnd() {
    }
}
