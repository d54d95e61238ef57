/*
 * Connects the activity_user_center layout to a User and a UserCenterPresenter. setUser and
 * setPresenter store their value, set a dirty bit and request a rebind. executeBindings then loads
 * the user's head image and nickname into meImage and tvNicknema, and on a full pass attaches five
 * click listeners. Each listener carries a number that _internalCallbackOnClick maps to one
 * presenter method, reading the presenter at click time. Views listed only in the id table are
 * just exposed as fields; the tagged views receive data or listeners.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.alpha.modules.user.center.UserCenterContract;
import com.cydefen.basecore.customview.RoundImageView;
import com.cydefen.basecore.utils.BindingAdapters;
import com.cydefen.entity.User;

public class ActivityUserCenterBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids without bound expressions take slots 8 to 12. Slots 1 to 7 hold the layout's tagged
        // views, which the constructor reads directly by index.
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.msg_dot, 10);
        sViewsWithIds.put(R.id.tv_invitation_code, 11);
        sViewsWithIds.put(R.id.linear_layout, 12);
    }

    /**
     * Built once in the constructor. The number each carries is the sourceId later passed to
     * _internalCallbackOnClick: 1 for mboundView1, 2 for ivScan, and 3 to 5 for mboundView5 to
     * mboundView7.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final RoundImageView meImage;
    @NonNull
    public final View msgDot;
    /**
     * Read again on every click rather than captured by the listeners, so a presenter set or
     * replaced after binding still receives clicks. While it is null, clicks do nothing.
     */
    @Nullable
    private UserCenterContract.UserCenterPresenter mPresenter;
    /**
     * Bit 0x1 marks the presenter, 0x2 the user and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final LinearLayout linearLayout;
    @Nullable
    private User user;
    @NonNull
    public final TextView tvInvitationCode;
    @NonNull
    public final TextView tvNicknema;
    @NonNull
    public final TextView tvTitle;

    public ActivityUserCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the root plus slots 1 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds);
        this.ivBackground = (ImageView) bindings[8];
        this.ivScan = (ImageView) bindings[2];
        // The tagged views have their tags cleared once they are mapped, as is done for each view
        // this binding writes to.
        this.ivScan.setTag(null);
        this.meImage = (RoundImageView) bindings[3];
        this.meImage.setTag(null);
        this.linearLayout = (LinearLayout) bindings[12];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.msgDot = (View) bindings[10];
        this.tvInvitationCode = (TextView) bindings[11];
        this.tvNicknema = (TextView) bindings[4];
        this.tvNicknema.setTag(null);
        this.tvTitle = (TextView) bindings[9];
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs after the callbacks are created, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set. executeBindings tests it under both the 0x4 and 0x6 masks, so one
            // full pass wires the listeners and loads the user fields.
            mDirtyFlags = 0x4L;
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
        // Id 18 stores the presenter and 17 the user; any other id returns false and changes
        // nothing. The value is cast, so an object of the wrong type throws ClassCastException,
        // while null is accepted.
        if (18 == variableId) {
            setPresenter((UserCenterContract.UserCenterPresenter) variable);
        } else if (17 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable UserCenterContract.UserCenterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with id 18, then schedules a rebind. Bit 0x1 matches neither
        // mask in executeBindings (0x1 & 0x6 = 0, 0x1 & 0x4 = 0), so the views are not touched.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public UserCenterContract.UserCenterPresenter getPresenter() {
        return mPresenter;
    }

    public void setUser(@Nullable User User) {
        this.user = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // With only 0x2 dirty, 0x2 & 0x6 = 2 refreshes the image and nickname, while 0x2 & 0x4 = 0
        // leaves the listeners as they are.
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
        UserCenterContract.UserCenterPresenter presenter = mPresenter;
        java.lang.String userNickname = null;
        java.lang.String userHeadurl = null;
        User user = this.user;

        // A null user leaves both strings null. Those nulls are still passed below, clearing the
        // nickname text and handing loadImageUrl a null url.
        if ((dirtyFlags & 0x6L) != 0) {
            if (user != null) {
                // read user.nickname
                userNickname = user.getNickname();
                // read user.headurl
                userHeadurl = user.getHeadurl();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full pass (bit 0x4), since they are the same
            // objects for the binding's whole life.
            this.ivScan.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the values read under the same 0x6 test above, so image and nickname always
            // come from one user.
            BindingAdapters.loadImageUrl(this.meImage, userHeadurl);
            TextViewBindingAdapter.setText(this.tvNicknema, userNickname);
        }
    }

    // Dispatches clicks of the bound views to the presenter, if one is set.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is the number given to the OnClickListener: 1 calls onIconClick, 2 onScanClick,
        // and 3, 4 and 5 call onFirstItemClick, onSecondItemClick and onThirdItemClick. The
        // presenter is copied to a local before its null check.
        switch (sourceId) {
            case 5: {
                UserCenterContract.UserCenterPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onThirdItemClick();
                }
                break;
            }
            case 3: {
                UserCenterContract.UserCenterPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onFirstItemClick();
                }
                break;
            }
            case 4: {
                UserCenterContract.UserCenterPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onSecondItemClick();
                }
                break;
            }
            case 1: {
                UserCenterContract.UserCenterPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onIconClick();
                }
                break;
            }
            case 2: {
                UserCenterContract.UserCenterPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onScanClick();
                }
                break;
            }
            default:
                break;
        }
    }

    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent so the returned view is the tagged root that bind expects.
        return bind(inflater.inflate(R.layout.activity_user_center, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUserCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Any view not tagged "layout/activity_user_center_0", including a null tag, is rejected
        // with a RuntimeException naming the tag found.
        if (!"layout/activity_user_center_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityUserCenterBinding(bindingComponent, view);
    }

}
