/*
 * Shows folder groups of recovery items, each row holding a date header, a folder check icon and a
 * nested grid of the folder's items. Selection state lives on the shared FolderBean and
 * RecoveryBean objects, not in the adapters. An item click in the inner RecoveryAdapter flips that
 * item and calls onRecoveryToggled, which recomputes the folder's state. A folder check click
 * flips the folder and pushes the new state to its shown items through applyFolderSelection. Each
 * of these paths ends by reporting, through selectListener, whether every folder is selected and
 * how many items are selected in total. hideThumbnails and spanCount are read when rows are bound,
 * so their setters rebind everything.
 */
package app.deviceinfo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.test.easy.easycleanerjunk.bean.FolderBean;
import com.test.easy.easycleanerjunk.bean.RecoveryBean;

import app.base.FileSizeFormatter;
import app.dialog.ViewInflater;

import app.ui.binding.RecyclerListBinding;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import res.DimenRes;
import res.IdRes;
import res.LayoutIds;

public final class CleanGroupAdapter extends RecyclerView.Adapter {
    public final int type;
    public final ArrayList<FolderBean> folders;
    /**
     * When true, bindFolder leaves out of each nested grid the items whose isThumbnails() is true;
     * their beans stay in the folder and are still counted.
     */
    public boolean hideThumbnails;
    /**
     * Called as (allFoldersSelected, selectedItemCount) after every selection change made through
     * this adapter.
     */
    public final Function2<Boolean, Integer, Unit> selectListener;
    /**
     * Column count of each nested grid, and also the choice of item layout in
     * RecoveryAdapter.onCreateViewHolder; starts at 2.
     */
    public int spanCount;

