/*
 * Tree node that exposes its children and resolves a Selector to an Element.
 */
package app.tree;

import app.model.Element;
import app.query.Selector;

import java.util.Collection;

public interface ItemGroup extends TreeNode {
    Collection getChildren();

    Element resolve(Selector selector);
}
