/*
 * Shows one row per WhatsAppCleanerBean, taken from a list the adapter owns and replaces as a
 * whole through updateBeans. bindBean draws each row in one of two states, chosen by whether the
 * bean's subFile list is empty. The empty state has grey size text and an empty icon. The found
 * state has up to three Glide previews and blue size text. Taps go through onBeanClick, which
 * forwards only beans that have files to the click callback.
 */
package app.deviceinfo;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.base.FileSizeFormatter;
import app.dialog.ViewInflater;
import app.ui.binding.LinearIconGridBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.test.easy.easycleanerjunk.bean.WhatsAppCleanerBean;

import java.util.ArrayList;
import java.util.List;

import app.res.DrawableRes;
import app.res.LayoutIds;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import statusbar.DisplayUtil;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppCleanerAdapter extends RecyclerView.Adapter {

    /**
     * Filled only by updateBeans. getItemCount and bindBean read it by position.
     */
    public final ArrayList<WhatsAppCleanerBean> beans;

    public final Function1 onClick;

    public static final class WhatsAppViewHolder extends RecyclerView.ViewHolder {
        public WhatsAppViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    public WhatsAppCleanerAdapter(Function1<? super WhatsAppCleanerBean, Unit> click) {
        Intrinsics.checkNotNullParameter(click, "click");
        this.onClick = click;
        this.beans = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public WhatsAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new WhatsAppViewHolder(ViewInflater.INSTANCE.inflate(LayoutIds.WHATSAPP_ITEM, parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.beans.size();
    }

    public void bindBean(WhatsAppViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LinearIconGridBinding binding = LinearIconGridBinding.bind(holder.itemView);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        Context context = holder.itemView.getContext();
        final WhatsAppCleanerBean bean = this.beans.get(position);
        Intrinsics.checkNotNullExpressionValue(bean, "get(...)");
        binding.iconOne.setImageDrawable(ContextCompat.getDrawable(context, bean.getIcon()));
        binding.textThree.setText(bean.getTittle());
        // The total size text is shown for every bean, also one with no files.
        binding.textTwo.setText(FileSizeFormatter.INSTANCE.format(bean.getSize()));
        if (bean.getSubFile().isEmpty()) {
            // Empty state: the preview strip is hidden and textOne is shown in its place.
            binding.toolbarLayout.setVisibility(View.GONE);
            binding.textTwo.setTextColor(Color.parseColor("#999999"));
            binding.iconFive.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.WHATSAPP_EMPTY));
            binding.textOne.setVisibility(View.VISIBLE);
        } else {
            binding.toolbarLayout.setVisibility(View.VISIBLE);
            // Previews use files 0, 1 and 2. With fewer files, get() throws inside this block. For
            // example, with two files iconTwo and iconThree load, then get(2) throws and iconFour
            // stays cleared.
            Glide.with(context).clear(binding.iconThree);
            Glide.with(context).clear(binding.iconFour);
            // The failure is wrapped and dropped. A missing preview file ends the loading early,
            // but the text color, icon and visibility steps after this block still run.
            try {
                Intrinsics.checkNotNull(context);
                // Every preview is cropped to fill its view and given 10 dp corners, converted to
                // pixels for this context.
                RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DisplayUtil.INSTANCE.dpToPx(context, 10)));
                Intrinsics.checkNotNullExpressionValue(requestOptions, "transform(...)");
                Glide.with(context).load(bean.getSubFile().get(0)).apply(requestOptions).into(binding.iconTwo);
                Glide.with(context).load(bean.getSubFile().get(1)).apply(requestOptions).into(binding.iconThree);
                Glide.with(context).load(bean.getSubFile().get(2)).apply(requestOptions).into(binding.iconFour);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            binding.textTwo.setTextColor(Color.parseColor("#355BEA"));
            // The found icon is shown only when the bean has files.
            binding.iconFive.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.WHATSAPP_FOUND));
            binding.textOne.setVisibility(View.GONE);
        }
        // The listener is set on every binding, replacing the one left by the row's previous bean.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                WhatsAppCleanerAdapter.onBeanClick(bean, WhatsAppCleanerAdapter.this, view);
            }
        });
    }

    /**
     * A bean with no files is ignored, so the callback only receives beans with at least one
     * subFile entry. This matches the empty state that bindBean draws for such beans.
     */
    public static final void onBeanClick(WhatsAppCleanerBean bean, WhatsAppCleanerAdapter adapter, View view) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        if (bean.getSubFile().isEmpty()) {
            return;
        }
        adapter.onClick.invoke(bean);
    }

    /**
     * Clears the adapter's own list, copies in the given elements and redraws all rows. An empty
     * list leaves the adapter with no rows.
     */
    public final void updateBeans(List<WhatsAppCleanerBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.beans.clear();
        this.beans.addAll(list);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates WhatsAppViewHolder instances.
        bindBean((WhatsAppViewHolder) holder, position);
    }
}
