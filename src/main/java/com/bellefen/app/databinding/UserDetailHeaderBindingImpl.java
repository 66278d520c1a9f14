/*
 * Fills the header views from a UserModel. When the model or a full invalidate marks the binding
 * dirty, executeBindings reads names, dates and role flags. It writes them as text or as
 * visibility (0 is View.VISIBLE, 8 is View.GONE). The constructor maps the inflated views from a
 * 25-slot array. It clears their tags and calls invalidateAll, so the first frame is bound from
 * scratch. Setters record dirty bits in mDirtyFlags under the object's lock. executeBindings takes
 * and clears those bits in one step before it touches any view.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellefen.app.R;
import com.bellefen.app.data.GeekUser;
import com.bellefen.app.model.UserModel;

public class UserDetailHeaderBindingImpl extends UserDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sends views that have ids to array slots 15–24, for example avatarView to 17. The
        // remaining slots used below, 0–14, are filled by mapBindings from the layout's binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.geekBadgeView, 15);
        sViewsWithIds.put(R.id.geekBadgeAltView, 16);
        sViewsWithIds.put(R.id.avatarView, 17);
        sViewsWithIds.put(R.id.microBadgeView1, 18);
        sViewsWithIds.put(R.id.microBadgeView2, 19);
        sViewsWithIds.put(R.id.microBadgeView3, 20);
        sViewsWithIds.put(R.id.microBadgeView4, 21);
        sViewsWithIds.put(R.id.microBadgeView5, 22);
        sViewsWithIds.put(R.id.flagWebView, 23);
        sViewsWithIds.put(R.id.moreButton, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView71;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * All bits start set. The constructor's invalidateAll then replaces this with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public UserDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the length of the bindings array, one slot for each index 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private UserDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the base fields their slots: avatarView from 17 (an id entry), and designerBadge
        // from 12 and memorialBadge from 4 (tagged slots).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.webkit.WebView) bindings[23]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the tag mapBindings used to find this view, so the tag is free again once binding
        // is set up.
        this.designerBadge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // The spacer include is bound only if its slot was filled. If slot 14 is empty,
        // mboundView71 stays null.
        this.mboundView71 = bindings[14] != null ? com.bellefen.app.databinding.SpacerBinding.bind((View) bindings[14]) : null;
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.memorialBadge.setTag(null);
        this.publisherBadge.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so views show model
        // values without an explicit set call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. executeBindings tests it together with 0x1 through
                // the mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a refresh is still queued and has not reached executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so the caller can tell the variable
     * was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 204 is the userModel variable id, 78 the geekUser variable id
        if (204 == variableId) {
            setUserModel((UserModel) variable);
        }
        else if (78 == variableId) {
            setGeekUser((GeekUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserModel(@Nullable UserModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            // 0x1 marks the user model as changed; executeBindings picks it up through the 0x5
            // mask.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 204 changed. requestRebind then queues
        // executeBindings rather than running it at once.
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    public void setGeekUser(@Nullable GeekUser GeekUser) {
        // Only stores the value. executeBindings never reads mGeekUser, so getGeekUser is the only
        // reader shown.
        this.mGeekUser = GeekUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are registered, so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // userModel
        UserModel userModel = mUserModel;
        // userModel.fullName()
        java.lang.String userModelFullName = null;
        // userModel.locationString()
        java.lang.String userModelLocationString = null;
        // userModel.yearJoined()
        java.lang.String userModelYearJoined = null;
        // userModel.memorialDeathText()
        java.lang.String userModelMemorialDeathText = null;
        // userModel.isBoardgameAdmin()
        boolean userModelIsBoardgameAdmin = false;
        // userModel.isDesigner()
        boolean userModelIsDesigner = false;
        // userModel.memorialBirthText()
        java.lang.String userModelMemorialBirthText = null;
        // userModel.isNewUser()
        boolean userModelIsNewUser = false;
        // userModel.isPublisher()
        boolean userModelIsPublisher = false;
        // userModelMemorialBirthText.length() > 0
        boolean userModelMemorialBirthTextLength0 = false;
        // userModelIsNewUser ? 0 : 8
        int userModelIsNewUserVM08 = 0;
        // userModelIsBoardgameAdmin ? 0 : 8
        int userModelIsBoardgameAdminVM0 = 0;
        // userModelIsDesigner ? 0 : 8
        int userModelIsDesignerVM08 = 0;
        // "Joined " + userModel.yearJoined()
        java.lang.String userModelJavaLangObjectNullUserModelYearJoinedJoinedUserModelYearJoined = null;
        // userModelMemorialBirthTextLength0 ? 0 : 8
        int userModelMemorialBirthTextLength0VM08 = 0;
        // userModelIsPublisher ? 0 : 8
        int userModelIsPublisherVM08 = 0;

        // 0x5 is 0x1 (setUserModel) or 0x4 (invalidateAll). Either one refreshes every view below.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the strings stay null and the booleans false, so every badge
                // resolves to 8 and the joined text becomes "Joined null".
                if (userModel != null) {
                    // read userModel.fullName()
                    userModelFullName = userModel.fullName();
                    // read userModel.locationString()
                    userModelLocationString = userModel.locationString();
                    // read userModel.yearJoined()
                    userModelYearJoined = userModel.yearJoined();
                    // read userModel.memorialDeathText()
                    userModelMemorialDeathText = userModel.memorialDeathText();
                    // read userModel.isBoardgameAdmin()
                    userModelIsBoardgameAdmin = userModel.isBoardgameAdmin();
                    // read userModel.isDesigner()
                    userModelIsDesigner = userModel.isDesigner();
                    // read userModel.memorialBirthText()
                    userModelMemorialBirthText = userModel.memorialBirthText();
                    // read userModel.isNewUser()
                    userModelIsNewUser = userModel.isNewUser();
                    // read userModel.isPublisher()
                    userModelIsPublisher = userModel.isPublisher();
                }
            // Records in the local flags which branch each role flag took: 0x400 or 0x200 for a
            // new user, 0x100 or 0x80 for an admin, 0x1000 or 0x800 for a designer, 0x40 or 0x20
            // for a publisher.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (userModelIsNewUser) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                    if (userModelIsBoardgameAdmin) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                    if (userModelIsDesigner) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                    if (userModelIsPublisher) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
            }


                // read userModel.isPublisher() ? 0 : 8
                userModelIsPublisherVM08 = ((userModelIsPublisher) ? (0) : (8));
                // read userModel.isBoardgameAdmin() ? 0 : 8
                userModelIsBoardgameAdminVM0 = ((userModelIsBoardgameAdmin) ? (0) : (8));
                // read userModel.isDesigner() ? 0 : 8
                userModelIsDesignerVM08 = ((userModelIsDesigner) ? (0) : (8));
                // read "Joined " + userModel.yearJoined()
                userModelJavaLangObjectNullUserModelYearJoinedJoinedUserModelYearJoined = ("Joined ") + (userModelYearJoined);
                // read userModel.isNewUser() ? 0 : 8
                userModelIsNewUserVM08 = ((userModelIsNewUser) ? (0) : (8));
                // read userModelMemorialBirthText.length() > 0
                userModelMemorialBirthTextLength0 = ((userModelMemorialBirthText != null ? userModelMemorialBirthText.length() : 0) > 0);
            // 0x10 or 0x8 record whether the birth text was non-empty. A null text counts as
            // length 0.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (userModelMemorialBirthTextLength0) {
                            dirtyFlags |= 0x10L;
                    } else {
                            dirtyFlags |= 0x8L;
                    }
            }


                // read userModelMemorialBirthTextLength0 ? 0 : 8
                userModelMemorialBirthTextLength0VM08 = ((userModelMemorialBirthTextLength0) ? (0) : (8));
        }

        // Views are written only on this path. Example: isDesigner() true gives 0, so
        // designerBadge becomes VISIBLE; false gives 8, GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.designerBadge.setVisibility(userModelIsDesignerVM08);
            TextViewBindingAdapter.setText(this.mboundView1, userModelFullName);
            // The admin flag drives both of these image views together.
            this.mboundView10.setVisibility(userModelIsBoardgameAdminVM0);
            this.mboundView11.setVisibility(userModelIsBoardgameAdminVM0);
            TextViewBindingAdapter.setText(this.mboundView2, userModelLocationString);
            TextViewBindingAdapter.setText(this.mboundView3, userModelJavaLangObjectNullUserModelYearJoinedJoinedUserModelYearJoined);
            TextViewBindingAdapter.setText(this.mboundView5, userModelMemorialBirthText);
            TextViewBindingAdapter.setText(this.mboundView6, userModelMemorialDeathText);
            // The new-user flag shows or hides this pair of image views together.
            this.mboundView8.setVisibility(userModelIsNewUserVM08);
            this.mboundView9.setVisibility(userModelIsNewUserVM08);
            // The memorial frame follows the birth text alone: "" or null gives 8 (GONE), "1950"
            // gives 0 (VISIBLE). The death text has no say in this.
            this.memorialBadge.setVisibility(userModelMemorialBirthTextLength0VM08);
            this.publisherBadge.setVisibility(userModelIsPublisherVM08);
        }
    }
}
