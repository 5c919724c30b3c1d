package items;

/**
 * Stand-in for recyclerview's DiffUtil.Callback (an abstract class in the served
 * jar) as the position-based calls AsyncListDiffer's diff callback (app.json.MultiCallback) answers;
 * checkItemPair is getChangePayload, which has no payload to give.
 */
public interface ItemCallbacks {
    /**
     * Positions index the old and new lists separately, so the two need not be equal.
     */
    boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

    boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

    void checkItemPair(int oldItemPosition, int newItemPosition);
}
