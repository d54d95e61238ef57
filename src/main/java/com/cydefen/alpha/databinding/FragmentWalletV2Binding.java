/*
 * Keeps the text of the fragment_wallet_v2 screen in step with one observable WalletViewModel.
 * setViewModel registers the model as observed field 0, marks it dirty and requests a rebind.
 * onFieldChange then turns the model's change notices into the same dirty bit. executeBindings
 * takes the flags under a lock, reads every getter once and writes all twelve text or visibility
 * targets in a single pass. Two flag bits are shared by these paths: 0x1 means the model changed
 * and 0x2 means invalidate everything, and either one triggers a full refresh.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.alpha.modules.main.wallet.WalletViewModel;

/**
 * Binds fragment_wallet_v2 to a WalletViewModel: user line, login hint, total and the
 * Alpha, ETH and FM amounts, with each coin's row and action texts exposed for clicks. The view model is observed: a new wallet (notifyChange) or a
 * new user (nickName, phone, loginVisible) rebinds every text.
 */
public class FragmentWalletV2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 20 hold views found only by id, with no expressions. Slots 1 to 12 are the
        // tagged views that executeBindings writes, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_show, 13);
        sViewsWithIds.put(R.id.ll_dhsc, 14);
        sViewsWithIds.put(R.id.ll_eth, 15);
        sViewsWithIds.put(R.id.ll_fm, 16);
        sViewsWithIds.put(R.id.tv_dhsc_convert, 17);
        sViewsWithIds.put(R.id.tv_dhsc_transfer, 18);
        sViewsWithIds.put(R.id.tv_eth_withdraw, 19);
        sViewsWithIds.put(R.id.tv_fm_transfer, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    public final ImageView ivShow;
    @NonNull
    public final LinearLayout llDhsc;
    @NonNull
    public final LinearLayout llEth;
    @NonNull
    public final LinearLayout llFm;
    @NonNull
    public final TextView tvDhscConvert;
    @NonNull
    public final TextView tvDhscTransfer;
    @NonNull
    public final TextView tvEthWithdraw;
    @NonNull
    public final TextView tvFmTransfer;
    // variables
    @Nullable
    private WalletViewModel mViewModel;

    public FragmentWalletV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed field, local id 0, which setViewModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // 21 is the array size: the root, the twelve bound views and the eight id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag makes a repeated bind on this view fail the
        // "layout/fragment_wallet_v2_0" check.
        this.mboundView0.setTag(null);
        this.ivShow = (ImageView) bindings[13];
        this.llDhsc = (LinearLayout) bindings[14];
        this.llEth = (LinearLayout) bindings[15];
        this.llFm = (LinearLayout) bindings[16];
        this.tvDhscConvert = (TextView) bindings[17];
        this.tvDhscTransfer = (TextView) bindings[18];
        this.tvEthWithdraw = (TextView) bindings[19];
        this.tvFmTransfer = (TextView) bindings[20];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLogin = (TextView) bindings[4];
        // tvLogin sits in slot 4 and is public because it has an id. Its visibility is bound, so
        // its tag is cleared like the other bound views.
        this.tvLogin.setTag(null);
        setRootTag(root);
        // Until a view model is set, the first pass runs with a null model, which blanks every
        // text and sets tvLogin's visibility to 0 (View.VISIBLE).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, separate from the model's 0x1. The 0x3 mask in executeBindings
                // accepts either bit, so a full invalidate refreshes every view even when the
                // model is unchanged.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged, and a non-WalletViewModel value for id
        // 19 fails the cast.
        if (19 == variableId) {
            setViewModel((WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WalletViewModel viewModel) {
        // Moves the change listener from the previous model, if any, to this one as local field 0.
        // With null, the old model is just unregistered.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR-ing in the bit keeps a pending 0x2 from invalidateAll. For example, 0x2 | 0x1
            // gives 0x3, and both bits are cleared together in the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the viewModel property itself was replaced. This is
        // separate from the views' own rebind.
        notifyPropertyChanged(19);
        // A rebind is requested even if the same model object is set again, so calling
        // setViewModel again always forces a refresh.
        super.requestRebind();
    }
    @Nullable
    public WalletViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id falls through and returns false, and
                // nothing is scheduled.
                return onChangeViewModel((WalletViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WalletViewModel viewModel, int fieldId) {
        // 0: notifyChange, 10: loginVisible, 12: nickName, 14: phone
        if (fieldId == 0 || fieldId == 10 || fieldId == 12 || fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind for the dirty bit just set.
            return true;
        }
        // A property change under any other id, such as an amount notified on its own, is ignored
        // here, so amounts refresh only through notifyChange or the three ids listed above.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed atomically, so a change that arrives while views are being
        // written sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelTotalCNY = null;
        java.lang.String viewModelNickName = null;
        java.lang.String viewModelPhone = null;
        int viewModelLoginVisible = 0;
        java.lang.String viewModelDhsc = null;
        java.lang.String viewModelDhscFrozen = null;
        java.lang.String viewModelDhscCNY = null;
        java.lang.String viewModelEth = null;
        java.lang.String viewModelEthFrozen = null;
        java.lang.String viewModelEthCNY = null;
        java.lang.String viewModelFm = null;
        java.lang.String viewModelFmCNY = null;
        // The model is read once into a local, so a setViewModel call from elsewhere during the
        // pass cannot mix values from two models.
        WalletViewModel viewModel = mViewModel;

        // Both bits fall inside 0x3, so any pending change refreshes all twelve targets; there is
        // no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the locals keep their defaults: each text becomes null and the
                // login hint's visibility becomes 0.
                if (viewModel != null) {
                    viewModelTotalCNY = viewModel.getTotalCNY();
                    viewModelNickName = viewModel.getNickName();
                    viewModelPhone = viewModel.getPhone();
                    viewModelLoginVisible = viewModel.getLoginVisible();
                    viewModelDhsc = viewModel.getDhsc();
                    viewModelDhscFrozen = viewModel.getDhscFrozen();
                    viewModelDhscCNY = viewModel.getDhscCNY();
                    viewModelEth = viewModel.getEth();
                    viewModelEthFrozen = viewModel.getEthFrozen();
                    viewModelEthCNY = viewModel.getEthCNY();
                    viewModelFm = viewModel.getFm();
                    viewModelFmCNY = viewModel.getFmCNY();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTotalCNY);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNickName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPhone);
            // getLoginVisible must return a View visibility constant such as VISIBLE, INVISIBLE or
            // GONE, because the value is passed straight through.
            this.tvLogin.setVisibility(viewModelLoginVisible);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelDhsc);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelDhscFrozen);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelDhscCNY);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelEth);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelEthFrozen);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelEthCNY);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelFm);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelFmCNY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentWalletV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWalletV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent, attaching only when attachToRoot is
        // true, and then creates this binding for the resulting root.
        return DataBindingUtil.<FragmentWalletV2Binding>inflate(inflater, R.layout.fragment_wallet_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWalletV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWalletV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_wallet_v2, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentWalletV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWalletV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of fragment_wallet_v2 carries this tag. A view from another layout, or one
        // already bound (tag cleared), throws here.
        if (!"layout/fragment_wallet_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWalletV2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
