/*
 * Tree node that exposes its items as an ArrayList.
 */
package app.tree;

import java.util.ArrayList;

public interface ItemList extends TreeNode {
    ArrayList getItems();
}
