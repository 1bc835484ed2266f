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

/**
 * Shows screenshots grouped by ScreenshotBean, each group a header plus a grid of photos. A
 * group's select flag follows whether all of its photos are selected.
 */
public final class ScreenshotAdapter extends RecyclerView.Adapter {

    public final Function1<? super Integer, Unit> onSelect;
    public ArrayList items = new ArrayList();

    public ScreenshotAdapter(Function1<? super Integer, Unit> select) {
        this.onSelect = select;
    }

    /**
     * Checks photo flags, not group flags. The result is true when there are no groups or no
     * photos.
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
     * Returns the selected photos of all groups, flattened in group order.
     */
    public final List<ScreenPhotoBean> getAllSelectedPhotos() {
        Iterable $this$flatMap$iv = this.items;
        Collection destination$iv = new ArrayList();

        Iterator it = $this$flatMap$iv.iterator();

        while (it.hasNext()) {
            Iterable element$iv = ((ScreenshotBean) it.next()).getScreenPhotoBean();
            Iterator it2 = element$iv.iterator();
            Collection destination$iv$iv = new ArrayList();

            while (it2.hasNext()) {
                Object element$iv$iv2 = it2.next();
                if (((ScreenPhotoBean) element$iv$iv2).isSelect()) {
                    destination$iv$iv.add(element$iv$iv2);
                }
            }

            CollectionsKt.addAll(destination$iv, destination$iv$iv);
        }

        return (List) destination$iv;
    }

    public final void selectAll(boolean select) {
        ArrayList $this$forEach$iv = this.items;
        Iterator it = $this$forEach$iv.iterator();

        while (it.hasNext()) {
            Object element$iv = it.next();
            ScreenshotBean it2 = (ScreenshotBean) element$iv;
            // Group and photo flags are set together so the header label matches the photos.
            it2.setSelect(select);
            Iterable $this$forEach$iv2 = it2.getScreenPhotoBean();
            Iterator it3 = $this$forEach$iv2.iterator();

            while (it3.hasNext()) {
                Object element$iv2 = it3.next();
                ScreenPhotoBean it4 = (ScreenPhotoBean) element$iv2;
                it4.setSelect(select);
            }
        }

        this.notifyDataSetChanged();
    }

    /**
     * Sums the selected photos of each group. For example, groups with 2 and 1 selected give 3.
     */
    public final int countSelectedPhotos() {
        Iterator it = this.items.iterator();

        int count;
        Iterable $this$count$iv;
        Collection destination$iv$iv;
        Iterator it2;
        Object element$iv$iv2;
        for (count = 0; it.hasNext(); count += destination$iv$iv.size()) {
            Object element$iv = it.next();
            ScreenshotBean it3 = (ScreenshotBean) element$iv;
            $this$count$iv = it3.getScreenPhotoBean();
            destination$iv$iv = new ArrayList();
            it2 = $this$count$iv.iterator();

            while (it2.hasNext()) {
                element$iv$iv2 = it2.next();
                if (((ScreenPhotoBean) element$iv$iv2).isSelect()) {
                    destination$iv$iv.add(element$iv$iv2);
                }
            }
        }

        return count;
    }

    public final void setItems(List screenshotBean) {
        this.items.clear();
        this.items.addAll((Collection) screenshotBean);
        this.notifyDataSetChanged();
    }

    /**
     * Removes the given files from every group by equality.
     */
    public final void removeFiles(List files) {
        Iterator it = this.items.iterator();

        while (it.hasNext()) {
            Object element$iv = it.next();
            ScreenshotBean it2 = (ScreenshotBean) element$iv;
            it2.getScreenPhotoBean().removeAll((Collection) CollectionsKt.toList((Iterable) files));
        }
        // Drop groups left without any photo.
        Function1 emptyPredicate = EmptyScreenshotPredicate.INSTANCE;
        this.items.removeIf(element -> applyPredicate(emptyPredicate, element));
        this.notifyDataSetChanged();
    }

