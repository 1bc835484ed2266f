/*
 * Shows a list of RecoveryFilterBean labels in a RecyclerView and reports taps. setItems replaces
 * the list and redraws everything. Each bind styles its label from the bean's selection flag, and
 * a tap passes the bean to the onClick callback. The adapter never changes a bean's flag itself,
 * so a row restyles only after its flag changes and the row is rebound.
 */
package app.deviceinfo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.test.easy.easycleanerjunk.bean.RecoveryFilterBean;

import androidx.core.content.ContextCompat;

import app.dialog.ViewInflater;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import res.ColorIds;
import res.LayoutIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.ItemLabelBinding;

public final class RecoveryFilterAdapter extends RecyclerView.Adapter {

    public final Function1<RecoveryFilterBean, Unit> onClick;
    public final ArrayList items = new ArrayList();

    public RecoveryFilterAdapter(Function1<RecoveryFilterBean, Unit> click) {
        this.onClick = click;
    }

    public final void setItems(List list) {
        // Clears and then copies the elements, so later additions or removals in the caller's list
        // do not change items.
        this.items.clear();
        this.items.addAll((Collection) list);
        this.notifyDataSetChanged();
    }

    public void bindItem(RecoveryFilterViewHolder holder, int position) {
        ItemLabelBinding binding = ItemLabelBinding.bind(holder.itemView);
        Object item = this.items.get(position);

        RecoveryFilterBean bean = (RecoveryFilterBean) item;
        Context context = holder.itemView.getContext();
        binding.labelText.setText(bean.getTittle());

        View iv = binding.iconView;
        // 0 and 8 are View.VISIBLE and View.GONE, so the check icon takes no space on unselected
        // rows.
        iv.setVisibility(bean.isSelect() ? 0 : 8);

        if (bean.isSelect()) {
            binding.labelText.setTextColor(ContextCompat.getColor(context, ColorIds.SELECTED));
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so selected labels get 18sp in the selected
            // color and others get 16sp in the unselected color; both branches set both
            // properties, so a recycled view never keeps the previous row's style.
            binding.labelText.setTextSize(2, 18.0F);
        } else {
            binding.labelText.setTextColor(ContextCompat.getColor(context, ColorIds.UNSELECTED));
            binding.labelText.setTextSize(2, 16.0F);
        }

        binding.getRoot().setOnClickListener(view -> onItemClick(this, bean, view));
    }

    @Override
    public RecoveryFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.INSTANCE.inflate(
                LayoutIds.ITEM_RECOVERY_FILTER,
                parent,
                false
        );
        return new RecoveryFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((RecoveryFilterViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final void onItemClick(
            RecoveryFilterAdapter adapter,
            RecoveryFilterBean bean,
            View view
    ) {
        adapter.onClick.invoke(bean);
    }

    public final class RecoveryFilterViewHolder extends RecyclerView.ViewHolder {

        public RecoveryFilterViewHolder(View view) {
            super(view);
        }

    }

}
