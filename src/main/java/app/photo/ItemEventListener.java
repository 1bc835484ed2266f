package app.photo;

/** Clicks and check changes of the picker's grid items. */
public interface ItemEventListener {
    void onItemClick(int position, Object entity);

    void onItemSelectionChanged(boolean selected, Object entity);
}
