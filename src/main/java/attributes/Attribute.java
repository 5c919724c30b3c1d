package attributes;

/**
 * The element SwitchComparator's kind 1 orders by the text its
 * function maps it to (no members are called).
 */
public interface Attribute {
}
