/*
 * Holds typed references to the settings_panel layout: a LinearLayout root and twenty-three
 * required children of several widget types. The inflate overloads create the tree from
 * LayoutIds.settings_panel and hand its root to bind. bind looks up each child by ID in a fixed
 * order and stops at the first missing one with a NullPointerException naming it. Only when every
 * lookup succeeds does bind cast the root and call the constructor, which copies each view into a
 * public final field of the same name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SettingsPanelBinding implements ViewBinding {

    /**
     * Root view returned by getRoot; bind casts the given root to LinearLayout, so the layout's
     * root must be that type or a subclass.
     */
    public final LinearLayout rootView;

    /**
     * menuItem1 to menuItem6 are all BLTextView, found under menu_item1 to menu_item6; the fields
     * ending in _1 further down are separate views with their own IDs and other types.
     */
    public final BLTextView menuItem1;
    public final BLTextView menuItem2;
    public final BLTextView menuItem3;
    public final BLTextView menuItem4;
    public final BLTextView menuItem5;
    public final BLTextView menuItem6;
    /**
     * headerTitle, headerTitle2 and headerTitle4 are BLLinearLayout, while headerTitle3 is
     * LinearLayoutCompat. bind casts each lookup result to exactly the declared type, so code that
     * uses these fields must follow these types.
     */
    public final BLLinearLayout headerTitle;
    public final BLLinearLayout headerTitle2;
    public final LinearLayoutCompat headerContainer;
    public final BLLinearLayout menuItem3_1;
    public final FrameLayout menuItemFrame;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView headerIcon;
    public final BLLinearLayout footerLogo;
    public final LinearLayoutCompat footerContainer;
    /**
     * Found under menu_item_container and, like headerTitle and footerLogo, declared as
     * BLLinearLayout.
     */
    public final BLLinearLayout menuItemContainer;
    public final LinearLayoutCompat headerTitle3;
    public final NestedScrollView menuItem4_1;
    public final LinearLayoutCompat menuItem5_1;
    public final TextView menuItem6_1;
    public final BLLinearLayout headerTitle4;
    public final BLLinearLayout menuItem1_1;
    public final ImageView menuItem2_1;

    /**
     * Stores every argument without checking it; bind supplies only views it found, and this long
     * list of parameters, several of the same type, must be passed in exactly this order.
     */
    public SettingsPanelBinding(LinearLayout rootView, BLTextView menuItem1, BLTextView menuItem2,
                                BLTextView menuItem3, BLTextView menuItem4, BLTextView menuItem5,
                                BLTextView menuItem6, BLLinearLayout headerTitle,
                                BLLinearLayout headerTitle2, LinearLayoutCompat headerContainer,
                                BLLinearLayout menuItem3_1,
                                FrameLayout menuItemFrame, AppCompatImageView backIcon,
                                AppCompatImageView headerIcon,
                                BLLinearLayout footerLogo,
                                LinearLayoutCompat footerContainer,
                                BLLinearLayout menuItemContainer,
                                LinearLayoutCompat headerTitle3,
                                NestedScrollView menuItem4_1,
                                LinearLayoutCompat menuItem5_1,
                                TextView menuItem6_1,
                                BLLinearLayout headerTitle4,
                                BLLinearLayout menuItem1_1,
                                ImageView menuItem2_1) {
        this.rootView = rootView;
        this.menuItem1 = menuItem1;
        this.menuItem2 = menuItem2;
        this.menuItem3 = menuItem3;
        this.menuItem4 = menuItem4;
        this.menuItem5 = menuItem5;
        this.menuItem6 = menuItem6;
        this.headerTitle = headerTitle;
        this.headerTitle2 = headerTitle2;
        this.headerContainer = headerContainer;
        this.menuItem3_1 = menuItem3_1;
        this.menuItemFrame = menuItemFrame;
        this.backIcon = backIcon;
        this.headerIcon = headerIcon;
        this.footerLogo = footerLogo;
        this.footerContainer = footerContainer;
        this.menuItemContainer = menuItemContainer;
        this.headerTitle3 = headerTitle3;
        this.menuItem4_1 = menuItem4_1;
        this.menuItem5_1 = menuItem5_1;
        this.menuItem6_1 = menuItem6_1;
        this.headerTitle4 = headerTitle4;
        this.menuItem1_1 = menuItem1_1;
        this.menuItem2_1 = menuItem2_1;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingsPanelBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given a container's
        // layout params.
        return inflate(inflater, null, false);
    }

    public static SettingsPanelBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // Supplying parent with false lets the inflater build layout params from it without
        // attaching; addView then attaches when attachToParent is true, which fails with
        // NullPointerException if parent is null.
        View root = inflater.inflate(LayoutIds.settings_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsPanelBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the throw below, and because
        // id is written before each search it holds the ID whose lookup failed. For example, if
        // the first eleven lookups succeed and back_icon is absent, the message names back_icon
        // and header_icon onward are never searched.
        missingId:
        {
            id = IdRes.menu_item1;
            // Each result is cast to the declared type; a view found under the right ID but of
            // another class throws ClassCastException at that step instead of the missing-ID
            // exception.
            BLTextView menuItem1 = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (menuItem1 == null) {
                break missingId;
            }

            id = IdRes.menu_item2;
            BLTextView menuItem2 = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (menuItem2 == null) {
                break missingId;
            }

            id = IdRes.menu_item3;
            BLTextView menuItem3 = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (menuItem3 == null) {
                break missingId;
            }

            id = IdRes.menu_item4;
            BLTextView menuItem4 = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (menuItem4 == null) {
                break missingId;
            }

            id = IdRes.menu_item5;
            BLTextView menuItem5 = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (menuItem5 == null) {
                break missingId;
            }

            id = IdRes.menu_item6;
            BLTextView menuItem6 = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (menuItem6 == null) {
                break missingId;
            }

            id = IdRes.header_title;
            BLLinearLayout headerTitle = (BLLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = IdRes.header_title2;
            BLLinearLayout headerTitle2 = (BLLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerTitle2 == null) {
                break missingId;
            }

            id = IdRes.header_container;
            LinearLayoutCompat headerContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            // menu_item3_1 is searched right after header_container and before menu_item_frame;
            // this lookup order decides which ID is reported when several are missing at once.
            id = IdRes.menu_item3_1;
            BLLinearLayout menuItem3_1 = (BLLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (menuItem3_1 == null) {
                break missingId;
            }

            id = IdRes.menu_item_frame;
            FrameLayout menuItemFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (menuItemFrame == null) {
                break missingId;
            }

            id = IdRes.back_icon;
            AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = IdRes.header_icon;
            AppCompatImageView headerIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerIcon == null) {
                break missingId;
            }

            id = IdRes.footer_logo;
            BLLinearLayout footerLogo = (BLLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLogo == null) {
                break missingId;
            }

            id = IdRes.footer_container;
            LinearLayoutCompat footerContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = IdRes.menu_item_container;
            BLLinearLayout menuItemContainer = (BLLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (menuItemContainer == null) {
                break missingId;
            }

            id = IdRes.header_title3;
            LinearLayoutCompat headerTitle3 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (headerTitle3 == null) {
                break missingId;
            }

            id = IdRes.menu_item4_1;
            NestedScrollView menuItem4_1 = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (menuItem4_1 == null) {
                break missingId;
            }

            id = IdRes.menu_item5_1;
            LinearLayoutCompat menuItem5_1 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (menuItem5_1 == null) {
                break missingId;
            }

            id = IdRes.menu_item6_1;
            TextView menuItem6_1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (menuItem6_1 == null) {
                break missingId;
            }

            id = IdRes.header_title4;
            BLLinearLayout headerTitle4 = (BLLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerTitle4 == null) {
                break missingId;
            }

            id = IdRes.menu_item1_1;
            BLLinearLayout menuItem1_1 = (BLLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (menuItem1_1 == null) {
                break missingId;
            }

            // Last lookup; if it succeeds, every one of the twenty-three children has been found
            // and the block returns.
            id = IdRes.menu_item2_1;
            ImageView menuItem2_1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (menuItem2_1 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all children exist, so a wrong
            // root type is reported as ClassCastException and not through the missing-ID message.
            return new SettingsPanelBinding((LinearLayout) rootView, menuItem1, menuItem2, menuItem3,
                    menuItem4, menuItem5, menuItem6, headerTitle, headerTitle2, headerContainer,
                    menuItem3_1, menuItemFrame, backIcon, headerIcon, footerLogo, footerContainer,
                    menuItemContainer, headerTitle3, menuItem4_1, menuItem5_1, menuItem6_1,
                    headerTitle4, menuItem1_1, menuItem2_1);
        }
        // Runs only after a break; getResourceName turns the numeric ID into package:type/name
        // form for the message.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
