package app.photo;

import java.util.List;

/** A named set of image paths from MediaStore. */
public final class Album {
    private final String name;
    private final List<String> photos;

    public Album(String name, List<String> photos) {
        this.name = name;
        this.photos = photos;
    }

    public String getName() {
        return name;
    }

    public List<String> photos() {
        return photos;
    }
}
