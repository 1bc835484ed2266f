package app.photo;

/** Receives the album of all images once it is loaded. */
public interface AlbumsCallback {
    void onAlbumsLoaded(Album allImages);
}
