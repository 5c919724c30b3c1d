/*
 * A row with no data whose kind the caller chooses.
 */
package app.navigation;

public final class PlaceholderItem extends GradesListItem {
    public PlaceholderItem(int viewType) {
      super(viewType);
    }
}
