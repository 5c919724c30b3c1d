package category;

/**
 * Missing from the first commit: the type of CourseInfo.category; CourseCategory is the one CourseInfo is built with.
 */
public abstract class Category {
}
