package app.tree;

/**
 * Missing from the first commit: the element that ItemGroup and ItemList extend (a kotlin-reflect Java-structure element, not identified further); they call nothing on it.
 */
public interface TreeNode {
}
