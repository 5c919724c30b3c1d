package app.tree;

/**
 * The element that ItemGroup and ItemList extend (a kotlin-reflect Java-structure element); they
 * call nothing on it.
 */
public interface TreeNode {
}
