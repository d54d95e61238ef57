/*
 * Connects the three option rows of the pay-types layout to a PayTypesContract.View held as item,
 * so a tap on option k calls item.addAccount(k). The constructor maps five slots, clears the tags
 * on the root and the three options, and builds three click listeners that route back to
 * _internalCallbackOnClick with source ids 1, 2 and 3. executeBindings attaches those listeners
 * only on a full rebind (bit 2). setItem sets bit 1, and since the listeners read item at click
 * time, changing item needs no re-attachment.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.alpha.modules.account.types.PayTypesContract;
import com.cydefen.basecore.customview.TitleBar;

public class ActivityPayTypesBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final TitleBar title;
    /**
     * Bit 1 is set by setItem and bit 2 by invalidateAll; the mask is read and written under
     * synchronized(this) after construction.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView option1;
    /**
     * Forwards clicks with source id 2, which is attached to option2.
     */
    @Nullable
    private final View.OnClickListener mCallback23;
    @NonNull
    private final TextView option2;
    /**
     * Forwards clicks with source id 3, which is attached to option3.
     */
    @Nullable
    private final View.OnClickListener mCallback24;
    @NonNull
    private final TextView option3;
    /**
     * Forwards clicks with source id 1, which is attached to option1.
     */
    @Nullable
    private final View.OnClickListener mCallback22;
    /**
     * Read at click time by _internalCallbackOnClick; it may be null, in which case a tap does
     * nothing.
     */
    @Nullable
    private PayTypesContract.View item;

    public ActivityPayTypesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Five slots: 0 root, 1 to 3 the option TextViews, 4 the title.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.option1 = (TextView) bindings[1];
        // Each option's tag is cleared after mapping, so later tag lookups on these views find
        // null.
        this.option1.setTag(null);
        this.option2 = (TextView) bindings[2];
        this.option2.setTag(null);
        this.option3 = (TextView) bindings[3];
        this.option3.setTag(null);
        this.title = (TitleBar) bindings[4];
        this.setRootTag(root);
        // Listeners are created before invalidateAll so that the first executeBindings has them
        // ready to attach.
        this.mCallback23 = new OnClickListener(this, 2);
        this.mCallback24 = new OnClickListener(this, 3);
        this.mCallback22 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks a full rebind, which is the only case where executeBindings
            // attaches the click listeners.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 maps to setItem; any other id returns false. A value of the wrong
        // type passed with id 18 throws ClassCastException.
        if (18 == variableId) {
            this.setItem((PayTypesContract.View) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable PayTypesContract.View item) {
        // The field is written before the flag, so the rebind triggered below sees the new item.
        this.item = item;
        synchronized (this) {
            // OR-ing keeps a pending bit 2 from invalidateAll, so a full rebind is not lost.
            this.mDirtyFlags |= 1L;
        }

        // Uses the same id 18 that setVariable accepts; observers are notified before the rebind
        // request.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public PayTypesContract.View getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PayTypesContract.View item = this.item;
        // For example, a mask of 1 from setItem alone skips this block, while a mask of 2 or 3
        // attaches all three listeners.
        if ((dirtyFlags & 2L) != 0L) {
            this.option1.setOnClickListener(this.mCallback22);
            this.option2.setOnClickListener(this.mCallback23);
            this.option3.setOnClickListener(this.mCallback24);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean itemNotNull;
        PayTypesContract.View currentItem;
        // A source id other than 1, 2 or 3 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                // Copied to a local so the null check and the call use the same reference.
                currentItem = this.item;
                itemNotNull = currentItem != null;
                if (itemNotNull) {
                    currentItem.addAccount(1);
                }
                break;
            // A tap on option2 arrives here through mCallback23 with sourceId 2 and calls
            // addAccount(2).
            case 2:
                currentItem = this.item;
                itemNotNull = currentItem != null;
                if (itemNotNull) {
                    currentItem.addAccount(2);
                }
                break;
            // The last case has no break, which changes nothing because the switch ends here.
            case 3:
                currentItem = this.item;
                itemNotNull = currentItem != null;
                if (itemNotNull) {
                    currentItem.addAccount(3);
                }
        }

    }

    @NonNull
    public static ActivityPayTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout resource; attachToRoot decides
        // whether the view is added to root.
        return (ActivityPayTypesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_types, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPayTypesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_pay_types, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPayTypesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayTypesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker; a view that was already bound has had its tag
        // cleared and fails with a RuntimeException.
        if (!"layout/activity_pay_types_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityPayTypesBinding(bindingComponent, view);
        }
    }
}
