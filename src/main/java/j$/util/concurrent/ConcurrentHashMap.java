package j$.util.concurrent;

/**
 * Stand-in for the desugared JDK library's ConcurrentHashMap under its j$ name; it is the JDK's.
 */
public class ConcurrentHashMap extends java.util.concurrent.ConcurrentHashMap {
}