    public CleanGroupAdapter(int i, Function2<Boolean, Integer, Unit> select) {
        this.type = i;
        this.selectListener = select;
        this.folders = new ArrayList<>();
        this.spanCount = 2;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    /**
     * Copies the references into the adapter's own list, so later changes to the caller's list are
     * not seen, but selection changes to the beans are shared.
     */
    public final void setFolders(List<FolderBean> data) {
        folders.clear();
        folders.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Sets both levels, including items hidden by hideThumbnails, then reports. For example, two
     * folders of 3 and 4 items with selectAll(true) report (true, 7); selectAll(false) reports
     * (false, 0).
     */
    public final void selectAll(boolean select) {
        int item = 0;
        for (FolderBean folder : folders) {
            folder.setSelect(select);
            for (RecoveryBean recovery : folder.getRecoveryList()) {
                recovery.setSelect(select);
            }
        }
        notifyDataSetChanged();
        // An empty folder list leaves this true, so the callback then gets (true, 0).
        boolean allSelect = true;
        for (FolderBean folder : folders) {
            if (!folder.isSelect()) {
                allSelect = false;
                break;
            }
        }
        for (FolderBean folder : folders) {
            for (RecoveryBean recovery : folder.getRecoveryList()) {
                if (recovery.isSelect()) {
                    item++;
                }
            }
        }
        this.selectListener.invoke(allSelect, item);
    }

    /**
     * Called after one item has already been flipped. Its folder is the first one whose list
     * contains the bean. For example, with 2 of 3 items selected, selecting the third turns the
     * folder on.
     */
    public final void onRecoveryToggled(RecoveryBean data) {
        // Find the folder holding the toggled item
        FolderBean folder = null;
        for (FolderBean candidate : folders) {
            if (candidate.getRecoveryList().contains(data)) {
                folder = candidate;
                break;
            }
        }
        // An item found in no folder changes no folder state, but the totals are still reported.
        if (folder != null) {
            // A folder counts as selected when every item in it is selected
            boolean shouldSelect = true;
            for (RecoveryBean rec : folder.getRecoveryList()) {
                if (!rec.isSelect()) {
                    shouldSelect = false;
                    break;
                }
            }
            // The full rebind happens only when the folder's state really changes, so most item
            // clicks do not rebuild every row's nested adapter.
            if (folder.isSelect() != shouldSelect) {
                folder.setSelect(shouldSelect);
                notifyDataSetChanged();
            }
        }
        boolean allSelected = true;

        for (FolderBean folderBean : folders) {
            if (!folderBean.isSelect()) {
                allSelected = false;
                break;
            }
        }
        
        // Counts over whole folder lists, so items hidden by hideThumbnails but still selected are
        // included.
        int selectedCount = 0;
        for (FolderBean folder2 : folders) {
            for (RecoveryBean rec : folder2.getRecoveryList()) {
                if (rec.isSelect()) {
                    selectedCount++;
                }
            }
        }
        
        selectListener.invoke(allSelected, selectedCount);
    }

    /**
     * Each bind builds a fresh nested adapter and layout manager, so a changed spanCount or
     * hideThumbnails takes effect on the next rebind. Every folder needs at least one item:
     * CollectionsKt.first throws NoSuchElementException on an empty list.
     */
    public void bindFolder(GroupViewHolder holder, int position) {
        RecyclerListBinding binding = RecyclerListBinding.bind(holder.itemView);
        Context context = holder.itemView.getContext();
        Object bean = folders.get(position);
        FolderBean folderBean = (FolderBean) bean;
        // The header is the first item's file modification time, with the month abbreviated in the
        // default locale; File.lastModified gives 0 for a missing file, so the epoch date is
        // shown.
        String format = new SimpleDateFormat("yyyy-MMM-dd", Locale.getDefault()).format(Long.valueOf(new File(((RecoveryBean) CollectionsKt.first(folderBean.getRecoveryList())).getPath()).lastModified()));
        binding.textView.setText(format);
        binding.imageView.setSelected(folderBean.isSelect());
        RecoveryAdapter subAdapter = new RecoveryAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        // -2 is LayoutParams.WRAP_CONTENT and gravity 1 is Gravity.CENTER_HORIZONTAL, so the grid
        // is sized to its content and centred in the row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.topMargin = context.getResources().getDimensionPixelOffset(DimenRes.ITEM_TOP_MARGIN);
        params.gravity = 1;
        binding.recyclerView.setLayoutParams(params);
        binding.recyclerView.setAdapter(subAdapter);
        List<RecoveryBean> visibleItems;
        if (hideThumbnails) {
            // A filtered copy, so the folder's own list keeps every item.
            visibleItems = new ArrayList<>();
            for (RecoveryBean rec : folderBean.getRecoveryList()) {
                if (!rec.isThumbnails()) {
                    visibleItems.add(rec);
                }
            }
        } else {
            visibleItems = folderBean.getRecoveryList();
        }
        // 8 is View.GONE and 0 is View.VISIBLE; for example, a folder of only thumbnails, with
        // hiding on, loses its grid area entirely.
        if (visibleItems.isEmpty()) {
            binding.frameLayout.setVisibility(8);
        } else {
            binding.frameLayout.setVisibility(0);
            subAdapter.setItems(visibleItems);
        }
        // The lambda captures this bind's position and nested adapter.
        binding.imageView.setOnClickListener(view -> onFolderCheckClick(folderBean, binding, this, position, subAdapter, view));
    }

    /**
     * The folder row is only scheduled for rebind here. applyFolderSelection then changes the item
     * beans at once, so when the row rebinds on a later layout pass, its fresh nested adapter
     * already shows the new states.
     */
    public static final void onFolderCheckClick(FolderBean bean, RecyclerListBinding binding, CleanGroupAdapter adapter, int position, RecoveryAdapter subAdapter, View view) {
        bean.setSelect(!bean.isSelect());
        binding.imageView.setSelected(bean.isSelect());
        adapter.notifyItemChanged(position);
        adapter.applyFolderSelection(bean.isSelect(), subAdapter);
    }

    /**
     * Only the items held by subAdapter change, which are the shown ones. For example, with hiding
     * on, a folder of 5 items with 2 thumbnails gets 3 items changed, and the 2 hidden ones keep
     * their old state.
     */
    public final void applyFolderSelection(boolean select, RecoveryAdapter subAdapter) {
        subAdapter.selectAll(select);
        boolean allSelected = true;
        for (FolderBean folder : folders) {
            if (!folder.isSelect()) {
                allSelected = false;
                break;
            }
        }
        int selectedCount = 0;
        for (FolderBean folder : folders) {
            for (RecoveryBean rec : folder.getRecoveryList()) {
                if (rec.isSelect()) {
                    selectedCount++;
                }
            }
        }

        selectListener.invoke(allSelected, selectedCount);
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(ViewInflater.INSTANCE.inflate(LayoutIds.LAYOUT_CLEAN_GROUP, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFolder((GroupViewHolder) holder, position);
    }

    public static final class GroupViewHolder extends RecyclerView.ViewHolder {
        public GroupViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Not static, so it reads the outer spanCount when creating holders and can pass the outer
     * adapter to onRecoveryToggled.
     */
    public final class RecoveryAdapter extends RecyclerView.Adapter {
        public final ArrayList<RecoveryBean> items;

        public RecoveryAdapter() {
            this.items = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final void setItems(List<RecoveryBean> bean) {
            items.clear();
            items.addAll(bean);
            notifyDataSetChanged();
        }

        /**
         * Changes beans shared with the outer folder lists, so the outer counts see the change.
         */
        public final void selectAll(boolean select) {
            for (RecoveryBean next : items) {
                next.setSelect(select);
            }
            notifyDataSetChanged();
        }

        /**
         * Left empty because the three-argument override below does the real binding. RecyclerView
         * calls that overload, and this one is reached only through the super call in the payload
         * branch.
         */
        public void bindItem(RecoveryViewHolder holder, int position) {
        }

        public void bindItemPayloads(RecoveryViewHolder holder, int position, List payloads) {
            Context context = holder.itemView.getContext();
            Object bean = items.get(position);
            RecoveryBean recoveryBean = (RecoveryBean) bean;
            // A payload only refreshes the check icon
            if (!payloads.isEmpty()) {
                holder.getCheckIcon().setSelected(recoveryBean.isSelect());
                // The default super implementation calls the two-argument overload, which is
                // empty, so a payload bind redraws nothing beyond the check icon.
                super.onBindViewHolder(holder, position, payloads);
                return;
            }
            // A full bind loads the file as a centre-cropped bitmap; payload binds skip this, so
            // toggling does not reload the image.
            RequestBuilder thumbnailRequest = (RequestBuilder) Glide.with(context).asBitmap().load(recoveryBean.getPath()).centerCrop();

            thumbnailRequest.into(holder.getThumbnail());

            holder.getCheckIcon().setSelected(recoveryBean.isSelect());

            // The lambda captures this bind's position, which is used for the payload notify.
            holder.itemView.setOnClickListener(v -> onRecoveryClick(recoveryBean, holder, this, position, CleanGroupAdapter.this, v));

            // File.length gives the size in bytes, or 0 when the file is missing, before
            // formatting.
            holder.getSizeText().setText(FileSizeFormatter.INSTANCE.format(new File(recoveryBean.getPath()).length(), 1));
        }

        /**
         * The icon is updated at once. The "changeIv" payload makes the coming rebind take the
         * icon-only branch, and the outer adapter then updates the folder state and the totals.
         */
        public static final void onRecoveryClick(RecoveryBean recoveryBean, RecoveryViewHolder holder, RecoveryAdapter adapter, int position, CleanGroupAdapter outer, View view) {
            recoveryBean.setSelect(!recoveryBean.isSelect());
            holder.getCheckIcon().setSelected(recoveryBean.isSelect());
            adapter.notifyItemChanged(position, "changeIv");
            outer.onRecoveryToggled(recoveryBean);
        }

        @Override
        public RecoveryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layoutId;
            // Span counts 2, 3 and 4 each have their own item layout; any other value falls back
            // to the same layout as 2.
            switch (spanCount) {
                case 2: {
                    layoutId = LayoutIds.LAYOUT_RECOVERY_LIST;
                    break;
                }
                case 3: {
                    layoutId = LayoutIds.LAYOUT_RECOVERY_GRID3;
                    break;
                }
                case 4: {
                    layoutId = LayoutIds.LAYOUT_RECOVERY_GRID4;
                    break;
                }
                default: {
                    layoutId = LayoutIds.LAYOUT_RECOVERY_LIST;
                }
            }
            return new RecoveryViewHolder(ViewInflater.INSTANCE.inflate(layoutId, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((RecoveryViewHolder) holder, position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
            bindItemPayloads((RecoveryViewHolder) holder, position, payloads);
        }

        public final class RecoveryViewHolder extends RecyclerView.ViewHolder {
            public final ImageView checkIcon;
            public final TextView sizeText;
            public final ImageView thumbnail;

            /**
             * The three views are looked up once per holder and reused on every bind.
             */
            public RecoveryViewHolder(View view) {
                super(view);
                this.thumbnail = view.findViewById(IdRes.THUMBNAIL);
                this.checkIcon = view.findViewById(IdRes.CHECK_ICON);
                this.sizeText = view.findViewById(IdRes.SIZE_TEXT);
            }

            public final ImageView getThumbnail() {
                return this.thumbnail;
            }

            public final ImageView getCheckIcon() {
                return this.checkIcon;
            }

            public final TextView getSizeText() {
                return this.sizeText;
            }
        }
    }

    /**
     * A full rebind is needed because the flag is read only inside bindFolder.
     */
    public final void setHideThumbnails(boolean hide) {
        this.hideThumbnails = hide;
        notifyDataSetChanged();
    }

    /**
     * The rebind recreates every nested adapter, so both the grid columns and the item layout
     * follow the new count.
     */
    public final void setSpanCount(int count) {
        this.spanCount = count;
        notifyDataSetChanged();
    }

    /**
     * Keeps folder order, then item order within each folder, and includes selected items hidden
     * by hideThumbnails.
     */
    public final List<RecoveryBean> getSelectedRecoveries() {
        List<RecoveryBean> all = new ArrayList<>();
        for (FolderBean it : folders) {
            CollectionsKt.addAll(all, it.getRecoveryList());
        }
        List<RecoveryBean> selected = new ArrayList<>();
        for (RecoveryBean rec : all) {
            if (rec.isSelect()) {
                selected.add(rec);
            }
        }
        return selected;
    }
}
