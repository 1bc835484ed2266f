/*
 * Shows screenshots grouped into rows, one ScreenshotBean per row with its ScreenPhotoBean list
 * laid out as cells, and tracks selection at both levels. Selection flags live in the beans. A
 * group tap copies the group flag to every photo, a photo tap recomputes the group flag, and both
 * then report the total selected photo count through onSelect. selectAll, setItems and removeFiles
 * change the shared items list and redraw it, while getAllSelectedPhotos and countSelectedPhotos
 * read photo flags, not group flags.
 */
package app.deviceinfo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.test.easy.easycleanerjunk.bean.ScreenPhotoBean;
import com.test.easy.easycleanerjunk.bean.ScreenshotBean;

import app.dialog.ViewInflater;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import res.LayoutIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.CardImageBinding;
import app.ui.binding.GridInfoBinding;

public final class ScreenshotAdapter extends RecyclerView.Adapter {

    public final Function1<? super Integer, Unit> onSelect;
    public ArrayList items = new ArrayList();

    public ScreenshotAdapter(Function1<? super Integer, Unit> select) {
        this.onSelect = select;
    }

    /**
     * Checks photo flags only and ignores group flags; returns true when items is empty or holds
     * only groups without photos.
     */
    public final boolean areAllSelected() {
        for (Object element : this.items) {
            ScreenshotBean bean = (ScreenshotBean) element;
            for (ScreenPhotoBean photo : bean.getScreenPhotoBean()) {
                if (!photo.isSelect()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Flattens the selected photos group by group, keeping each group's photo order.
     */
    public final List<ScreenPhotoBean> getAllSelectedPhotos() {
        Iterable groups = this.items;
        Collection result = new ArrayList();

        Iterator it = groups.iterator();

        while (it.hasNext()) {
            Iterable photos = ((ScreenshotBean) it.next()).getScreenPhotoBean();
            Iterator photoIterator = photos.iterator();
            Collection selected = new ArrayList();

            while (photoIterator.hasNext()) {
                Object photo = photoIterator.next();
                if (((ScreenPhotoBean) photo).isSelect()) {
                    selected.add(photo);
                }
            }

            CollectionsKt.addAll(result, selected);
        }

        return (List) result;
    }

    /**
     * Sets group and photo flags alike so headers and cells agree; it does not call onSelect.
     */
    public final void selectAll(boolean select) {
        ArrayList groups = this.items;
        Iterator it = groups.iterator();

        while (it.hasNext()) {
            Object groupElement = it.next();
            ScreenshotBean group = (ScreenshotBean) groupElement;
            group.setSelect(select);
            Iterable photos = group.getScreenPhotoBean();
            Iterator photoIterator = photos.iterator();

            while (photoIterator.hasNext()) {
                Object photoElement = photoIterator.next();
                ScreenPhotoBean photo = (ScreenPhotoBean) photoElement;
                photo.setSelect(select);
            }
        }

        this.notifyDataSetChanged();
    }

    public final int countSelectedPhotos() {
        // Rebuilds the full selected list on each call, so the cost grows with the total photo
        // count.
        return getAllSelectedPhotos().size();
    }

    public final void setItems(List groups) {
        this.items.clear();
        this.items.addAll((Collection) groups);
        this.notifyDataSetChanged();
    }

    public final void removeFiles(List files) {
        Iterator it = this.items.iterator();

        while (it.hasNext()) {
            Object element = it.next();
            ScreenshotBean group = (ScreenshotBean) element;
            // Photos are matched by ScreenPhotoBean equality against a copy of files and removed
            // from every group.
            group.getScreenPhotoBean().removeAll((Collection) CollectionsKt.toList((Iterable) files));
        }
        // Drop groups left without any photo.
        Function1 emptyPredicate = EmptyScreenshotPredicate.INSTANCE;
        // Removing empty groups keeps bindItem from drawing a header over nothing but placeholder
        // cells.
        this.items.removeIf(element -> applyPredicate(emptyPredicate, element));
        this.notifyDataSetChanged();
    }

    public void bindItem(ScreenshotViewHolder holder, int position) {
        GridInfoBinding binding = GridInfoBinding.bind(holder.itemView);
        Context context = holder.itemView.getContext();
        Object item = this.items.get(position);
        final ScreenshotBean bean = (ScreenshotBean) item;
        // The header label follows the group flag, so it flips once onGroupSelectClick or
        // onPhotoClick triggers a rebind.
        binding.textFirst.setText(bean.isSelect() ? "UNSELECT ALL" : "SELECT ALL");
        binding.textFirst.setOnClickListener(view -> onGroupSelectClick(bean, this, position, view));
        binding.textSecond.setText(bean.getTime());
        // Recycled holders still carry the previous group's cells, so these are cleared before the
        // new cells are added.
        binding.group.removeAllViews();
        Iterator photoIterator = bean.getScreenPhotoBean().iterator();

        while (photoIterator.hasNext()) {
            final ScreenPhotoBean screenPhotoBean = (ScreenPhotoBean) photoIterator.next();
            View photoView = ViewInflater.INSTANCE.inflate(
                    LayoutIds.ITEM_SCREENSHOT_PHOTO,
                    binding.group,
                    false
            );
            CardImageBinding photoBinding = CardImageBinding.bind(photoView);
            ((RequestBuilder) Glide.with(context).load(screenPhotoBean.getFile()).centerCrop()).into(photoBinding.imageFirst);
            photoBinding.ivSelector.setSelected(screenPhotoBean.isSelect());
            View[] views = new View[]{photoBinding.getRoot(), photoBinding.ivSelector};

            // The cell and its selector share one listener, so a tap on either toggles the same
            // photo.
            for (int index = 0; index < 2; ++index) {
                views[index].setOnClickListener(
                        view -> onPhotoClick(screenPhotoBean, photoBinding, bean, this, view)
                );
            }

            binding.group.addView(photoView);
        }

        // Pad short groups with invisible cells.
        if (bean.getScreenPhotoBean().size() < 3) {
            // Two cells are added whatever the count, so one photo gives three cells and two
            // photos give four.
            for (int index = 0; index < 2; ++index) {
                View placeholder = ViewInflater.INSTANCE.inflate(
                        LayoutIds.ITEM_SCREENSHOT_PHOTO,
                        binding.group,
                        false
                );
                // INVISIBLE, so the cell stays hidden but keeps its space, unlike GONE.
                placeholder.setVisibility(View.INVISIBLE);
                binding.group.addView(placeholder);
            }
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((ScreenshotViewHolder) holder, position);
    }

    @Override
    public ScreenshotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.INSTANCE.inflate(
                LayoutIds.ITEM_SCREENSHOT_GROUP,
                parent,
                false
        );
        return new ScreenshotViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final void onGroupSelectClick(
            ScreenshotBean group,
            ScreenshotAdapter adapter,
            int position,
            View view
    ) {
        // Toggles the group and copies the new value to each photo, so a partly selected group
        // whose flag is false becomes fully selected.
        group.setSelect(!group.isSelect());
        Iterator photoIterator = group.getScreenPhotoBean().iterator();

        while (photoIterator.hasNext()) {
            ((ScreenPhotoBean) photoIterator.next()).setSelect(group.isSelect());
        }

        // Only this row is rebound, since no other group changes; the count passed on covers all
        // groups.
        adapter.notifyItemChanged(position);
        adapter.onSelect.invoke(adapter.countSelectedPhotos());
    }

    public static final void onPhotoClick(
            ScreenPhotoBean photo,
            CardImageBinding photoBinding,
            ScreenshotBean group,
            ScreenshotAdapter adapter,
            View view
    ) {
        photo.setSelect(!photo.isSelect());
        photoBinding.ivSelector.setSelected(photo.isSelect());
        // The group counts as selected only when every photo in view is.
        boolean allSelected = true;
        // Trace for photos [selected, unselected, selected]: the inner loop skips the first and
        // stops at the second, so allSelected turns false; the outer loop resumes, the inner loop
        // skips the third, runs out and sets the group to false.
        Iterator photoIterator = group.getScreenPhotoBean().iterator();

        while (photoIterator.hasNext()) {
            ScreenPhotoBean other;
            do {
                if (!photoIterator.hasNext()) {
                    group.setSelect(allSelected);
                    // A full redraw is used so the group header label, not just this cell,
                    // reflects the new group flag.
                    adapter.notifyDataSetChanged();
                    adapter.onSelect.invoke(adapter.countSelectedPhotos());
                    return;
                }

                other = (ScreenPhotoBean) photoIterator.next();
            } while (other.isSelect());

            allSelected = false;
        }

        // Reached when the group has no photos or its last photo is unselected; otherwise the
        // inner return handles the exit.
        group.setSelect(allSelected);
        adapter.notifyDataSetChanged();
        adapter.onSelect.invoke(adapter.countSelectedPhotos());
    }

    public static final boolean applyPredicate(
            Function1 predicate,
            Object group
    ) {
        // Unboxes the Function1 result so removeIf gets a primitive boolean.
        return (Boolean) predicate.invoke(group);
    }

    public final class ScreenshotViewHolder extends RecyclerView.ViewHolder {
        public ScreenshotViewHolder(View view) {
            super(view);
        }
    }

}
