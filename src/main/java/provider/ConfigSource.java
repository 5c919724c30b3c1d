package provider;

/**
 * Missing from the first commit: what ConfigParser.parse reads settings from (Crashlytics' settings source, not identified further); nothing is called on it.
 */
public interface ConfigSource {
}
