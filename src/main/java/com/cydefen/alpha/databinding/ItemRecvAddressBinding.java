/*
 * Binds one address row to a RecvAddressViewModel, filling receiver, phone and address texts and a
 * default check box from the Address it holds. This is the one binding here that observes its
 * variable. setAddressItem registers the view model as local field 0, and a whole-object change
 * comes back through onFieldChange and onAddressItemChanged to raise dirty bit 1. executeBindings
 * takes and clears the flags under the lock and rewrites the four bound views. The divider and the
 * delete and edit texts are only exposed as fields for callers.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.alpha.modules.recv_address.RecvAddressViewModel;
import com.cydefen.entity.Address;

public class ItemRecvAddressBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView editText;
    @NonNull
    public final View divider;
    @NonNull
    public final CheckBox defaultCheckBox;
    @NonNull
    public final TextView receiverText;
    /**
     * Bit 1 marks a new or changed addressItem and bit 2 a full refresh; executeBindings tests
     * both with mask 3.
     */
    private long dirtyFlags;
    private RecvAddressViewModel addressItem;
    private final ConstraintLayout rootLayout;
    private final TextView phoneText;


    public ItemRecvAddressBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which is used as local field 0 for addressItem.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        // Eight slots: slot 0 is the root, slots 1 to 4 are the receiver, phone, address and check
        // box, and slots 5 to 7 are the divider and the delete and edit views, found by id through
        // viewIdMap.
        Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap);
        this.divider = (View) bindings[5];
        CheckBox checkBox = (CheckBox) bindings[4];
        defaultCheckBox = checkBox;
        this.defaultCheckBox.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        // The delete and edit views keep their tags because they are reached by id and receive no
        // bound values.
        this.deleteText = (TextView) bindings[6];
        this.editText = (TextView) bindings[7];
        this.receiverText = (TextView) bindings[1];
        this.receiverText.setTag(null);
        this.setRootTag(root);
        // Bit 2 makes the first pass uncheck the box and write the texts even before any
        // addressItem is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 19 selects addressItem; any other id is refused and returns false.
        if (19 == variableId) {
            this.setAddressItem((RecvAddressViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setAddressItem(@Nullable RecvAddressViewModel addressItem) {
        // Registering before storing moves the change listener from the previous view model to
        // this one, and passing null drops the old registration.
        this.updateRegistration(0, addressItem);
        this.addressItem = addressItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public RecvAddressViewModel getAddressItem() {
        return this.addressItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Local field 0 is the only registration this binding makes, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                changed = this.onAddressItemChanged((RecvAddressViewModel) object, fieldId);
                return changed;
            default:
                changed = false;
                return changed;
        }
    }

    /**
     * Returning true lets the base class request the rebind, which is why this method never calls
     * requestRebind itself.
     */
    private boolean onAddressItemChanged(RecvAddressViewModel addressItem, int fieldId) {
        boolean changed;
        switch (fieldId) {
            // 0 means the whole observable changed
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        String phone = null;
        String address = null;
        boolean isDefault = false;
        String name = null;

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RecvAddressViewModel addressItem = this.addressItem;
        // Example: after a whole-object change, flags = 1, and 1 & 3 = 1, so the Address is
        // fetched fresh from the view model.
        if ((dirtyFlags & 3L) != 0L) {
            Address addressData = null;
            if (addressItem != null) {
                addressData = addressItem.getAddress();
            }

            // A null view model or a null Address leaves the texts null and isDefault false, so
            // the box is unchecked.
            if (addressData != null) {
                address = addressData.getAddress();
                // Only a flag of exactly 1 checks the box; 0, 2 or any other value leaves it
                // unchecked.
                isDefault = addressData.getDefaultflag() == 1;
                name = addressData.getReceiver();
                phone = addressData.getPhone();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The check box and the three texts are written together from the same Address
            // snapshot.
            CompoundButtonBindingAdapter.setChecked(this.defaultCheckBox, isDefault);
            TextViewBindingAdapter.setText(this.phoneText, phone);
            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.receiverText, name);
        }

    }

    @NonNull
    public static ItemRecvAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecvAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecvAddressBinding) DataBindingUtil.inflate(inflater, R.layout.item_recv_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecvAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecvAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recv_address, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecvAddressBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecvAddressBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_recv_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemRecvAddressBinding(bindingComponent, view);
        }
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // These three ids place views that carry no bound values into slots 5 to 7, so mapBindings
        // can still return them.
        viewIdMap.put(R.id.line, 5);
        viewIdMap.put(R.id.tv_delete, 6);
        viewIdMap.put(R.id.tv_edit, 7);
    }
}
