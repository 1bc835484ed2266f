package app.photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.test.easy.easycleanerjunk.R;

import java.util.ArrayList;
import java.util.List;

/** The picker's grid: a thumbnail per photo with a check mark that follows the SelectionManager. */
public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.Holder> {
    private final ItemEventListener listener;
    private final List<PhotoEntity> entities = new ArrayList<>();

    public PhotoAdapter(ItemEventListener listener) {
        this.listener = listener;
    }

    public void setItems(List<PhotoEntity> items) {
        entities.clear();
        entities.addAll(items);
        notifyDataSetChanged();
    }

    public List<PhotoEntity> getEntities() {
        return entities;
    }

    /** The selection holds only this grid's photos (the picker clears it on load). */
    public boolean isAllSelected() {
        return !entities.isEmpty() && SelectionManager.getInstance().getCount() == entities.size();
    }

    /** Reports each photo whose state changes to the listener, which updates the selection. */
    public void selectAll(boolean select) {
        for (PhotoEntity entity : entities) {
            if (SelectionManager.getInstance().getSelected().contains(entity) != select) {
                listener.onItemSelectionChanged(select, entity);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_compress_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PhotoEntity entity = entities.get(position);
        boolean selected = SelectionManager.getInstance().getSelected().contains(entity);
        Glide.with(holder.thumb).load(entity.getPath()).into(holder.thumb);
        holder.check.setImageResource(selected ? R.drawable.ic_photo_checked : R.drawable.ic_photo_unchecked);
        holder.thumb.setOnClickListener(v -> listener.onItemClick(holder.getBindingAdapterPosition(), entity));
        holder.check.setOnClickListener(v -> {
            listener.onItemSelectionChanged(!selected, entity);
            notifyItemChanged(holder.getBindingAdapterPosition());
        });
    }

    @Override
    public int getItemViewType(int position) {
        return entities.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final ImageView check;

        Holder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.photo_thumb);
            check = itemView.findViewById(R.id.photo_check);
        }
    }
}
