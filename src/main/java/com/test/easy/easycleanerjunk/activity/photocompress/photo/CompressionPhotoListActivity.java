/*
 * Shows the albums AlbumLoader returns so photos can be chosen for compression, and handles
 * leaving the screen. initViews makes the status bar transparent and pads the root, registers the
 * exit flow, publishes this screen in the static instance, creates the PhotoPickerController and
 * starts an AlbumLoader. The loader reports back through onAlbumsLoaded, which passes the album to
 * the controller. The exit flow asks for confirmation, shows an interstitial, clears the shared
 * SelectionManager and routes to the return screen or home. Other code reaches the live screen
 * through Companion.getInstance.
 */
package com.test.easy.easycleanerjunk.activity.photocompress.photo;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import ad.limit.InterstitialAdHelper;
import app.base.BasePermissionActivity;
import app.dialog.DialogHelper;
import app.photo.Album;
import app.photo.AlbumLoader;
import app.photo.AlbumsCallback;
import app.photo.PhotoPickerController;
import app.photo.SelectionManager;
import app.ui.binding.CoordinatorListBinding;
import statusbar.RemoteConfig;
import statusbar.StatusBarHelper;

import com.test.easy.easycleanerjunk.activity.BackRelsutAt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompressionPhotoListActivity extends BasePermissionActivity implements AlbumsCallback {

    public static final Companion Companion = new Companion(null);
    /**
     * Static handle set in initViews and read through Companion.getInstance; it is null before the
     * first initViews and cleared when that screen is destroyed.
     */
    public static CompressionPhotoListActivity instance;

    public final boolean lightStatusBar = true;
    public final Lazy binding = LazyKt.lazy(new Function0<CoordinatorListBinding>() {
        @Override
        public final CoordinatorListBinding invoke() {
            return CoordinatorListBinding.inflate(CompressionPhotoListActivity.this.getLayoutInflater());
        }
    });

    /**
     * Null until initViews creates it; onAlbumsLoaded skips the album while it is null.
     */
    public PhotoPickerController pickerController;

    public static final CompressionPhotoListActivity currentInstance() {
        return instance;
    }

    @Override
    public CoordinatorListBinding getBinding() {
        return (CoordinatorListBinding) binding.getValue();
    }

    @Override
    public Boolean getStatusBarLight() {
        return lightStatusBar;
    }

    @Override
    public void onAlbumsLoaded(Album allImages) {
        Intrinsics.checkNotNullParameter(allImages, "albums");
        // Copied to a local so the null check and the call use the same reference.
        PhotoPickerController controller = pickerController;
        if (controller != null) {
            controller.showAlbum(allImages);
        }
    }

    @Override
    public void initViews() {
        StatusBarHelper.INSTANCE.setStatusBarColor(this, Color.TRANSPARENT);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        int statusBarHeight = StatusBarHelper.INSTANCE.getStatusBarHeight();
        // Top padding equals the status bar height so content is not drawn under the status bar
        // now that it is transparent.
        root.setPadding(root.getPaddingLeft(), statusBarHeight, root.getPaddingRight(), root.getPaddingBottom());

        final CompressionPhotoListActivity activity = this;
        getBinding().imageView.setOnClickListener(view -> onBackClick(activity, view));

        // Registered enabled with no lifecycle owner, so this callback takes every back press,
        // including the one the header icon sends through the dispatcher.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                DialogHelper.INSTANCE.showExitConfirm(
                        activity,
                        "Photo Compress",
                        0,
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                perform();
                                return Unit.INSTANCE;
                            }

                            public final void perform() {
                                InterstitialAdHelper.INSTANCE.showInterstitial(activity, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        perform();
                                        return Unit.INSTANCE;
                                    }

                                    public final void perform() {
                                        // The selection is cleared before any navigation, so the
                                        // shared selection is empty whichever screen opens next.
                                        SelectionManager.getInstance().clear();
                                        // When enabled, the return screen is shown until the configured count is reached
                                        if (RemoteConfig.getInstance().getInt("outcomeReturnCount", 0) == 1) {
                                            // Same localCount key as the battery screen's exit
                                            // flow: the old value is compared after the
                                            // incremented one is stored, so with
                                            // outcomeReturnHomeCount 2 the first two exits show
                                            // BackRelsutAt and later ones go home.
                                            int count = RemoteConfig.getInstance().getInt("localCount", 0);
                                            RemoteConfig.getInstance().putInt("localCount", count + 1);
                                            if (count < RemoteConfig.getInstance().getInt("outcomeReturnHomeCount", 0)) {
                                                activity.startActivity(new Intent(activity, BackRelsutAt.class).putExtra("from", "Photo Compress"));
                                                // Finishing drops the picker from the back stack
                                                // behind the return screen.
                                                activity.finish();
                                            } else {
                                                returnToHome(activity);
                                            }
                                        } else {
                                            returnToHome(activity);
                                        }
                                    }
                                });
                            }
                        });
            }
        });

        // instance is set before the controller and loader are created, and the controller before
        // the loader, so an album delivered straight away finds both in place.
        instance = this;
        pickerController = new PhotoPickerController(this);
        new AlbumLoader(this, this);
    }

    @Override
    public void onBackPressed() {
        // Clears the selection also for back presses that reach this override and that no
        // registered callback takes; the exit dialog's callback clears it only on leaving.
        if (!getOnBackPressedDispatcher().hasEnabledCallbacks()) SelectionManager.getInstance().clear();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points here, so destroying an older screen does not wipe the
        // handle of a newer one.
        if (instance == this) instance = null;
    }

    public static final void onBackClick(CompressionPhotoListActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Routed through the dispatcher so the header icon gets the same exit dialog as system
        // back.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public static final void returnToHome(CompressionPhotoListActivity activity) {
        activity.goToMain();
    }

    public static final class Companion {
        /**
         * Takes the Kotlin default-constructor marker, ignores it and delegates to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final CompressionPhotoListActivity getInstance() {
            // Returns null when no screen has run initViews or the last one has been destroyed.
            return CompressionPhotoListActivity.currentInstance();
        }
    }
}
