package store;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the store app.json.MultiCallback kind 19 picks from API 24 on, an
 * unbounded thread-safe map.
 */
public class PlatformStore extends ConcurrentHashMap<Object, Object> {
}
