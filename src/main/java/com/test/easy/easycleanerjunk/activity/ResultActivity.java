/*
 * Result screen shown after a tool finishes. It lists the tools, describes and highlights the one
 * named by the from extra, and opens another tool when an entry is tapped, finishing itself. The
 * status message depends on from and reads size and count extras; the junk cleaner case also
 * stores the time of use. Back goes to a back-result screen or to home depending on remote-config
 * counters. A native ad fills its slot when enabled.
 */
package com.test.easy.easycleanerjunk.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import ad.limit.AdManager;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePermissionActivity;
import app.base.FileSizeFormatter;
import app.deviceinfo.ToolSectionAdapter;
import app.ui.binding.ToolPanelBinding;

import com.test.easy.easycleanerjunk.activity.appmanager.AppManagerAnimationActivity;
import com.test.easy.easycleanerjunk.activity.batteryinfo.BatteryInfoAnimationActivity;
import com.test.easy.easycleanerjunk.activity.appprocess.AProcessAnimalActivity;
import com.test.easy.easycleanerjunk.activity.largefile.LargeFileAnimationActivity;
import com.test.easy.easycleanerjunk.activity.photocompress.photo.StartCompressionPhotoActivity;
import com.test.easy.easycleanerjunk.activity.recover.FileScanResultActivity;
import com.test.easy.easycleanerjunk.activity.scanjunk.PrepareScanActivity;
import com.test.easy.easycleanerjunk.activity.screenshot.ScreenShotAnimationActivity;
import com.test.easy.easycleanerjunk.activity.similarphotos.RepeatPhotoAnimationActivity;
import com.test.easy.easycleanerjunk.activity.whatsapp.WhatsAppCleanerAnimationActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import statusbar.RemoteConfig;
import statusbar.StatusBarHelper;

public final class ResultActivity extends BasePermissionActivity {
    /**
     * Created in initViews, which also uses it to highlight the source tool.
     */
    public ToolSectionAdapter adapter;
    public final Lazy binding = LazyKt.lazy(() -> {
        return ToolPanelBinding.inflate(getLayoutInflater());
    });

    @Override
    public ToolPanelBinding getBinding() {
        return (ToolPanelBinding) binding.getValue();
    }

