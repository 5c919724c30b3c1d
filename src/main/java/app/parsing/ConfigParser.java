/*
 * Builds a PriceConfig from a config source's JSON object, and throws JSONException when the JSON
 * does not fit.
 */
package app.parsing;

import org.json.JSONException;
import org.json.JSONObject;

import provider.ConfigSource;

public interface ConfigParser {
  PriceConfig parse(ConfigSource source, JSONObject json) throws JSONException;
}
