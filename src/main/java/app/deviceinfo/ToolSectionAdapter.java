/*
 * Feeds a RecyclerView a fixed list of two sections, both built once in the constructor: a
 * "Popular" card holding eleven tool entries, and an ad slot with no tools. getItemViewType maps
 * each section to a view type, and onCreateViewHolder inflates a frame container or a card layout
 * for that type. bindSection then fills a card with one inflated tool item per entry. Tapping an
 * entry passes its key string to itemClick. The highlighted key, set through highlight, decides
 * which entry is drawn selected each time the card is bound.
 */
package app.deviceinfo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ViewInflater;
import app.ui.binding.ConstraintCardBinding;
import app.ui.binding.FrameContainerBinding;
import app.ui.binding.ImageTextBinding;

import java.util.List;

import app.res.DrawableRes;
import app.res.LayoutIds;
import app.res.StringRes;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ToolSectionAdapter extends RecyclerView.Adapter {

    public final Activity activity;

    public final List<ToolsUI> list;

    /**
     * Receives the key (kName) of the tapped tool, never its display label.
     */
    public final Function1 itemClick;

    public final class ToolViewHolder extends RecyclerView.ViewHolder {
        public ToolViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    public ToolSectionAdapter(Activity activity, Function1 itemClick) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        this.activity = activity;
        this.itemClick = itemClick;
        // Each ToolUI takes a key, a label and a drawable. Most labels come from the activity's
        // string resources, and a few are fixed text. Clicks and highlighting compare only the
        // key, so a label can differ from its key: the entry keyed "Similar Photos" shows
        // "Duplicate Photos".
        List<ToolUI> tools = CollectionsKt.listOf(
                new ToolUI("Junk Cleaner", activity.getString(StringRes.JUNK_CLEANER), DrawableRes.JUNK),
                new ToolUI("Large File Cleaner", activity.getString(StringRes.LARGE_FILE_CLEANER), DrawableRes.LARGE_FILE),
                new ToolUI("App Manager", activity.getString(StringRes.APP_MANAGER), DrawableRes.APP_MANAGER),
                new ToolUI("App Process", "App Process", DrawableRes.APP_PROCESS),
                new ToolUI("WhatsApp Cleaner", activity.getString(StringRes.WHATSAPP_CLEANER), DrawableRes.WHATSAPP),
                new ToolUI("Photo Recovery", "Photo Recovery", DrawableRes.PHOTO_RECOVERY),
                new ToolUI("Video Recovery", "Video Recovery", DrawableRes.VIDEO_RECOVERY),
                new ToolUI("Battery Info", activity.getString(StringRes.BATTERY_INFO), DrawableRes.BATTERY),
                new ToolUI("Photo Compress", activity.getString(StringRes.PHOTO_COMPRESS), DrawableRes.PHOTO_RECOVERY),
                new ToolUI("Similar Photos", "Duplicate Photos", DrawableRes.SIMILAR_PHOTOS),
                new ToolUI("Screenshot Cleaner", activity.getString(StringRes.SCREENSHOT_CLEANER), DrawableRes.SCREENSHOT)
        );
        // The last two arguments go to the defaulting constructor. Mask 4 keeps "Popular" and the
        // tool list but forces isAd to false. Mask 3 turns the title into null and the null list
        // into an empty list, and keeps isAd true. So position 0 is the tools card and position 1
        // is the ad slot.
        this.list = CollectionsKt.listOf(
                new ToolsUI("Popular", tools, false, 4, null),
                new ToolsUI(null, null, true, 3, null)
        );
    }

    @Override
    public ToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 (ad) gets the frame container and any other type gets the card. bindSection
        // checks isAd for the same position, so each section is bound to the layout made for it.
        return new ToolViewHolder(ViewInflater.INSTANCE.inflate(viewType == 0 ? LayoutIds.FRAME_CONTAINER : LayoutIds.CONSTRAINT_CARD, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An ad section gives type 0 and a tools section gives type 1.
        return !this.list.get(position).isAd() ? 1 : 0;
    }

    /**
     * Called for each position through onBindViewHolder. For the ad section it only binds the
     * frame container and leaves its content as it is. For a tools section it sets the title and
     * rebuilds the row of tool views from scratch.
     */
    public void bindSection(ToolViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ToolsUI toolsUI = this.list.get(position);
        if (toolsUI.isAd()) {
            Intrinsics.checkNotNullExpressionValue(FrameContainerBinding.bind(holder.itemView), "bind(...)");
            return;
        }
        ConstraintCardBinding constraintCardBinding = ConstraintCardBinding.bind(holder.itemView);
        Intrinsics.checkNotNullExpressionValue(constraintCardBinding, "bind(...)");
        constraintCardBinding.labelText.setText(toolsUI.getTittle());
        // A rebound row starts empty, so each tool is shown once.
        constraintCardBinding.topLayout.removeAllViews();
        int index = 0;
        for (Object obj : toolsUI.getTools()) {
            int nextIndex = index + 1;
            // index only counts items. It throws if the count wraps past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            final ToolUI toolUI = (ToolUI) obj;
            View toolView = ViewInflater.INSTANCE.inflate(LayoutIds.TOOL_ITEM, constraintCardBinding.topLayout, false);
            ImageTextBinding toolBinding = ImageTextBinding.bind(toolView);
            Intrinsics.checkNotNullExpressionValue(toolBinding, "bind(...)");
            // Each item view shows the tool's icon resource and its label.
            toolBinding.imageView.setImageResource(toolUI.getDrawable());
            toolBinding.textView.setText(toolUI.getfName());
            // Selection compares the key, not the label. While highlighted is null, equals returns
            // false, so no entry is selected.
            toolBinding.getRoot().setSelected(toolUI.getkName().equals(this.highlighted));
            // The listener captures this tool, so a tap reports the tool whose view was tapped.
            toolBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    ToolSectionAdapter.onToolClick(ToolSectionAdapter.this, toolUI, view);
                }
            });
            constraintCardBinding.topLayout.addView(toolView);
            index = nextIndex;
        }
    }

    /**
     * Called by each item's listener. The view argument is not read, and only the tool's key
     * reaches itemClick.
     */
    public static final void onToolClick(ToolSectionAdapter adapter, ToolUI tool, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(tool, "tool");
        adapter.itemClick.invoke(tool.getkName());
    }

    /**
     * One adapter section: an optional title, the tools shown in its card, and whether the
     * position is an ad slot. Equality and hash cover all three fields.
     */
    public static final class ToolsUI {
        public final boolean isAd;
        public final String tittle;
        public final List<ToolUI> tools;

        public ToolsUI(String tittle, List<ToolUI> tools, boolean isAd) {
            Intrinsics.checkNotNullParameter(tools, "tools");
            this.tittle = tittle;
            this.tools = tools;
            this.isAd = isAd;
        }

        public final String getTittle() {
            return this.tittle;
        }

        public final List<ToolUI> getTools() {
            return this.tools;
        }

        public final boolean isAd() {
            return this.isAd;
        }

        /**
         * Defaulting constructor driven by mask bits. Bit 1 sets the title to null, bit 2 swaps
         * the tools for an empty list, and bit 4 forces isAd to false. With mask 3 and the
         * arguments (null, null, true), both values are replaced before the not-null check on
         * tools runs. The result is a null-titled ad section with no tools.
         */
        public ToolsUI(String tittle, List tools, boolean isAd, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : tittle, (mask & 2) != 0 ? CollectionsKt.emptyList() : tools, (mask & 4) != 0 ? false : isAd);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToolsUI)) {
                return false;
            }
            ToolsUI toolsUI = (ToolsUI) obj;
            if (!Intrinsics.areEqual(this.tittle, toolsUI.tittle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tools, toolsUI.tools)) {
                return false;
            }
            return this.isAd == toolsUI.isAd;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String str = this.tittle;
            // A null title contributes 0. For example, with no title, tools T and isAd true, the
            // result is (0 * 31 + T.hashCode()) * 31 + 1.
            int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + this.tools.hashCode()) * 31;
            return hashCode + (this.isAd ? 1 : 0);
        }

        public String toString() {
            return "ToolsUI(tittle=" + this.tittle + ", tools=" + this.tools + ", isAd=" + this.isAd + ")";
        }
    }

    /**
     * One tool entry. kName is the key sent on click and matched against highlighted, fName is the
     * text shown, and drawable is the icon resource id.
     */
    public static final class ToolUI {
        public final int drawable;
        public final String fName;
        public final String kName;

        public ToolUI(String kName, String fName, int drawable) {
            Intrinsics.checkNotNullParameter(kName, "kName");
            Intrinsics.checkNotNullParameter(fName, "fName");
            this.kName = kName;
            this.fName = fName;
            this.drawable = drawable;
        }

        public final int getDrawable() {
            return this.drawable;
        }

        public final String getfName() {
            return this.fName;
        }

        public final String getkName() {
            return this.kName;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToolUI)) {
                return false;
            }
            ToolUI toolUI = (ToolUI) obj;
            if (!Intrinsics.areEqual(this.kName, toolUI.kName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fName, toolUI.fName)) {
                return false;
            }
            return this.drawable == toolUI.drawable;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return (((this.kName.hashCode() * 31) + this.fName.hashCode()) * 31) + Integer.hashCode(this.drawable);
        }

        public String toString() {
            return "ToolUI(kName=" + this.kName + ", fName=" + this.fName + ", drawable=" + this.drawable + ")";
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ToolViewHolder instances.
        bindSection((ToolViewHolder) holder, position);
    }

    /** The key of the tool drawn selected (ResultActivity: the tool just used). */
    public String highlighted;

    /**
     * notifyDataSetChanged rebinds every section, so bindSection checks each entry's selected
     * state against the new key. Passing null clears any selection.
     */
    public void highlight(String key) {
        this.highlighted = key;
        notifyDataSetChanged();
    }

    /** The sections are fixed at construction; reloading redraws them. */
    public void reload() {
        notifyDataSetChanged();
    }
}
