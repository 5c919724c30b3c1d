/*
 * Subtype of ItemGroup that adds no members of its own.
 */
package app.tree;

public interface ExpandableGroup extends ItemGroup {
}
