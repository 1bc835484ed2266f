/*
 * Screen that scans storage for images, shows the similar ones in a selectable grid and deletes
 * the chosen ones. initViews styles the status bar, disables the delete button and wires the back,
 * select-all and delete controls, then requests storage permission. A grant starts one image scan,
 * and its completion callback fills photoList and attaches the adapter. The list, the
 * isAllSelected flag and the delete button's enabled state are shared with PhotoGridAdapter, which
 * updates them on row clicks. Deletion passes through a confirm dialog and an optional
 * interstitial before deleteSelectedPhotos runs, and leaving passes through an exit dialog.
 */
package com.test.easy.easycleanerjunk.activity.similarphotos;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.AppSettings;
import app.base.BasePermissionActivity;
import app.base.JunkCleaner;
import app.base.StorageUtils;

import ad.limit.AdManager;

import com.test.easy.easycleanerjunk.bean.ImageDataBean;

import util.FileHelper;
import statusbar.StatusBarHelper;

import app.dialog.DialogHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import jb.DrawableIds;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.PhotoGridBinding;

public final class RepeatPhotoActivity extends BasePermissionActivity {

    /**
     * InflateBinding inflates the binding on the first getBinding call, and the same instance is
     * returned afterwards.
     */
    public final Lazy binding = LazyKt.lazy(new InflateBinding(this));
    /**
     * Starts empty and is replaced by the scan result in ResultsUpdater; the adapter reads this
     * field on each call, so it follows the replacement.
     */
    public List photoList = new ArrayList();
    public final Lazy photoAdapter = LazyKt.lazy(new CreateAdapter(this));
    /**
     * True while the select-all control shows Cancel; onSelectAllClick flips it and row clicks
     * recompute it from the list.
     */
    public boolean isAllSelected;
    /**
     * Counts permission grants; only the first one starts a scan, so later grants do not start
     * another.
     */
    public int loadingCount;

