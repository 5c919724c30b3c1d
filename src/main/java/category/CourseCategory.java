package category;

/**
 * Missing from the first commit: the category CourseInfo is built with, a Category.
 */
public abstract class CourseCategory extends Category {
}
