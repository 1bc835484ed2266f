package jb;

import com.test.easy.easycleanerjunk.R;

/** View ids of the screens, by the names the code uses. */
public final class IdRes {
    public static final int avatarFrame = R.id.avatarFrame;
    public static final int badgeLayout = R.id.badgeLayout;
    public static final int cardCaption = R.id.cardCaption;
    public static final int cardCountBadge = R.id.cardCountBadge;
    public static final int cardFooter = R.id.cardFooter;
    public static final int cardTitle = R.id.cardTitle;
    public static final int divider = R.id.divider;
    public static final int entryIcon = R.id.entryIcon;
    public static final int entryLabel = R.id.entryLabel;
    public static final int headerArrow = R.id.headerArrow;
    public static final int headerContainer = R.id.headerContainer;
    public static final int headerCount = R.id.headerCount;
    public static final int headerFooter = R.id.headerFooter;
    public static final int headerIcon = R.id.headerIcon;
    public static final int headerSubtitle = R.id.headerSubtitle;
    public static final int headerTitle = R.id.headerTitle;
    public static final int profileAddress = R.id.profileAddress;
    public static final int profileAvatar = R.id.profileAvatar;
    public static final int profileBadge = R.id.profileBadge;
    public static final int profileEmail = R.id.profileEmail;
    public static final int profileName = R.id.profileName;
    public static final int profilePhone = R.id.profilePhone;
    public static final int profileRole = R.id.profileRole;
    public static final int settingsContent = R.id.settingsContent;
    public static final int settingsFooter = R.id.settingsFooter;
    public static final int settingsGrid = R.id.settingsGrid;
    public static final int settingsHeader = R.id.settingsHeader;
    public static final int settingsIconFour = R.id.settingsIconFour;
    public static final int settingsIconOne = R.id.settingsIconOne;
    public static final int settingsIconThree = R.id.settingsIconThree;
    public static final int settingsIconTwo = R.id.settingsIconTwo;
    public static final int settingsList = R.id.settingsList;
    public static final int settingsRowFour = R.id.settingsRowFour;
    public static final int settingsRowOne = R.id.settingsRowOne;
    public static final int settingsRowThree = R.id.settingsRowThree;
    public static final int settingsRowTwo = R.id.settingsRowTwo;
    public static final int settingsSubtitle = R.id.settingsSubtitle;
    public static final int settingsSummary = R.id.settingsSummary;
    public static final int settingsSwitch = R.id.settingsSwitch;
    public static final int settingsTitle = R.id.settingsTitle;
    public static final int statsTitle = R.id.statsTitle;
    public static final int statsValue = R.id.statsValue;
    public static final int toolbarCloseIcon = R.id.toolbarCloseIcon;
    public static final int toolbarEndIcon = R.id.toolbarEndIcon;
    public static final int toolbarLabel = R.id.toolbarLabel;
    public static final int toolbarLeadingIcon = R.id.toolbarLeadingIcon;
    public static final int toolbarMenuIcon = R.id.toolbarMenuIcon;
    public static final int toolbarOverflowIcon = R.id.toolbarOverflowIcon;
    public static final int toolbarStartIcon = R.id.toolbarStartIcon;
    public static final int toolbarTrailingIcon = R.id.toolbarTrailingIcon;
    public static final int topBar = R.id.topBar;
}
