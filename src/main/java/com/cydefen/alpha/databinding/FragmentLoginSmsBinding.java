/*
 * Connects the SMS-login layout to a LoginBySmsContract.View presenter, so tapping the submit
 * button calls the presenter's login(). The phone field, the verification-code field and the
 * get-code text view are only exposed as fields, and this class binds no listener to them.
 * setPresenter marks the presenter dirty. executeBindings attaches the submit listener only on a
 * full refresh. bind checks the root view's tag before building the binding.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.alpha.modules.login.sms.LoginBySmsContract;

public class FragmentLoginSmsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the card, the phone field, the code field and the get-code text view, none of which
     * carry a binding expression, array slots 2 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view_phone, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_verify_code, 4);
        sViewsWithIds.put(R.id.tv_get_verify_code, 5);
    }

    /**
     * Bit 0x1 marks a presenter change and 0x2 a full refresh. The field starts at -1 until
     * invalidateAll in the constructor replaces it.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private LoginBySmsContract.View presenter;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final Button btnSubmit;

    @NonNull
    public final CardView cardViewPhone;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView tvGetVerifyCode;

    @NonNull
    public final EditText etVerifyCode;

    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Declares no observed fields (0), so onFieldChange always returns false. The 6 slots are the
     * root at 0, the submit button at 1 and the id-only views at 2 to 5.
     */
    public FragmentLoginSmsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cardViewPhone = (CardView) bindings[2];
        this.etPhone = (EditText) bindings[3];
        this.etVerifyCode = (EditText) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnSubmit = (Button) bindings[1];
        this.btnSubmit.setTag(null);
        // Not tag-cleared, because it is found by id and this class never writes to it.
        this.tvGetVerifyCode = (TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x2, the only bit executeBindings tests, so the next pass attaches
     * the submit listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 18 is accepted, with an unchecked cast. Other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setPresenter((LoginBySmsContract.View) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is not tested by executeBindings, so setting a presenter redraws nothing. The click
     * handler picks it up on the next tap.
     */
    public void setPresenter(@Nullable LoginBySmsContract.View presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public LoginBySmsContract.View getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits in one locked step, so a concurrent setter sets bits for the
     * following pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginBySmsContract.View presenter = this.presenter;
        // True only after construction or invalidateAll, which is when the submit listener is
        // attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LoginBySmsContract.View presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // With a single listener, the source id is not checked. With no presenter set, the tap
        // does nothing.
        if (presenterJavaLangObjectNull) {


            presenter.login();
        }
    }
    // inflate
    @NonNull
    public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLoginSmsBinding>inflate(inflater, R.layout.fragment_login_sms, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_login_sms, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLoginSmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginSmsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout gets through. Otherwise a RuntimeException reports
        // the tag found.
        if (!"layout/fragment_login_sms_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginSmsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
