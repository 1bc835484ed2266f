/*
 * Shows a list of files in a RecyclerView, largest first, with a selection toggle on each row.
 * replaceItems loads and sorts the list, removeItems drops entries, and each row bind reads the
 * shared items list by position. A tap on a row hands its FileBean to itemClick. A tap on the
 * selection frame flips that bean's flag, refreshes the row through a payload rebind and passes
 * the selected beans to selectClick. Selection state lives in the FileBean objects themselves, so
 * getSelectedItems reads it straight from items.
 */
package app.deviceinfo;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.LogUtils;

import com.bumptech.glide.Glide;
import com.test.easy.easycleanerjunk.bean.FileBean;

import app.dialog.ViewInflater;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import res.IconIds;
import res.LayoutIds;

import databinding.CardVideoBinding;

public final class BigFileAdapter extends RecyclerView.Adapter {

    public final Function1<FileBean, Unit> itemClick;
    public final Function1<List<FileBean>, Unit> selectClick;
    /**
     * Holds FileBean elements in display order; every bind, count and selection query reads this
     * one list.
     */
    public final ArrayList items = new ArrayList();
    public final String logTag = "BigFileAdapter";

    public BigFileAdapter(Function1<FileBean, Unit> itemClick, Function1<List<FileBean>, Unit> selectClick) {
        this.itemClick = itemClick;
        this.selectClick = selectClick;
    }

    public final boolean isEmpty() {
        return items.isEmpty();
    }

    public final void removeItems(ArrayList arrayList) {
        // Elements are matched by FileBean equality against a copy of the argument, and the whole
        // list is redrawn because positions may shift.
        this.items.removeAll((Collection) CollectionsKt.toList(arrayList));
        notifyDataSetChanged();
    }

    public final void replaceItems(List list) {
        Iterator it = list.iterator();

        while (it.hasNext()) {
            FileBean element = (FileBean) it.next();
            LogUtils.log(
                    this.logTag,
                    String.valueOf(element),
                    false
            );
        }

        this.items.clear();
        this.items.addAll((Collection) list);
        // Largest files first.
        if (this.items.size() > 1) {
            List items = this.items;
            // The comparator orders by size, descending, so sizes 10, 300 and 50 end up as 300,
            // 50, 10; with zero or one item there is nothing to sort.
            CollectionsKt.sortWith(items, (Comparator) (new BigFileSizeComparator()));
        }

        this.notifyDataSetChanged();
    }

    public final List<FileBean> getSelectedItems() {
        Iterable sourceList = this.items;
        ArrayList destination = new ArrayList();
        Iterator it = sourceList.iterator();

        while (it.hasNext()) {
            Object element = it.next();
            // Keeps list order, so the result follows the size order set by replaceItems.
            if (((FileBean) element).isSelect()) {
                destination.add(element);
            }
        }

        return (List) destination;
    }

    public void bindItem(BigFileViewHolder holder, int position) {
        // Binding is done in bindItemWithPayloads.
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView binds through the payload overload below. This one is reached from the
        // super call in its payload branch, and since bindItem is empty it changes no views.
        this.bindItem((BigFileViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        this.bindItemWithPayloads((BigFileViewHolder) holder, position, payloads);
    }

    public void bindItemWithPayloads(BigFileViewHolder holder, int position, List payloads) {
        CardVideoBinding binding = CardVideoBinding.bind(holder.itemView);
        Object item = this.items.get(position);
        final FileBean data = (FileBean) item;
        Context context = holder.itemView.getContext();
        // An empty payload list means a full bind. onSelectClick passes a payload to
        // notifyItemChanged, so a selection toggle lands in the else branch and leaves the loaded
        // image and texts as they are.
        if (payloads.isEmpty()) {
            // The play badge takes space only on video rows.
            binding.ivPlay.setVisibility(data.isVideo() ? View.VISIBLE : View.GONE);
            // Type checks run in order and the first match picks the icon: images and videos load
            // from their path through Glide, other known types get a fixed resource, and anything
            // else gets the default icon.
            if (data.isImage()) {
                Glide.with(context).load(data.getPath()).into(binding.iconOne);
            } else if (data.isVideo()) {
                Glide.with(context).load(data.getPath()).into(binding.iconOne);
            } else if (data.isAudio()) {
                binding.iconOne.setImageResource(IconIds.AUDIO);
            } else if (data.isDoc()) {
                binding.iconOne.setImageResource(IconIds.DOC);
            } else if (data.isApk()) {
                binding.iconOne.setImageResource(IconIds.APK);
            } else if (data.isZip()) {
                binding.iconOne.setImageResource(IconIds.ZIP);
            } else {
                binding.iconOne.setImageResource(IconIds.DEFAULT);
            }

            binding.textOne.setText(data.getName());
            binding.textTwo.setText(Formatter.formatFileSize(context, data.getSize()));
            binding.getRoot().setOnClickListener(view -> onItemClick(this, data, view));
            binding.iconThree.setSelected(data.isSelect());
            binding.frame.setOnClickListener(view -> onSelectClick(data, binding, this, position, view));
        } else {
            // Payload update: only refresh the selection state.
            binding.iconThree.setSelected(data.isSelect());
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public BigFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.INSTANCE.inflate(
                LayoutIds.ITEM_BIG_FILE,
                parent,
                false
        );
        return new BigFileViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final void onItemClick(
            BigFileAdapter adapter,
            FileBean file,
            View view
    ) {
        adapter.itemClick.invoke(file);
    }

    public static final void onSelectClick(
            FileBean file,
            CardVideoBinding binding,
            BigFileAdapter adapter,
            int position,
            View view
    ) {
        // Flips the flag stored in the bean and shows it at once; the payload rebind then repeats
        // the same setSelected, and selectClick receives every selected file, not just this one.
        file.setSelect(!file.isSelect());
        binding.iconThree.setSelected(file.isSelect());
        adapter.notifyItemChanged(position, "dasds");
        adapter.selectClick.invoke(adapter.getSelectedItems());
    }

    public static final class BigFileViewHolder extends RecyclerView.ViewHolder {
        public BigFileViewHolder(View view) {
            super(view);
        }
    }

}
