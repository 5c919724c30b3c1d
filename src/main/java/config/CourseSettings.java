package config;

/**
 * The settings PriceConfig.course holds (Crashlytics' session settings).
 */
public abstract class CourseSettings {
}
