/*
 * Lists folders as rows showing up to three rounded thumbnails, the folder name and its item
 * count, and clicking a row hands that FolderBean to clickListener. mode decides the binding:
 * modes 1 and 3 fill the row, and mode 3 also shows a placeholder while each image loads. Any
 * other mode inflates the same layout but binds nothing into it.
 */
package app.deviceinfo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.test.easy.easycleanerjunk.bean.FolderBean;
import com.test.easy.easycleanerjunk.bean.RecoveryBean;

import app.dialog.ViewInflater;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.ui.binding.ThreeIconRowBinding;

import java.util.ArrayList;
import java.util.List;

import res.DrawableRes;
import res.LayoutIds;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import statusbar.DisplayUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FolderAdapter extends RecyclerView.Adapter {
    public final String tag;
    /**
     * Read at bind time: only 1 and 3 lead to any binding, and 3 adds image placeholders.
     */
    public final int mode;
    /**
     * Receives the FolderBean of the clicked row.
     */
    public final Function1<FolderBean, Unit> clickListener;
    public final ArrayList<FolderBean> folders;

    public FolderAdapter(int i, Function1<FolderBean, Unit> click) {
        this.mode = i;
        this.clickListener = click;
        this.tag = "FileFolderAdapter";
        this.folders = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    /**
     * Copies the references into the adapter's own list and rebinds every row.
     */
    public final void setFolders(List<FolderBean> list) {
        folders.clear();
        folders.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The first three items supply the images, in list order, for the three image views.
     */
    public void bindFolder(FolderViewHolder holder, int position) {
        Object bean = folders.get(position);
        FolderBean folderBean = (FolderBean) bean;
        Context context = holder.itemView.getContext();
        // Modes 1 and 3 show a row with the first three images of the folder
        if (mode == 1 || mode == 3) {
            ThreeIconRowBinding binding = ThreeIconRowBinding.bind(holder.itemView);
            // get(0), get(1) and get(2) throw for a folder with fewer than three items. The catch
            // swallows this, so the images already started still load and the name, count and
            // click below are still bound. The later slots are cleared first, so a recycled row
            // keeps no picture of the folder it showed before.
            Glide.with(context).clear(binding.ivFileDocRed);
            Glide.with(context).clear(binding.ivFileNew);
            try {
                // Rounded corners of 10 dp, converted to pixels for this context, applied after a
                // centre crop; the same options are used for all three images.
                BaseRequestOptions<?> baseOptionsTransform = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DisplayUtil.INSTANCE.dpToPx(context, 10)));
                RequestOptions requestOptions = (RequestOptions) baseOptionsTransform;
                RequestBuilder<Drawable> firstRequest = Glide.with(context).load(((RecoveryBean) folderBean.getRecoveryList().get(0)).getPath()).apply(requestOptions);
                // Only mode 3 shows the placeholder while an image loads; mode 1 shows whatever
                // the view holds until then.
                if (mode == 3) {
                    firstRequest.placeholder(DrawableRes.PLACEHOLDER);
                }
                firstRequest.into(binding.ivBatteryThumbnail);
                RequestBuilder<Drawable> secondRequest = Glide.with(context).load(((RecoveryBean) folderBean.getRecoveryList().get(1)).getPath()).apply(requestOptions);
                if (mode == 3) {
                    secondRequest.placeholder(DrawableRes.PLACEHOLDER);
                }
                secondRequest.into(binding.ivFileDocRed);
                RequestBuilder<Drawable> thirdRequest = Glide.with(context).load(((RecoveryBean) folderBean.getRecoveryList().get(2)).getPath()).apply(requestOptions);
                if (mode == 3) {
                    thirdRequest.placeholder(DrawableRes.PLACEHOLDER);
                }
                thirdRequest.into(binding.ivFileNew);
            } catch (Throwable e) {
            }
            binding.tvBatteryLevel.setText(folderBean.getFolder());
            // The count covers every item in the folder, not only the three shown; for example, 12
            // items show "(12)".
            binding.tvBatteryWayUnit.setText("(" + folderBean.getRecoveryList().size() + ")");
            // The lambda captures this row's bean, so the callback gets the folder shown at bind
            // time.
            binding.getRoot().setOnClickListener(view -> onFolderClick(this, folderBean, view));
        }
    }

    public static final void onFolderClick(FolderAdapter adapter, FolderBean bean, View view) {
        adapter.clickListener.invoke(bean);
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int i;
        // Both branches pick the same layout, so every mode inflates the same row.
        if (mode == 1 || mode == 3) {
            i = LayoutIds.LAYOUT_FOLDER_ITEM;
        } else {
            i = LayoutIds.LAYOUT_FOLDER_ITEM;
        }

        return new FolderViewHolder(ViewInflater.INSTANCE.inflate(i, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFolder((FolderViewHolder) holder, position);
    }

    public static final class FolderViewHolder extends RecyclerView.ViewHolder {
        public FolderViewHolder(android.view.View view) {
            super(view);
        }
    }
}
