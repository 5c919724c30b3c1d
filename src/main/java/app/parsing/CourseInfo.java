/*
 * Immutable record of one course's display data, code and numeric level; each field is assigned
 * once in the constructor.
 */
package app.parsing;

import category.Category;
import category.CourseCategory;

public final class CourseInfo {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Category category;
    public final String imageUrl;
    public final String link;
    public final String code;
    public final int level;

    public CourseInfo(String id, String title, String subtitle, String description, CourseCategory category, String imageUrl, String link, String code, int level) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        // The parameter is a CourseCategory but the field is the wider Category, so each instance
        // built here holds a CourseCategory or null.
        this.category = category;
        this.imageUrl = imageUrl;
        this.link = link;
        this.code = code;
        this.level = level;
    }
}
