/*
 * Base of the grades list rows, storing the int row kind viewType.
 */
package app.navigation;

public abstract class GradesListItem {
    public final int viewType;

    public GradesListItem(int viewType) {
        this.viewType = viewType;
    }

}
