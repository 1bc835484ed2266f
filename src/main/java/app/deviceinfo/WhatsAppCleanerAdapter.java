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
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.test.easy.easycleanerjunk.bean.WhatsAppCleanerBean;

import java.util.ArrayList;
import java.util.List;

import app.res.DrawableRes;
import app.res.LayoutIds;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import statusbar.DisplayUtil;

import kotlin.Result;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row per WhatsAppCleanerBean. The click callback fires only for beans that have files.
 */
public final class WhatsAppCleanerAdapter extends RecyclerView.Adapter {

    public final ArrayList<WhatsAppCleanerBean> beans;

    public final Function1 onClick;

    public static final class WhatsAppViewHolder extends RecyclerView.ViewHolder {
        public WhatsAppViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    public WhatsAppCleanerAdapter(Function1<? super WhatsAppCleanerBean, Unit> onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "click");
        this.onClick = onItemClickListener;
        this.beans = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public WhatsAppViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new WhatsAppViewHolder(ViewInflater.INSTANCE.inflate(LayoutIds.WHATSAPP_ITEM, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.beans.size();
    }

    public void bindBean(WhatsAppViewHolder whatsAppViewHolder, int i) {
        Intrinsics.checkNotNullParameter(whatsAppViewHolder, "holder");
        LinearIconGridBinding bind = LinearIconGridBinding.bind(whatsAppViewHolder.itemView);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        Context context = whatsAppViewHolder.itemView.getContext();
        final WhatsAppCleanerBean whatsAppCleanerBean = this.beans.get(i);
        Intrinsics.checkNotNullExpressionValue(whatsAppCleanerBean, "get(...)");
        final WhatsAppCleanerBean whatsAppCleanerBean2 = whatsAppCleanerBean;
        bind.iconOne.setImageDrawable(ContextCompat.getDrawable(context, whatsAppCleanerBean2.getIcon()));
        bind.textThree.setText(whatsAppCleanerBean2.getTittle());
        // The total size text is shown for every bean, also one with no files.
        bind.textTwo.setText(FileSizeFormatter.INSTANCE.format(whatsAppCleanerBean2.getSize()));
        // With no files, the preview row is hidden, textTwo turns grey, and textOne is shown along
        // with the empty icon.
        if (whatsAppCleanerBean2.getSubFile().isEmpty()) {
            bind.toolbarLayout.setVisibility(8);
            bind.textTwo.setTextColor(Color.parseColor("#999999"));
            bind.iconFive.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.WHATSAPP_EMPTY));
            bind.textOne.setVisibility(0);
        } else {
            bind.toolbarLayout.setVisibility(0);
            // Previews use files 0, 1 and 2. With fewer files, get() throws inside this block. For
            // example, with two files iconTwo and iconThree load, then get(2) throws and iconFour
            // stays cleared.
            Glide.with(context).clear(bind.iconThree);
            Glide.with(context).clear(bind.iconFour);
            try {
                Result.Companion companion = Result.Companion;
                Intrinsics.checkNotNull(context);
                // The 10 dp corner radius is converted to pixels for the device's display density.
                BaseRequestOptions<?> y0 = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DisplayUtil.INSTANCE.dpToPx(context, 10)));
                Intrinsics.checkNotNullExpressionValue(y0, "transform(...)");
                RequestOptions requestOptions = (RequestOptions) y0;
                Glide.with(context).load(whatsAppCleanerBean2.getSubFile().get(0)).apply(requestOptions).into(bind.iconTwo);
                Glide.with(context).load(whatsAppCleanerBean2.getSubFile().get(1)).apply(requestOptions).into(bind.iconThree);
                Glide.with(context).load(whatsAppCleanerBean2.getSubFile().get(2)).apply(requestOptions).into(bind.iconFour);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                ResultKt.createFailure(th);
            }
            bind.textTwo.setTextColor(Color.parseColor("#355BEA"));
            // The found icon is shown only when the bean has files.
            bind.iconFive.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.WHATSAPP_FOUND));
            bind.textOne.setVisibility(8);
        }
        // The listener is set on every bind, replacing the one left by the row's previous bean.
        bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                WhatsAppCleanerAdapter.onBeanClick(whatsAppCleanerBean2, WhatsAppCleanerAdapter.this, view);
            }
        });
    }

    public static final void onBeanClick(WhatsAppCleanerBean $bean, WhatsAppCleanerAdapter this$0, View it) {
        Intrinsics.checkNotNullParameter($bean, "$bean");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Taps on empty categories are ignored.
        if ($bean.getSubFile().isEmpty()) {
            return;
        }
        this$0.onClick.invoke($bean);
    }

    /**
     * The list's elements are copied into beans, so later changes to the caller's list do not show
     * here. notifyDataSetChanged rebinds every row.
     */
    public final void updateBeans(List<WhatsAppCleanerBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.beans.clear();
        this.beans.addAll(list);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindBean((WhatsAppViewHolder) viewHolder, i);
    }
}
