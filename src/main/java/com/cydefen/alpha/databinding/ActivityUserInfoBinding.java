/*
 * Binds a User to the activity_user_info layout in both directions. setUser stores the user and
 * requests a rebind, after which executeBindings copies its nickname, phone and invite code into
 * three text views. On the first full pass a text watcher is attached to nicknameEdit. Each edit
 * then runs nicknameListener, which writes the new text into the current user's nickname. That
 * write-back sets no dirty bit, so editing does not reload the views.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.basecore.customview.TitleBar;
import com.cydefen.entity.User;

public class ActivityUserInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only title needs an id entry, at slot 4; slots 1 to 3 are the tagged nickname, phone and
        // invite code views.
        sViewsWithIds.put(R.id.title, 4);
    }

    /**
     * Keeps no copy of the user and reads the field on each change. After setUser, edits go to the
     * new user; with no user set, the text is dropped.
     */
    private InverseBindingListener nicknameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited nickname back to the user
            String nicknameText = TextViewBindingAdapter.getTextString(nicknameEdit);
            User user = ActivityUserInfoBinding.this.user;
            if (user != null) {
                user.setNickname(nicknameText);
            }
        }
    };
    /**
     * 0x1 marks a new user and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText nicknameEdit;
    @NonNull
    private final TextView phoneText;
    @Nullable
    private User user;
    @NonNull
    private final TextView inviteCodeText;
    @NonNull
    public final TitleBar titleBar;

    public ActivityUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the root plus slots 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameEdit = (EditText) bindings[1];
        this.nicknameEdit.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.inviteCodeText = (TextView) bindings[3];
        this.inviteCodeText.setTag(null);
        this.titleBar = (TitleBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, which matches both the 0x3 text mask and the 0x2 watcher mask, so a
            // full pass does both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is known, and its value is cast to User; any other id returns false without
        // change.
        if (17 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable User User) {
        this.user = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with id 17, then schedules the pass that copies the user's fields
        // into the views.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public User getUser() {
        return user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInvitecode = null;
        java.lang.String userPhone = null;
        java.lang.String userNickname = null;
        User user = this.user;

        // With only 0x1 set after setUser, 0x1 & 0x3 = 1 refreshes the three texts, while 0x1 &
        // 0x2 = 0 keeps the existing watcher. A null user leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (user != null) {
                // read user.invitecode
                userInvitecode = user.getInvitecode();
                // read user.phone
                userPhone = user.getPhone();
                // read user.nickname
                userNickname = user.getNickname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views take values read in the single block above, so they show the same
            // user.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameEdit, userNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, userPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCodeText, userInvitecode);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the after-change hook is given, and the three null hooks are not called. It is
            // attached when 0x2 is set, not on each user change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameListener);
        }
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent returns the layout root, which is what bind tag-checks.
        return bind(inflater.inflate(R.layout.activity_user_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // A view whose tag is not "layout/activity_user_info_0", including a null tag, gets a
        // RuntimeException naming that tag.
        if (!"layout/activity_user_info_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }

}
