package app.photo;

import java.util.ArrayList;
import java.util.List;

/** The photos chosen for compression, shared by the picker, the preview and the compression screen. */
public final class SelectionManager {
    private static final SelectionManager INSTANCE = new SelectionManager();
    private final List<PhotoEntity> selected = new ArrayList<>();

    public static SelectionManager getInstance() {
        return INSTANCE;
    }

    public void select(PhotoEntity entity) {
        if (!selected.contains(entity)) selected.add(entity);
    }

    public void deselect(PhotoEntity entity) {
        selected.remove(entity);
    }

    public void clear() {
        selected.clear();
    }

    public List<PhotoEntity> getSelected() {
        return selected;
    }

    /** The selection in order; the preview indexes into it. */
    public List<PhotoEntity> getPhotoList() {
        return selected;
    }

    public int getCount() {
        return selected.size();
    }

    /** The entity at index, or null once the selection no longer has it. */
    public PhotoEntity getEntity(int index) {
        return index >= 0 && index < selected.size() ? selected.get(index) : null;
    }
}
