/*
 * Inflates or wraps the settings layout, a ConstraintLayout root, and resolves twenty required
 * descendants into final fields. These include a header, a toolbar layout, three frames, four
 * icons, four rows, two RecyclerViews, a Switch, three text views and a divider. The inflate
 * overloads build the tree and hand it to bind. bind looks each child up in a fixed nested order
 * and throws with the first absent id's resource name. When all twenty are found, it casts the
 * root and returns a binding in which rootView and bottomLayout refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

import jb.IdRes;
import jb.LayoutIds;

public final class SettingsBinding implements ViewBinding {
    /**
     * Set from the same cast reference as bottomLayout, so the two fields are always the same
     * object in a binding built by bind.
     */
    public final ConstraintLayout rootView;

    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    /**
     * Typed as the platform android.widget.Switch, so the view under settingsSwitch must be that
     * class or a subclass for bind's assignment to succeed.
     */
    public final Switch toggleSwitch;
    public final LinearLayout rowFour;
    public final LinearLayout rowOne;
    public final LinearLayout rowThree;
    public final LinearLayout rowTwo;
    public final TextView subtitleText;
    public final TextView summaryText;
    /**
     * Plain View, so any view class with the divider id passes the check.
     */
    public final View dividerView;
    public final ConstraintLayout headerLayout;
    public final TextView titleText;
    public final FrameLayout avatarFrame;
    /**
     * Not found by id: bind fills it with the root itself, and it duplicates rootView.
     */
    public final ConstraintLayout bottomLayout;
    /**
     * Resolved from the topBar id, which ProfileBinding reads as a ConstraintLayout; here the view
     * must also be a BLConstraintLayout or the assignment in bind throws ClassCastException.
     */
    public final BLConstraintLayout toolbarLayout;
    /**
     * listView and gridView share a type, so only their ids, settingsList and settingsGrid, tell
     * them apart in bind.
     */
    public final RecyclerView listView;
    public final RecyclerView gridView;
    public final FrameLayout contentFrame;
    public final FrameLayout footerFrame;

    /**
     * Takes twenty-two arguments with many repeated types: four ImageViews, four LinearLayouts,
     * three FrameLayouts, two RecyclerViews and three TextViews. Swapping two of a kind compiles
     * without complaint, so the argument list in bind must follow this order exactly.
     */
    public SettingsBinding(
            ConstraintLayout rootView,
            ConstraintLayout headerLayout,
            BLConstraintLayout toolbarLayout,
            FrameLayout avatarFrame,
            FrameLayout contentFrame,
            ImageView iconOne,
            ImageView iconTwo,
            ImageView iconThree,
            ImageView iconFour,
            LinearLayout rowOne,
            LinearLayout rowTwo,
            FrameLayout footerFrame,
            LinearLayout rowThree,
            LinearLayout rowFour,
            ConstraintLayout bottomLayout,
            RecyclerView listView,
            RecyclerView gridView,
            Switch toggleSwitch,
            TextView titleText,
            TextView subtitleText,
            TextView summaryText,
            View dividerView) {
        // Each argument is stored unchanged and without null checks; only bind guarantees they are
        // non-null.
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.toolbarLayout = toolbarLayout;
        this.avatarFrame = avatarFrame;
        this.contentFrame = contentFrame;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.footerFrame = footerFrame;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.bottomLayout = bottomLayout;
        this.listView = listView;
        this.gridView = gridView;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.dividerView = dividerView;
    }

    /**
     * Inflates without a parent, so the root is detached and gets no parent-supplied layout
     * params.
     */
    public static SettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated with attachToRoot false so the settings root is returned instead of parent. The
     * separate addView requires a non-null parent whenever attachToParent is true.
     */
    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(LayoutIds.settings, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Walks twenty lookups, each nested under the last, so the first null ends the search. With
     * every view present, it performs twenty lookups and one root cast before building the
     * binding.
     */
    public static SettingsBinding bind(View rootView) {
        int viewId;
        // findChildViewById returns null for an absent id, which the branch relies on. Its generic
        // result is checked against the local's declared type on assignment, so a wrong view class
        // throws ClassCastException instead.
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, IdRes.settingsHeader);
        if (headerLayout == null) {
            viewId = IdRes.settingsHeader;
        } else {
            // The second lookup. If the toolbar is absent, viewId is topBar and none of the
            // remaining eighteen lookups run.
            BLConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, IdRes.topBar);
            if (toolbarLayout == null) {
                viewId = IdRes.topBar;
            } else {
                FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, IdRes.avatarFrame);
                if (avatarFrame == null) {
                    viewId = IdRes.avatarFrame;
                } else {
                    // contentFrame, avatarFrame and footerFrame are all FrameLayouts; only their
                    // ids distinguish them.
                    FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, IdRes.settingsContent);
                    if (contentFrame == null) {
                        viewId = IdRes.settingsContent;
                    } else {
                        // The four icons are checked in order one to four. Missing iconThree, for
                        // example, stops at the seventh lookup with viewId set to
                        // settingsIconThree.
                        ImageView iconOne = ViewBindings.findChildViewById(rootView, IdRes.settingsIconOne);
                        if (iconOne == null) {
                            viewId = IdRes.settingsIconOne;
                        } else {
                            ImageView iconTwo = ViewBindings.findChildViewById(rootView, IdRes.settingsIconTwo);
                            if (iconTwo == null) {
                                viewId = IdRes.settingsIconTwo;
                            } else {
                                ImageView iconThree = ViewBindings.findChildViewById(rootView, IdRes.settingsIconThree);
                                if (iconThree == null) {
                                    viewId = IdRes.settingsIconThree;
                                } else {
                                    ImageView iconFour = ViewBindings.findChildViewById(rootView, IdRes.settingsIconFour);
                                    if (iconFour == null) {
                                        viewId = IdRes.settingsIconFour;
                                    } else {
                                        // Rows one and two come before the footer frame, and rows
                                        // three and four after it, mirroring the constructor's
                                        // parameter order.
                                        LinearLayout rowOne = ViewBindings.findChildViewById(rootView, IdRes.settingsRowOne);
                                        if (rowOne == null) {
                                            viewId = IdRes.settingsRowOne;
                                        } else {
                                            LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, IdRes.settingsRowTwo);
                                            if (rowTwo == null) {
                                                viewId = IdRes.settingsRowTwo;
                                            } else {
                                                // The footer is the eleventh lookup; failing here
                                                // leaves rowThree, rowFour and everything after
                                                // unsearched.
                                                FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, IdRes.settingsFooter);
                                                if (footerFrame == null) {
                                                    viewId = IdRes.settingsFooter;
                                                } else {
                                                    // Worked case: if only rowThree is missing, twelve
                                                    // lookups run, viewId becomes settingsRowThree, and
                                                    // the thrown message carries that id's resource
                                                    // name.
                                                    LinearLayout rowThree = ViewBindings.findChildViewById(rootView, IdRes.settingsRowThree);
                                                    if (rowThree == null) {
                                                        viewId = IdRes.settingsRowThree;
                                                    } else {
                                                        LinearLayout rowFour = ViewBindings.findChildViewById(rootView, IdRes.settingsRowFour);
                                                        if (rowFour == null) {
                                                            viewId = IdRes.settingsRowFour;
                                                        } else {
                                                            // The root cast runs only after the first thirteen
                                                            // lookups succeed, so a non-ConstraintLayout root
                                                            // yields ClassCastException only when those views
                                                            // exist.
                                                            ConstraintLayout bottomLayout = (ConstraintLayout) rootView;
                                                            // The list and grid lookups run after the root cast;
                                                            // a missing list is reported as settingsList even
                                                            // though the root was already accepted.
                                                            RecyclerView listView = ViewBindings.findChildViewById(rootView, IdRes.settingsList);
                                                            if (listView == null) {
                                                                viewId = IdRes.settingsList;
                                                            } else {
                                                                RecyclerView gridView = ViewBindings.findChildViewById(rootView, IdRes.settingsGrid);
                                                                if (gridView == null) {
                                                                    viewId = IdRes.settingsGrid;
                                                                } else {
                                                                    // The Switch lookup comes after both RecyclerViews,
                                                                    // so a missing grid hides whether the switch exists.
                                                                    Switch toggleSwitch = ViewBindings.findChildViewById(rootView, IdRes.settingsSwitch);
                                                                    if (toggleSwitch == null) {
                                                                        viewId = IdRes.settingsSwitch;
                                                                    } else {
                                                                        // The three text views follow in the order title,
                                                                        // subtitle, summary, matching their constructor
                                                                        // slots.
                                                                        TextView titleText = ViewBindings.findChildViewById(rootView, IdRes.settingsTitle);
                                                                        if (titleText == null) {
                                                                            viewId = IdRes.settingsTitle;
                                                                        } else {
                                                                            TextView subtitleText = ViewBindings.findChildViewById(rootView, IdRes.settingsSubtitle);
                                                                            if (subtitleText == null) {
                                                                                viewId = IdRes.settingsSubtitle;
                                                                            } else {
                                                                                TextView summaryText = ViewBindings.findChildViewById(rootView, IdRes.settingsSummary);
                                                                                if (summaryText == null) {
                                                                                    viewId = IdRes.settingsSummary;
                                                                                } else {
                                                                                    // The last of the twenty lookups; reaching the
                                                                                    // constructor means every field will be non-null.
                                                                                    View dividerView = ViewBindings.findChildViewById(rootView, IdRes.divider);
                                                                                    if (dividerView == null) {
                                                                                        viewId = IdRes.divider;
                                                                                    } else {
                                                                                        // bottomLayout fills both the first and the
                                                                                        // fifteenth parameters, which is why rootView and
                                                                                        // bottomLayout hold the same reference.
                                                                                        return new SettingsBinding(
                                                                                                bottomLayout,
                                                                                                headerLayout,
                                                                                                toolbarLayout,
                                                                                                avatarFrame,
                                                                                                contentFrame,
                                                                                                iconOne,
                                                                                                iconTwo,
                                                                                                iconThree,
                                                                                                iconFour,
                                                                                                rowOne,
                                                                                                rowTwo,
                                                                                                footerFrame,
                                                                                                rowThree,
                                                                                                rowFour,
                                                                                                bottomLayout,
                                                                                                listView,
                                                                                                gridView,
                                                                                                toggleSwitch,
                                                                                                titleText,
                                                                                                subtitleText,
                                                                                                summaryText,
                                                                                                dividerView);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId is definitely assigned on every path that reaches here, because each null branch
        // sets it before falling through.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Signals a missing layout view with NullPointerException, and the message names the id by
        // resource name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows getRoot to ConstraintLayout, the class the root was cast to in bind.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