    public static final void onBackClick(RepeatPhotoActivity repeatPhotoActivity, View view) {
        // Routes the on-screen back icon through the dispatcher so it reaches the same exit dialog
        // as system back.
        repeatPhotoActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Flips the select-all state, then applies the new flag to every photo. Example: four photos
     * with one selected and the flag false become four selected, with the label Cancel.
     */
    public static final void onSelectAllClick(RepeatPhotoActivity repeatPhotoActivity, View view) {
        if (repeatPhotoActivity.isAllSelected) {
            repeatPhotoActivity.isAllSelected = false;
            repeatPhotoActivity.getBinding().textOne.setText("All");
            repeatPhotoActivity.getBinding().imageSecond.setImageResource(DrawableIds.iconUnselected);
        } else {
            repeatPhotoActivity.isAllSelected = true;
            repeatPhotoActivity.getBinding().textOne.setText("Cancel");
            repeatPhotoActivity.getBinding().imageSecond.setImageResource(DrawableIds.iconSelected);
        }
        for (ImageDataBean imageDataBean : (List<ImageDataBean>) repeatPhotoActivity.photoList) {
            imageDataBean.setSelect(repeatPhotoActivity.isAllSelected);
        }
        // Payload 1 reaches the adapter's payload overload of onBindViewHolder, which sets each
        // row's selection icon.
        repeatPhotoActivity.getPhotoAdapter().notifyItemRangeChanged(0, repeatPhotoActivity.photoList.size(), 1);
        repeatPhotoActivity.updateDeleteButtonState();
    }

    public static final void onDeleteClick(RepeatPhotoActivity repeatPhotoActivity, View view) {
        // The dialog gets DeleteWithAdAction as its callback, which either deletes at once or
        // first goes through an interstitial.
        DialogHelper.INSTANCE.showDeleteConfirm(repeatPhotoActivity, new DeleteWithAdAction(repeatPhotoActivity));
    }

    @Override
    public PhotoGridBinding getBinding() {
        return (PhotoGridBinding) this.binding.getValue();
    }

    public final PhotoGridAdapter getPhotoAdapter() {
        return (PhotoGridAdapter) this.photoAdapter.getValue();
    }

    @Override
    public void onPermissionReady() {
        final RepeatPhotoActivity repeatPhotoActivity = this;
        getBinding().imageFirst.setOnClickListener(v -> onBackClick(repeatPhotoActivity, v));
        // Enabled from the start, this callback replaces the default back behaviour with the exit
        // dialog, whose ShowAdThenReturnAction leads on to ResultReturnCallback.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                RepeatPhotoActivity repeatPhotoActivity = RepeatPhotoActivity.this;
                DialogHelper.INSTANCE.showExitConfirm(repeatPhotoActivity, "Similar Photos", 0, new ShowAdThenReturnAction(repeatPhotoActivity));
            }
        });
        getBinding().imageSecond.setOnClickListener(v -> onSelectAllClick(repeatPhotoActivity, v));
        getBinding().textTwo.setOnClickListener(v -> onDeleteClick(repeatPhotoActivity, v));
    }

    @Override
    public void initViews() {
        StatusBarHelper.instance.setLightStatusBar(this, true);
        StatusBarHelper.instance.setStatusBarColor(this, Color.TRANSPARENT);
        View rootView = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        // Top padding equal to the status bar height keeps the content below the transparent
        // status bar.
        rootView.setPadding(rootView.getPaddingLeft(), StatusBarHelper.instance.getStatusBarHeight(), rootView.getPaddingRight(), rootView.getPaddingBottom());
        // Stays disabled until a photo is selected; updateDeleteButtonState keeps it in sync
        // afterwards.
        getBinding().textTwo.setEnabled(false);
        onPermissionReady();
        checkPermission(false);
    }

    @Override
    public void onStoragePermissionChanged(boolean granted) {
        if (granted) {
            loadingCount++;
            if (loadingCount == 1) {
                View progressView = getBinding().progress;
                Intrinsics.checkNotNullExpressionValue(progressView, "progressBar");
                progressView.setVisibility(View.VISIBLE);
                StorageUtils.INSTANCE.scanImages(new ResultsUpdater(this));
                return;
            }
            return;
        }
        goToMain();
    }

    public final void deleteSelectedPhotos() {
        Iterable iterableCopy = CollectionsKt.toList(this.photoList);
        Collection selected = new ArrayList();
        for (Object obj : iterableCopy) {
            if (((ImageDataBean) obj).isSelect()) {
                selected.add(obj);
            }
        }
        List selectedPhotos = (List) selected;
        // With nothing selected the method returns without any change.
        if (!selectedPhotos.isEmpty()) {
            // Continue only when the file check passes for every selected photo
            boolean allExist = false;
            if (!(selectedPhotos instanceof Collection) || !((Collection) selectedPhotos).isEmpty()) {
                Iterator it = selectedPhotos.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        allExist = true;
                        break;
                    } else if (!FileHelper.instance.exists(((ImageDataBean) it.next()).getPath())) {
                        break;
                    }
                }
            }
            // If any selected path fails the existence check, nothing is removed from the list or
            // deleted on disk.
            if (allExist) {
                // Both lists lose the entries and the grid is fully rebound before deleteFiles is
                // called. Example: five photos with two selected leave three rows, and two paths
                // are passed on.
                this.photoList.removeAll(selectedPhotos);
                StorageUtils.INSTANCE.getSimilarImages().removeAll(selectedPhotos);
                getPhotoAdapter().notifyDataSetChanged();
                updateDeleteButtonState();
                // collectionSizeOrDefault returns the list's size here, used as the initial
                // capacity; the 10 applies only to non-collections.
                Collection<String> paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedPhotos, 10));
                Iterator it2 = selectedPhotos.iterator();
                while (it2.hasNext()) {
                    paths.add(((ImageDataBean) it2.next()).getPath());
                }
                JunkCleaner.deleteFiles(this, paths.toArray(new String[0]));
                return;
            }
        }
    }

    /**
     * Enables the delete button exactly when at least one photo is selected; called after
     * selection changes and after deletion.
     */
    public final void updateDeleteButtonState() {
        Collection selected = new ArrayList();
        for (Object obj : this.photoList) {
            if (((ImageDataBean) obj).isSelect()) {
                selected.add(obj);
            }
        }
        getBinding().textTwo.setEnabled(!((List) selected).isEmpty());
    }

    /**
     * Completion callback given to scanImages that swaps the progress view for the result panel,
     * takes the scan result as photoList and sets up the grid.
     */
    private static final class ResultsUpdater extends Lambda<Unit> implements Function0<Unit> {
        final RepeatPhotoActivity activity;

        ResultsUpdater(RepeatPhotoActivity repeatPhotoActivity) {
            super(0);
            this.activity = repeatPhotoActivity;
        }

        @Override
        public Unit invoke() {
            showResults();
            return Unit.INSTANCE;
        }

        public final void showResults() {
            View progressView = activity.getBinding().progress;
            Intrinsics.checkNotNullExpressionValue(progressView, "progressBar");
            progressView.setVisibility(View.GONE);
            View resultPanel = activity.getBinding().panel;
            Intrinsics.checkNotNullExpressionValue(resultPanel, "idLlResult");
            resultPanel.setVisibility(View.VISIBLE);
            activity.photoList = StorageUtils.INSTANCE.getSimilarImages();
            View noDataText = activity.getBinding().textThree;
            Intrinsics.checkNotNullExpressionValue(noDataText, "idTvNoData");
            // An empty result shows only the no-data text; a non-empty one shows the delete button
            // and both select-all controls instead.
            noDataText.setVisibility(activity.photoList.size() == 0 ? View.VISIBLE : View.GONE);
            View deleteButton = activity.getBinding().textTwo;
            Intrinsics.checkNotNullExpressionValue(deleteButton, "idTvDelete");
            deleteButton.setVisibility(activity.photoList.size() > 0 ? View.VISIBLE : View.GONE);
            View selectAllText = activity.getBinding().textOne;
            Intrinsics.checkNotNullExpressionValue(selectAllText, "idTvAll");
            selectAllText.setVisibility(activity.photoList.size() > 0 ? View.VISIBLE : View.GONE);
            View selectAllIcon = activity.getBinding().imageSecond;
            Intrinsics.checkNotNullExpressionValue(selectAllIcon, "idImgSelect");
            selectAllIcon.setVisibility(activity.photoList.size() > 0 ? View.VISIBLE : View.GONE);
            // The adapter is attached only here, after photoList holds the scan result.
            activity.getBinding().list.setLayoutManager(new GridLayoutManager(activity, 3));
            activity.getBinding().list.setAdapter(activity.getPhotoAdapter());
            // The banner shows when there are more than six photos or isPremium returns true.
            // Example: seven photos always show it, while six show it only if isPremium is true.
            if (activity.photoList.size() > 6 || AppSettings.INSTANCE.isPremium()) {
                AdManager a1 = AdManager.INSTANCE;
                RepeatPhotoActivity repeatPhotoActivity = activity;
                FrameLayout frameLayout = repeatPhotoActivity.getBinding().container;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "flAd");
                a1.showBanner(repeatPhotoActivity, frameLayout);
            }
        }
    }

    /**
     * Lazy factory that inflates the screen's binding from the activity's layout inflater.
     */
    private static final class InflateBinding extends Lambda<PhotoGridBinding> implements Function0<PhotoGridBinding> {
        final RepeatPhotoActivity activity;

        InflateBinding(RepeatPhotoActivity repeatPhotoActivity) {
            super(0);
            this.activity = repeatPhotoActivity;
        }

        @Override
        public PhotoGridBinding invoke() {
            PhotoGridBinding inflated = PhotoGridBinding.inflate(activity.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            return inflated;
        }
    }

    private static final class CreateAdapter extends Lambda<PhotoGridAdapter> implements Function0<PhotoGridAdapter> {
        final RepeatPhotoActivity activity;

        CreateAdapter(RepeatPhotoActivity repeatPhotoActivity) {
            super(0);
            this.activity = repeatPhotoActivity;
        }

        @Override
        public PhotoGridAdapter invoke() {
            return new PhotoGridAdapter(activity);
        }
    }
}
