/*
 * Binds a HelpKey's title to a single text view that is also the layout's root. setHelpKey or
 * setVariable stores the key, sets a dirty bit and requests a rebind, and executeBindings later
 * copies the title into the view. The static inflate and bind entry points create the binding and
 * reject views whose root tag is not the help-key layout tag.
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
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.alpha.pojo.HelpKey;

public class ItemHelpKeyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final TextView titleText;
    private HelpKey helpKey;
    /**
     * Bit 1 flags a new help key and bit 2 a full invalidation. The initial -1 leaves every bit
     * set until the first pass clears it.
     */
    private long dirtyFlags = -1L;

    public ItemHelpKeyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only one view is mapped, and index 0 is the root, so the title text view is the whole
        // layout.
        Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.titleText = (TextView) bindings[0];
        this.titleText.setTag((Object) null);
        this.setRootTag(root);
        // Forces a first pass, so the title is written, or cleared when no key has been set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only id 9 is taken; other ids return false and leave the key unchanged.
        if (9 == variableId) {
            this.setHelpKey((HelpKey) value);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setHelpKey(@Nullable HelpKey helpKey) {
        this.helpKey = helpKey;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Listeners hear of the change first, and then a rebind is scheduled so the view catches
        // up.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public HelpKey getHelpKey() {
        return this.helpKey;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long flags;
        String title;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are read and cleared in one locked step, so a setter that runs afterwards
            // marks a fresh pass rather than being swallowed.
            this.dirtyFlags = 0L;
        }

        title = null;
        HelpKey currentKey = this.helpKey;
        // Either dirty bit triggers the update. With a null key the title stays null and the text
        // view is cleared.
        if ((flags & 3L) != 0L && currentKey != null) {
            title = currentKey.getTitle();
        }

        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

    }

    @NonNull
    public static ItemHelpKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHelpKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout under the optional parent and returns the binding
        // for it.
        return (ItemHelpKeyBinding) DataBindingUtil.inflate(inflater, R.layout.item_help_key, parent, attachToParent, component);
    }

    @NonNull
    public static ItemHelpKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHelpKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The layout is inflated without a parent and passed to bind, which validates its root
        // tag.
        return bind(inflater.inflate(R.layout.item_help_key, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ItemHelpKeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHelpKeyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A view lacking the item_help_key layout tag throws a RuntimeException that reports the
        // tag it had.
        if (!"layout/item_help_key_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemHelpKeyBinding(component, view);
        }
    }
}
