package category;

/**
 * The category CourseInfo is built with, a Category.
 */
public abstract class CourseCategory extends Category {
}
