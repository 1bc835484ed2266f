package app.photo;

import app.base.FileSizeFormatter;

/** One photo of the picker: its file path and size in bytes (item type 0 takes one grid cell). */
public class PhotoEntity {
    private final String path;
    private final long size;
    private final int itemType;

    public PhotoEntity(String path, long size) {
        this.path = path;
        this.size = size;
        this.itemType = 0;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getSizeText() {
        return FileSizeFormatter.INSTANCE.format(size);
    }

    public int getItemType() {
        return itemType;
    }
}
