package app.photo;

import android.content.Context;

/** Loads the "all images" album from MediaStore and hands it to the callback. */
public final class AlbumLoader {
    public AlbumLoader(Context context, AlbumsCallback callback) {
        callback.onAlbumsLoaded(new Album("All", PhotoLoader.INSTANCE.queryImagePaths(context)));
    }
}
