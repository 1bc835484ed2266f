/*
 * Lists apps with icon and name, and tapping an item's detail view passes that app's package name
 * to uninstallListener. removePackage drops entries by package name using a PackageMatcher and
 * then rebinds the whole list.
 */
package app.deviceinfo;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.test.easy.easycleanerjunk.bean.AppUninstallBean;

import app.dialog.ViewInflater;

import app.ui.binding.LinearImageItemBinding;

import java.util.ArrayList;
import java.util.List;

import res.LayoutIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UninstallAdapter extends RecyclerView.Adapter {
    public final Function1<String, Unit> uninstallListener;
    /**
     * Owned by the adapter; setApps and removePackage replace or trim it and then rebind.
     */
    public final ArrayList<AppUninstallBean> items;

    public UninstallAdapter(Function1<String, Unit> unInstall) {
        this.uninstallListener = unInstall;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void setApps(List<AppUninstallBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Removes every entry with that package name, duplicates included. A name with no match leaves
     * the list as it was but still rebinds.
     */
    public final void removePackage(String pkg) {
        ArrayList<AppUninstallBean> arrayList = items;
        Function1 onItemClickListener = new PackageMatcher(pkg);
        // testItem turns the matcher's boxed Boolean into the primitive that removeIf needs.
        arrayList.removeIf(element -> testItem(onItemClickListener, element));
        notifyDataSetChanged();
    }

    public void bindUninstallItem(UninstallViewHolder holder, int position) {
        LinearImageItemBinding binding = LinearImageItemBinding.bind(holder.itemView);
        Object bean = items.get(position);
        AppUninstallBean appUninstallBean = (AppUninstallBean) bean;
        binding.iconImage.setImageDrawable(appUninstallBean.getIcon());
        binding.titleText.setText(appUninstallBean.getName());
        // Only the detail view takes clicks, not the whole row, and it reports the package name
        // rather than the bean.
        binding.detailText.setOnClickListener(view -> onUninstallClick(this, appUninstallBean, view));
    }

    public static final void onUninstallClick(UninstallAdapter adapter, AppUninstallBean bean, View view) {
        adapter.uninstallListener.invoke(bean.getPackageName());
    }

    @Override
    public UninstallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UninstallViewHolder(ViewInflater.INSTANCE.inflate(LayoutIds.LAYOUT_UNINSTALL_ITEM, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindUninstallItem((UninstallViewHolder) holder, position);
    }

    public static final class UninstallViewHolder extends RecyclerView.ViewHolder {
        public UninstallViewHolder(android.view.View view) {
            super(view);
        }
    }

    /**
     * Unboxes the result, so a function returning null would throw here; PackageMatcher always
     * returns a non-null Boolean.
     */
    public static final boolean testItem(Function1 onItemClickListener, Object obj) {
        return (Boolean) onItemClickListener.invoke(obj);
    }
}
