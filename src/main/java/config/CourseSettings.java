package config;

/**
 * Missing from the first commit: the settings PriceConfig.course holds (Crashlytics' session settings, not identified further).
 */
public abstract class CourseSettings {
}
