package binary;

/**
 * Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor
 * (the elements of an array argument of a class-file annotation, then its end).
 */
public interface AnnotationArrayArgumentVisitor {
    void visit(Object value);

    /**
     * Called once, after the array's last element.
     */
    void visitEnd();
}
