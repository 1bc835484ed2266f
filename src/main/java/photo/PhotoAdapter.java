/*
 * Shows a list of photos in a RecyclerView. Each row is an inflated item_gallery_photo view, and
 * binding a row loads the photo at that position into it with Glide. The constructor keeps the
 * given list itself, so changes to it appear only after the adapter is told through a notify call.
 */
package photo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.test.easy.easycleanerjunk.R;

import java.util.List;

import app.photo.PhotoEntity;

/** The preview's gallery: one image per chosen photo. */
public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.Holder> {
    private final Activity activity;
    /**
     * A raw List: every element must be a PhotoEntity, or onBindViewHolder throws
     * ClassCastException.
     */
    private final List photos;

    public PhotoAdapter(Activity activity, List photos) {
        this.activity = activity;
        this.photos = photos;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(activity.getLayoutInflater().inflate(R.layout.item_gallery_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Glide.with(activity) ties the load to the activity's lifecycle, so pending loads stop
        // when the activity is destroyed.
        Glide.with(activity).load(((PhotoEntity) photos.get(position)).getPath()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View itemView) {
            super(itemView);
            // The inflated layout's root must itself be the ImageView; the cast fails otherwise.
            image = (ImageView) itemView;
        }
    }
}
