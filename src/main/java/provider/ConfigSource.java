package provider;

/**
 * What ConfigParser.parse reads settings from (Crashlytics' settings source); nothing is called on it.
 */
public interface ConfigSource {
}
