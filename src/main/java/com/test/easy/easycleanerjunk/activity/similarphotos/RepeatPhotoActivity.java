package com.test.easy.easycleanerjunk.activity.similarphotos;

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

/**
 * Screen that lists similar photos from the shared scan, lets the user select them and deletes the
 * selected files.
 */
public final class RepeatPhotoActivity extends BasePermissionActivity {

    public final Lazy binding$delegate = LazyKt.lazy(new InflateBinding(this));
    /**
     * Replaced by the shared similar-image list once the scan finishes, so deletions here also
     * change that list.
     */
    public List photoList = new ArrayList();
    public final Lazy photoAdapter$delegate = LazyKt.lazy(new CreateAdapter(this));
    public boolean isAllSelected;
    /**
     * Counts permission grants so the scan starts only on the first one; later grants change
     * nothing.
     */
    public int loadingCount;

    public static final void onPermissionReady$lambda$0(RepeatPhotoActivity repeatPhotoActivity, View view) {
        repeatPhotoActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Toggles select-all, applies the new state to every photo and rebinds the whole range with
     * payload 1 so only the select icons refresh.
     */
    public static final void onPermissionReady$lambda$3(RepeatPhotoActivity repeatPhotoActivity, View view) {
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
        // Payload 1 sends the rebind to the partial onBindViewHolder, which redraws the icon
        // without reloading thumbnails.
        repeatPhotoActivity.getPhotoAdapter().notifyItemRangeChanged(0, repeatPhotoActivity.photoList.size(), 1);
        repeatPhotoActivity.updateDeleteButtonState();
    }

    /**
     * Deletion runs only after the user confirms; DeleteWithAdAction decides whether an
     * interstitial comes first.
     */
    public static final void onPermissionReady$lambda$4(RepeatPhotoActivity repeatPhotoActivity, View view) {
        DialogHelper.INSTANCE.showDeleteConfirm(repeatPhotoActivity, new DeleteWithAdAction(repeatPhotoActivity));
    }

    // Static accessors used by the callback and adapter classes
    public static final void access$deleteSelectedPhotos(RepeatPhotoActivity activity) {
        activity.deleteSelectedPhotos();
    }

    public static final void access$goToMain(RepeatPhotoActivity activity) {
        activity.goToMain();
    }

    public static final List access$getPhotoList(RepeatPhotoActivity activity) {
        return activity.photoList;
    }

    public static final PhotoGridAdapter access$getPhotoAdapter(RepeatPhotoActivity activity) {
        return activity.getPhotoAdapter();
    }

    public static final void access$setPhotoList(RepeatPhotoActivity activity, List list) {
        activity.photoList = list;
    }

    public static final void access$setAllSelected(RepeatPhotoActivity activity, boolean z) {
        activity.isAllSelected = z;
    }

    public static final void access$updateDeleteButtonState(RepeatPhotoActivity activity) {
        activity.updateDeleteButtonState();
    }

    @Override
    public PhotoGridBinding getBinding() {
        return (PhotoGridBinding) this.binding$delegate.getValue();
    }

    public final PhotoGridAdapter getPhotoAdapter() {
        return (PhotoGridAdapter) this.photoAdapter$delegate.getValue();
    }

    /**
     * Wires the back button, the back dispatcher, select-all and delete; initViews calls it before
     * the permission request.
     */
    @Override
    public void onPermissionReady() {
        final RepeatPhotoActivity repeatPhotoActivity = this;
        getBinding().imageFirst.setOnClickListener(v -> onPermissionReady$lambda$0(repeatPhotoActivity, v));
        // Hardware back and the toolbar back both open the exit dialog instead of closing straight
        // away.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                RepeatPhotoActivity repeatPhotoActivity = RepeatPhotoActivity.this;
                DialogHelper.INSTANCE.showExitConfirm(repeatPhotoActivity, "Similar Photos", 0, new ShowAdThenReturnAction(repeatPhotoActivity));
            }
        });
        getBinding().imageSecond.setOnClickListener(v -> onPermissionReady$lambda$3(repeatPhotoActivity, v));
        getBinding().textTwo.setOnClickListener(v -> onPermissionReady$lambda$4(repeatPhotoActivity, v));
    }

    @Override
    public void initViews() {
        StatusBarHelper.instance.setLightStatusBar(this, true);
        StatusBarHelper.instance.setStatusBarColor(this, 0);
        View rootView = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        rootView.setPadding(rootView.getPaddingLeft(), StatusBarHelper.instance.getStatusBarHeight(), rootView.getPaddingRight(), rootView.getPaddingBottom());
        // Delete starts disabled until at least one photo is selected.
        getBinding().textTwo.setEnabled(false);
        onPermissionReady();
        checkPermission(false);
    }

    /**
     * Denial leaves the screen through goToMain; a grant starts the scan once and shows progress
     * until ResultsUpdater runs.
     */
    @Override
    public void onStoragePermissionChanged(boolean granted) {
        if (granted) {
            loadingCount++;
            if (loadingCount == 1) {
                View view = getBinding().progress;
                Intrinsics.checkNotNullExpressionValue(view, "progressBar");
                view.setVisibility(View.VISIBLE);
                StorageUtils.INSTANCE.scanImages(new ResultsUpdater(this));
                return;
            }
            return;
        }
        goToMain();
    }

    /**
     * Deletes the selected photos only when every selected path still exists; if any one is
     * missing, nothing is removed from the list or from disk.
     */
    public final void deleteSelectedPhotos() {
        // Filters a copy, so the later removeAll does not change the list being iterated.
        Iterable iterableCopy = (Iterable) CollectionsKt.toList(this.photoList);
        Collection arrayList = new ArrayList();
        for (Object obj : iterableCopy) {
            if (((ImageDataBean) obj).isSelect()) {
                arrayList.add(obj);
            }
        }
        List list = (List) arrayList;
        if (!list.isEmpty()) {
            Iterable iterable = list;
            // Continue only when the file check passes for every selected photo
            boolean z = false;
            // An empty selection never reaches this check because of the isEmpty guard above.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        z = true;
                        break;
                    } else if (!FileHelper.instance.exists(((ImageDataBean) it.next()).getPath())) {
                        break;
                    }
                }
            }
            if (z) {
                // Removing from both lists keeps this screen and the shared scan result in step;
                // when they are the same list, the second call finds nothing to remove.
                this.photoList.removeAll(list);
                StorageUtils.INSTANCE.getSimilarImages().removeAll(list);
                getPhotoAdapter().notifyDataSetChanged();
                updateDeleteButtonState();
                Iterable iterableG = list;
                Collection<String> arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableG, 10));
                Iterator it2 = iterableG.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(((ImageDataBean) it2.next()).getPath());
                }
                // Files are deleted only after the list and adapter are updated, so the grid never
                // shows a row whose file is gone.
                JunkCleaner.deleteFiles(this, arrayList2.toArray(new String[0]));
                return;
            }
        }
    }

    /**
     * Enables Delete exactly when at least one photo is selected; call it after any selection
     * change.
     */
    public final void updateDeleteButtonState() {
        Iterable iterableE = this.photoList;
        Collection arrayList = new ArrayList();
        for (Object obj : iterableE) {
            if (((ImageDataBean) obj).isSelect()) {
                arrayList.add(obj);
            }
        }
        getBinding().textTwo.setEnabled(!((List) arrayList).isEmpty());
    }

    /**
     * Runs when the scan ends: hides progress, binds the results and sets which controls show.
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
            View view = activity.getBinding().progress;
            Intrinsics.checkNotNullExpressionValue(view, "progressBar");
            view.setVisibility(View.GONE);
            View view2 = activity.getBinding().panel;
            Intrinsics.checkNotNullExpressionValue(view2, "idLlResult");
            view2.setVisibility(View.VISIBLE);
            activity.photoList = StorageUtils.INSTANCE.getSimilarImages();
            View view3 = activity.getBinding().textThree;
            Intrinsics.checkNotNullExpressionValue(view3, "idTvNoData");
            // With an empty result only the no-data text shows; Delete and both select-all
            // controls hide.
            view3.setVisibility(activity.photoList.size() == 0 ? View.VISIBLE : View.GONE);
            View view4 = activity.getBinding().textTwo;
            Intrinsics.checkNotNullExpressionValue(view4, "idTvDelete");
            view4.setVisibility(activity.photoList.size() > 0 ? View.VISIBLE : View.GONE);
            View view5 = activity.getBinding().textOne;
            Intrinsics.checkNotNullExpressionValue(view5, "idTvAll");
            view5.setVisibility(activity.photoList.size() > 0 ? View.VISIBLE : View.GONE);
            View view6 = activity.getBinding().imageSecond;
            Intrinsics.checkNotNullExpressionValue(view6, "idImgSelect");
            view6.setVisibility(activity.photoList.size() > 0 ? View.VISIBLE : View.GONE);
            activity.getBinding().list.setLayoutManager(new GridLayoutManager(activity, 3));
            activity.getBinding().list.setAdapter(activity.getPhotoAdapter());
            // The banner shows when there are more than 6 photos, such as 7, or the user is
            // premium.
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
     * Inflates the view binding lazily on first use of getBinding.
     */
    private static final class InflateBinding extends Lambda<PhotoGridBinding> implements Function0<PhotoGridBinding> {
        final RepeatPhotoActivity activity;

        InflateBinding(RepeatPhotoActivity repeatPhotoActivity) {
            super(0);
            this.activity = repeatPhotoActivity;
        }

        @Override
        public PhotoGridBinding invoke() {
            PhotoGridBinding hbInflate = PhotoGridBinding.inflate(activity.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(hbInflate, "inflate(...)");
            return hbInflate;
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