    /**
     * Maps a tapped tool title to its screen. Both recovery entries open the same screen, with
     * ScanType 1 for photos and 3 for videos. The activity finishes after any tap, even for an
     * unknown title that starts nothing.
     */
    private static final Unit openTool(ResultActivity resultActivity, String it) {
        switch (it) {
            case "Screenshot Cleaner":
                resultActivity.startActivity(new Intent(resultActivity, ScreenShotAnimationActivity.class));
                break;
            case "Large File Cleaner":
                resultActivity.startActivity(new Intent(resultActivity, LargeFileAnimationActivity.class));
                break;
            case "WhatsApp Cleaner":
                resultActivity.startActivity(new Intent(resultActivity, WhatsAppCleanerAnimationActivity.class));
                break;
            case "Similar Photos":
                resultActivity.startActivity(new Intent(resultActivity, RepeatPhotoAnimationActivity.class));
                break;
            case "Battery Info":
                resultActivity.startActivity(new Intent(resultActivity, BatteryInfoAnimationActivity.class));
                break;
            case "App Manager":
                resultActivity.startActivity(new Intent(resultActivity, AppManagerAnimationActivity.class));
                break;
            case "Photo Compress":
                resultActivity.startActivity(new Intent(resultActivity, StartCompressionPhotoActivity.class));
                break;
            case "Junk Cleaner":
                resultActivity.startActivity(new Intent(resultActivity, PrepareScanActivity.class));
                break;
            case "Photo Recovery":
                resultActivity.startActivity(new Intent(resultActivity, FileScanResultActivity.class).putExtra("ScanType", 1));
                break;
            case "Video Recovery":
                resultActivity.startActivity(new Intent(resultActivity, FileScanResultActivity.class).putExtra("ScanType", 3));
                break;
            case "App Process":
                resultActivity.startActivity(new Intent(resultActivity, AProcessAnimalActivity.class));
                break;
        }
        resultActivity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public void initViews() {

        StatusBarHelper statusBarHelper = StatusBarHelper.instance;
        // The status bar is made transparent and the top layout padded by its height, so content
        // sits below it.
        statusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        View clTop = getBinding().llMain;
        int statusHeight = statusBarHelper.getStatusBarHeight();
        clTop.setPadding(clTop.getPaddingLeft(), statusHeight, clTop.getPaddingRight(), clTop.getPaddingBottom());

        this.adapter = new ToolSectionAdapter(this, it -> {
            return openTool(this, (String) it);
        });
        RecyclerView list = getBinding().rvPanelItems;
        list.setAdapter(this.adapter);
        // notifyDataSetChanged after reload makes the list redraw with the reloaded items.
        this.adapter.reload();
        this.adapter.notifyDataSetChanged();


        // from names the tool whose result is shown; when it is null, both the message and the
        // highlight are skipped.
        String from = getIntent().getStringExtra("from");

        if (from != null) {
            switch (from) {
                case "Large File Cleaner":
                    // This source sets an empty message.
                    getBinding().tvDeveloperBtn.setText("");
                    break;
                case "WhatsApp Cleaner":
                    getBinding().tvDeveloperBtn.setText("WhatsApp scan completed.");
                    break;
                case "Battery Info":
                    getBinding().tvDeveloperBtn.setText("Battery scan completed.");
                    break;
                case "Photo Compress":
                    // The size is formatted with an argument of 1, and missing size or num extras
                    // read as 0. For example, num 3 gives "Compress 3 photo, " followed by the
                    // size and " space freed".
                    String sizeText = FileSizeFormatter.INSTANCE.format(getIntent().getLongExtra("size", 0L), 1);
                    getBinding().tvDeveloperBtn.setText("Compress " + getIntent().getIntExtra("num", 0) + " photo, " + sizeText + " space freed");
                    break;
                case "Junk Cleaner":
                    // A positive clean_size shows the freed amount, while 0 or a missing extra
                    // shows the no-junk message. In both cases the time of this use is stored.
                    if (getIntent().getLongExtra("clean_size", 0L) > 0L) {
                        String sizeUnit = FileSizeFormatter.INSTANCE.format(getIntent().getLongExtra("clean_size", 0L), 1);
                        getBinding().tvDeveloperBtn.setText("Cleaned up " + sizeUnit);
                    } else {
                        getBinding().tvDeveloperBtn.setText("No junk files found.");
                    }
                    RemoteConfig.getInstance().putTimestamp("last_use_junk_cleaner", System.currentTimeMillis());
                    break;
                // Other sources leave the message text as it is.
                default:
                    break;
            }
        }

        if (from != null) {

            // The header shows the raw from string, and the adapter is asked to highlight that
            // same string.
            getBinding().tvExistTypeOfVideos.setText(from);

            adapter.highlight(from);
        }

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {

                    // When outcomeReturnCount is 1, each Back press increments the stored
                    // localCount. While the value read before the increment is below
                    // outcomeReturnHomeCount, Back opens the back-result screen instead of home.
                    // Example: with outcomeReturnHomeCount 2, presses reading localCount 0 and 1
                    // go to that screen and the next goes home. Because the count is stored,
                    // presses on later visits add to it. Any other outcomeReturnCount always goes
                    // home.
                    int returnCount = RemoteConfig.getInstance().getInt("outcomeReturnCount", 0);
                    if (returnCount == 1) {
                        int localCount = RemoteConfig.getInstance().getInt("localCount", 0);
                        RemoteConfig.getInstance().putInt("localCount", localCount + 1);
                        if (localCount < RemoteConfig.getInstance().getInt("outcomeReturnHomeCount", 0)) {
                            // from is passed along as read, possibly null.
                            BackRelsutAt.Companion.start(ResultActivity.this, from);
                            ResultActivity.this.finish();
                            return;
                        }
                    }

                    goBackToHome(ResultActivity.this);
                }
            });

        getBinding().ivPanelIcon.setOnClickListener(view -> {
            // The panel icon acts as Back and runs the same callback.
            getOnBackPressedDispatcher().onBackPressed();
        });

        // An isShowResultNaAd of 1 shows the ad container and loads a native ad into it; any other
        // value, including the default 0, hides it.
        int showResultAd = RemoteConfig.getInstance().getInt("isShowResultNaAd", 0);
        if(showResultAd == 1){
            getBinding().rlDeveloperBtn.setVisibility(View.VISIBLE);
            AdManager.instance.showNativeAdInto(this,  getBinding().rlDeveloperBtn );
        } else {
            getBinding().rlDeveloperBtn.setVisibility(View.GONE);
        }
    }

    public static final void goBackToHome(ResultActivity resultActivity) {
        resultActivity.goToMain();
    }








    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any animation still set on the icon as the screen is destroyed.
        getBinding().rlDeveloperIcon.clearAnimation();
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
