// Stand-in for BCsl's GalleryLayoutManager (github.hellocsl:GalleryLayoutManager, not on Maven Central):
// a horizontal list that snaps an item to the centre, reports it as selected (the first item on the first
// layout) and hands each item's distance from the centre to a transformer.
package github.hellocsl.layoutmanager.gallery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryLayoutManager extends LinearLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean callbackInFling;
    private int selectedPosition = -1;

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE || (callbackInFling && newState == RecyclerView.SCROLL_STATE_SETTLING)) {
                    select(snapHelper.findSnapView(GalleryLayoutManager.this));
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                transformItems();
            }
        });
    }

    public void setCallbackInFling(boolean callbackInFling) {
        this.callbackInFling = callbackInFling;
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformItems();
        // Only position 0 is ever selected first; the library's attach overload can start from
        // another position.
        if (selectedPosition == -1 && getChildCount() > 0) select(findViewByPosition(0));
    }

    private void select(View view) {
        if (view == null || onItemSelectedListener == null) return;
        int position = getPosition(view);
        if (position == selectedPosition) return;
        selectedPosition = position;
        onItemSelectedListener.onItemSelected(recyclerView, view, position);
    }

    private void transformItems() {
        if (itemTransformer == null) return;
        // Offsets are measured along the width only, even for VERTICAL, whereas the library
        // measures a vertical gallery by item heights; each fraction is offset over item width,
        // clamped to -1..1.
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float fraction = child.getWidth() == 0 ? 0f : (childCenter - center) / child.getWidth();
            itemTransformer.transformItem(this, child, Math.max(-1f, Math.min(1f, fraction)));
        }
    }

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }
}
