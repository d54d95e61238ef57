/*
 * Gives typed access to the four views of the dialog_note_action layout: a root LinearLayout and
 * three text views for follow, send message and cancel. It has no variables and no listeners, so
 * its binding cycle only sets and clears one dirty bit, and clicks must be wired by the code that
 * holds the fields. The ids are read from com.cydefen.alpha.R, while the layout resource comes
 * from com.cydefen.basecore.R.
 */
package com.cydefen.basecore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.alpha.R;

public class DialogNoteActionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The text views are found by id in slots 1 to 3; only the root in slot 0 is found by its
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_follow, 1);
        sViewsWithIds.put(R.id.tv_send_msg, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView followText;
    @NonNull
    public final android.widget.TextView sendMsgText;

    public DialogNoteActionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots; the casts below assume the layout has a TextView at each listed id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancelText = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the text views found by id are not retagged here.
        this.rootLayout.setTag(null);
        this.followText = (android.widget.TextView) bindings[1];
        this.sendMsgText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag this binding uses; it only keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is all a pass does, since nothing is bound to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogNoteActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNoteActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (DialogNoteActionBinding) DataBindingUtil.inflate(inflater, com.cydefen.basecore.R.layout.dialog_note_action, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static DialogNoteActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNoteActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached with no parent, then checked by bind like a view inflated elsewhere.
        return bind(inflater.inflate(com.cydefen.basecore.R.layout.dialog_note_action, null, false), bindingComponent);
    }

    @NonNull
    public static DialogNoteActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNoteActionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, fails the equals check and throws a RuntimeException.
        if (!"layout/dialog_note_action_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogNoteActionBinding(bindingComponent, view);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
