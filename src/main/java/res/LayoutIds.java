package res;

import com.test.easy.easycleanerjunk.R;

/** Layouts of the screens, by the names the code uses. */
public final class LayoutIds {
    public static final int a = R.layout.progress_list;
    public static final int A = R.layout.recycler_text;
    public static final int b = R.layout.lottie_text;
    public static final int blockFrame = R.layout.block_frame;
    public static final int c = R.layout.lottie_dual;
    public static final int C = R.layout.switch_settings;
    public static final int cardButton = R.layout.card_button;
    public static final int cardInfo = R.layout.card_info;
    public static final int coordinatorList = R.layout.coordinator_list;
    public static final int D = R.layout.lottie_counter;
    public static final int dualButton = R.layout.dual_button;
    public static final int expandable_list = R.layout.expandable_list;
    public static final int F = R.layout.lottie_two_text;
    public static final int frameLottie = R.layout.frame_lottie;
    public static final int frameRecycler = R.layout.frame_recycler;
    public static final int header = R.layout.header;
    public static final int home_screen = R.layout.home_screen;
    public static final int icon_text = R.layout.icon_text;
    public static final int item_row = R.layout.item_row;
    public static final int linearCircularProgress = R.layout.linear_circular_progress;
    public static final int linearIcon = R.layout.linear_icon;
    public static final int linearRecycler = R.layout.linear_recycler;
    public static final int listScreen = R.layout.list_screen;
    public static final int loading_list = R.layout.loading_list;
    public static final int lottie_card = R.layout.lottie_card;
    public static final int lottie_dialog = R.layout.lottie_dialog;
    public static final int lottieAction = R.layout.lottie_action;
    public static final int lottieProgress = R.layout.lottie_progress;
    public static final int lottieStatus = R.layout.lottie_status;
    public static final int pager_screen = R.layout.pager_screen;
    public static final int player_screen = R.layout.player_screen;
    public static final int recycler_list3 = R.layout.recycler_list3;
    public static final int relativeLottieProgress = R.layout.relative_lottie_progress;
    public static final int relativeText = R.layout.relative_text;
    public static final int result_card = R.layout.result_card;
    public static final int scan_list = R.layout.scan_list;
    public static final int scanProgress = R.layout.scan_progress;
    public static final int settings_panel = R.layout.settings_panel;
    public static final int summary_panel = R.layout.summary_panel;
    public static final int tool_panel = R.layout.tool_panel;
    public static final int dialogExitConfirm = R.layout.dialog_exit_confirm;
    public static final int PERMISSION_TRIP = R.layout.permission_trip;
    public static final int LAYOUT_FOLDER_ITEM = R.layout.three_icon_row;
    public static final int ITEM_RECOVERY_FILTER = R.layout.item_label;
    public static final int LAYOUT_CLEAN_GROUP = R.layout.recycler_list;
    public static final int LAYOUT_RECOVERY_LIST = R.layout.item_recovery;
    public static final int LAYOUT_RECOVERY_GRID3 = R.layout.item_recovery;
    public static final int LAYOUT_RECOVERY_GRID4 = R.layout.item_recovery;
    public static final int splash_screen = R.layout.splash_screen;
}
