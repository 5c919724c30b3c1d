package category;

/**
 * The type of CourseInfo.category; CourseCategory is the one CourseInfo is built with.
 */
public abstract class Category {
}
