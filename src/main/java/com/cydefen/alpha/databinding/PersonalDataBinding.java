/*
 * Data binding for the personal data layout. It looks up the layout's views, wires seven click
 * listeners and routes each click to the bound PersonalDataHandler. The constructor maps the views
 * and creates listeners with ids 1 to 7. invalidateAll then sets flag 0x2 and schedules
 * executeBindings, which attaches the listeners. setUser only stores the handler and sets flag
 * 0x1. Clicks read mUser at click time, so a handler set after binding still receives them, and a
 * null handler makes every click do nothing.
 */
package com.cydefen.alpha.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydefen.alpha.R;

/**
 * Implementing the callback Listener lets each generated OnClickListener call back into
 * _internalCallbackOnClick with its id.
 */
public class PersonalDataBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These entries map view ids to slots in the array filled by mapBindings: title goes to
        // slot 8 and iv_user_head to slot 9, matching the casts in the constructor.
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.iv_user_head, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The listeners are final and created once in the constructor. The digit in each name is the
     * source id passed to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    @Nullable
    private com.cydefen.alpha.modules.user.data.PersonalDataContract.PersonalDataHandler mUser;
    // calculated invalidate flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PersonalDataBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The bindings array has 10 slots, indexed 0 to 9. Slot 0 is the root LinearLayout, and
        // slots 8 and 9 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.headImage = (com.cydefen.basecore.customview.RoundImageView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textAddress = (android.widget.TextView) bindings[6];
        this.textAddress.setTag(null);
        this.textBirthday = (android.widget.TextView) bindings[5];
        this.textBirthday.setTag(null);
        this.textNickname = (android.widget.TextView) bindings[2];
        this.textNickname.setTag(null);
        this.textPhone = (android.widget.TextView) bindings[3];
        this.textPhone.setTag(null);
        this.textSex = (android.widget.TextView) bindings[4];
        this.textSex.setTag(null);
        this.titleBar = (com.cydefen.basecore.customview.TitleBar) bindings[8];
        this.buttonLogout = (android.widget.Button) bindings[7];
        this.buttonLogout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This sets the listener flag and requests a rebind, so the listeners are attached on the
        // first executeBindings rather than here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping the initial all-ones value and any
                // pending 0x1. That loses nothing, since executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setUser, even though executeBindings has no
            // work for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the binding variable id of the user handler
        if (18 == variableId) {
            setUser((com.cydefen.alpha.modules.user.data.PersonalDataContract.PersonalDataHandler) variable);
        }
        else {
            // Any other variable id is left alone and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.cydefen.alpha.modules.user.data.PersonalDataContract.PersonalDataHandler User) {
        this.mUser = User;
        synchronized(this) {
            // The OR keeps a pending 0x2, so an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        // 18 is the same variable id that setVariable checks.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public com.cydefen.alpha.modules.user.data.PersonalDataContract.PersonalDataHandler getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases and the method returns false, so no field change ever marks this
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setUser or invalidateAll that
        // arrives while bindings run sets fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydefen.alpha.modules.user.data.PersonalDataContract.PersonalDataHandler user = mUser;
        // Only flag 0x2 triggers work. For example, after setUser alone dirtyFlags is 0x1, so this
        // block is skipped; the listeners are already in place and read mUser when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            // Id mapping: 1 is the mboundView1 row, 2 nickname text, 3 phone, 4 sex, 5 birthday, 6
            // address, 7 logout button.
            this.mboundView1.setOnClickListener(mCallback1);
            this.textAddress.setOnClickListener(mCallback6);
            this.textBirthday.setOnClickListener(mCallback5);
            this.textNickname.setOnClickListener(mCallback2);
            this.textPhone.setOnClickListener(mCallback3);
            this.textSex.setOnClickListener(mCallback4);
            this.buttonLogout.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // user != null
        boolean userJavaLangObjectNull = false;
        // user
        com.cydefen.alpha.modules.user.data.PersonalDataContract.PersonalDataHandler user = mUser;



        // mUser is read once into a local, so the null check and the call use the same handler
        // even if setUser runs on another thread in between.
        userJavaLangObjectNull = (user) != (null);
        // sourceId is the id given to the OnClickListener in the constructor; an id with no case
        // does nothing.
        switch(sourceId) {
            case 7: {
                // user != null
                if (userJavaLangObjectNull) {



                    user.onLogoutClick();
                }
                break;
            }
            // Id 2, from textNickname, calls onNicknameTextClick, while id 1, from the mboundView1
            // row, calls onNicknameClick.
            case 2: {
                // user != null
                if (userJavaLangObjectNull) {



                    user.onNicknameTextClick();
                }
                break;
            }
            case 3: {
                // user != null
                if (userJavaLangObjectNull) {



                    user.onPhoneClick();
                }
                break;
            }
            case 4: {
                // user != null
                if (userJavaLangObjectNull) {



                    user.onSexClick();
                }
                break;
            }
            case 5: {
                // user != null
                if (userJavaLangObjectNull) {



                    user.onBirthdayClick();
                }
                break;
            }
            case 6: {
                // user != null
                if (userJavaLangObjectNull) {



                    user.onAddressClick();
                }
                break;
            }
            case 1: {
                // user != null
                if (userJavaLangObjectNull) {



                    user.onNicknameClick();
                }
                break;
            }
        }
    }
    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    @NonNull
    public static PersonalDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_personal_data through DataBindingUtil, which applies root and
        // attachToRoot.
        return android.databinding.DataBindingUtil.<PersonalDataBinding>inflate(inflater, com.cydefen.alpha.R.layout.activity_personal_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PersonalDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result, so the tag check
        // in bind applies.
        return bind(inflater.inflate(com.cydefen.alpha.R.layout.activity_personal_data, null, false), bindingComponent);
    }
    @NonNull
    public static PersonalDataBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalDataBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_personal_data_0" is accepted. Any other view,
        // including one with a null tag, throws a RuntimeException that includes the tag in its
        // message.
        if (!"layout/activity_personal_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonalDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public final com.cydefen.basecore.customview.RoundImageView headImage;

    /**
     * Views with click bindings are private and reached only by executeBindings. headImage and
     * titleBar, which have no bindings, are public.
     */
    @NonNull
    private final android.widget.TextView textAddress;

    @NonNull
    private final android.widget.TextView textBirthday;

    @NonNull
    private final android.widget.TextView textNickname;

    @NonNull
    private final android.widget.TextView textPhone;

    @NonNull
    private final android.widget.TextView textSex;

    @NonNull
    public final com.cydefen.basecore.customview.TitleBar titleBar;

    @NonNull
    private final android.widget.Button buttonLogout;

}
