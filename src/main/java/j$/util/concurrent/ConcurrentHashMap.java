package j$.util.concurrent;

/**
 * Missing from the first commit: the desugared JDK library's ConcurrentHashMap under its j$ name;
 * it is the JDK's.
 */
public class ConcurrentHashMap extends java.util.concurrent.ConcurrentHashMap {
}