    public void bindItem(ScreenshotViewHolder holder, int position) {
        GridInfoBinding binding = GridInfoBinding.bind(holder.itemView);
        Context context = holder.itemView.getContext();
        Object item = this.items.get(position);
        final ScreenshotBean bean = (ScreenshotBean) item;
        // The label follows the group flag, not a recount of its photos.
        binding.textFirst.setText(bean.isSelect() ? "UNSELECT ALL" : "SELECT ALL");
        binding.textFirst.setOnClickListener(view -> onGroupSelectClick(bean, this, position, view));
        binding.textSecond.setText(bean.getTime());
        // Holders are reused, so old photo cells must be cleared before this group's photos are
        // added, or they pile up.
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
            // The cell and its selector share one toggle handler.
            View[] views = new View[]{photoBinding.getRoot(), photoBinding.ivSelector};

            for (int index = 0; index < 2; ++index) {
                views[index].setOnClickListener(
                        view -> onPhotoClick(screenPhotoBean, photoBinding, bean, this, view)
                );
            }

            binding.group.addView(photoView);
        }

        // Pad short groups with invisible cells.
        if (bean.getScreenPhotoBean().size() < 3) {
            // One photo gives three cells and two photos give four. Groups of three or more get no
            // padding.
            for (int index = 0; index < 2; ++index) {
                View placeholder = ViewInflater.INSTANCE.inflate(
                        LayoutIds.ITEM_SCREENSHOT_PHOTO,
                        binding.group,
                        false
                );
                // 4 is INVISIBLE, so the cell stays hidden but keeps its space, unlike GONE.
                placeholder.setVisibility(4);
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

    /**
     * Toggles the whole group. The new group flag is copied to every photo, only this row is
     * redrawn, and the total count across all groups is reported.
     */
    public static final void onGroupSelectClick(
            ScreenshotBean $bean,
            ScreenshotAdapter this$0,
            int position,
            View it
    ) {
        $bean.setSelect(!$bean.isSelect());
        Iterator it2 = $bean.getScreenPhotoBean().iterator();

        while (it2.hasNext()) {
            ((ScreenPhotoBean) it2.next()).setSelect($bean.isSelect());
        }

        this$0.notifyItemChanged(position);
        this$0.onSelect.invoke(this$0.countSelectedPhotos());
    }

    /**
     * Toggles one photo and recomputes the group flag from all of its photos.
     */
    public static final void onPhotoClick(
            ScreenPhotoBean $screenPhotoBean,
            CardImageBinding $photoBinding,
            ScreenshotBean $bean,
            ScreenshotAdapter this$0,
            View it
    ) {
        $screenPhotoBean.setSelect(!$screenPhotoBean.isSelect());
        $photoBinding.ivSelector.setSelected($screenPhotoBean.isSelect());
        // The group counts as selected only when every photo in it is.
        boolean allSelected = true;
        Iterator it2 = $bean.getScreenPhotoBean().iterator();

        while (it2.hasNext()) {
            ScreenPhotoBean photos;
            do {
                if (!it2.hasNext()) {
                    $bean.setSelect(allSelected);
                    // A full redraw lets the group header label pick up the new flag.
                    this$0.notifyDataSetChanged();
                    this$0.onSelect.invoke(this$0.countSelectedPhotos());
                    return;
                }

                photos = (ScreenPhotoBean) it2.next();
            } while (photos.isSelect());

            // One unselected photo is enough. The scan goes on, but the flag stays false.
            allSelected = false;
        }

        $bean.setSelect(allSelected);
        this$0.notifyDataSetChanged();
        this$0.onSelect.invoke(this$0.countSelectedPhotos());
    }

    /**
     * Unboxes the predicate result, so a null result would throw NullPointerException.
     */
    public static final boolean applyPredicate(
            Function1 $tmp0,
            Object p0
    ) {
        return (Boolean) $tmp0.invoke(p0);
    }

    public final class ScreenshotViewHolder extends RecyclerView.ViewHolder {
        public ScreenshotViewHolder(View view) {
            super(view);
        }
    }

}
