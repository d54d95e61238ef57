/*
 * Binds one message object to a row layout: it shows or hides an unread dot and fills a date, a
 * title and a content text. Callers get an instance from inflate or bind, then pass a message to
 * setMessage, either directly or through setVariable with id 9. Each such call sets a dirty bit
 * and asks for a rebind. The rebind runs executeBindings, which takes and clears the bits under a
 * lock, reads the message once and writes all four views together. invalidateAll forces the same
 * full write without a new message, and the constructor calls it so a new row is written once even
 * if no message is ever set.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.alpha.R;
import com.cydefen.basecore.utils.BindingAdapters;

/**
 * Holds the views of one message row and the message they show; every write to those views happens
 * in executeBindings.
 */
public class ItemMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the delete icon's id slot 5 of the bindings array so mapBindings can find it by id; no
     * expression uses it, so nothing in this class writes to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView deleteIcon;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View unreadDot;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Nullable
    private com.cydefen.alpha.pojo.Message message;

    /**
     * Finds all six views in one pass over the tree. Slots 0 to 4 are views with expressions,
     * found by their layout tags, and slot 5 is the id-only delete icon. Passing 0 to the
     * superclass means no observable fields are watched.
     */
    public ItemMessageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.deleteIcon = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view so the tag is free again; the delete
        // icon is skipped because it was found by id.
        this.rootLayout.setTag(null);
        this.unreadDot = (android.view.View) bindings[2];
        this.unreadDot.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can later return this same
        // instance for the view.
        setRootTag(root);
        // Sets the dirty flags, replacing the all-ones start value, so the first executeBindings
        // pass writes every view even when the message is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It replaces any bits already set instead of adding
                // to them, which loses nothing because executeBindings treats 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change from setMessage or invalidateAll has not yet been
            // applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only variable this layout takes; any other id leaves the binding unchanged
        // and returns false, so the caller can see it was not used.
        switch (variableId) {
            case 9:
                setMessage((com.cydefen.alpha.pojo.Message) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.cydefen.alpha.pojo.Message message) {
        // The message is stored before bit 0x1 is set, so a pass that runs next already reads it.
        // Null is allowed and resets the row: time 0, texts null, dot hidden.
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 9 changed, then schedules the pass that
        // applies it.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.cydefen.alpha.pojo.Message getMessage() {
        return message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the message is held as a plain reference and is not observed.
        // Edits made inside a message object show only after setMessage or invalidateAll is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setMessage call that arrives while the
        // views are being written sets a new bit and so gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long messageCreatetime = 0;
        int messageReadflag = 0;
        int unreadDotVisibility = 0;
        boolean showUnreadDot = false;
        java.lang.String messageTitle = null;
        com.cydefen.alpha.pojo.Message message = this.message;
        java.lang.String messageContent = null;

        // Mask 0x3 covers a new message (0x1) and a full refresh (0x2); either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message the defaults remain: readflag 0, createtime 0, title and
                // content null.
                if (message != null) {
                    // read message.createtime
                    messageCreatetime = message.getCreatetime();
                    // read message.readflag
                    messageReadflag = message.getReadflag();
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.content
                    messageContent = message.getContent();
                }


                // read message.readflag == -1
                showUnreadDot = (messageReadflag) == (-1);
            if((dirtyFlags & 0x3L) != 0) {
                if(showUnreadDot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read message.readflag == -1 ? View.VISIBLE : View.GONE
                unreadDotVisibility = (showUnreadDot) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only a readflag of exactly -1 shows the dot. For example, -1 gives View.VISIBLE,
            // while 0 (also the null-message default) or 1 gives View.GONE, which also frees its
            // layout space.
            this.unreadDot.setVisibility(unreadDotVisibility);
            // Hands the fixed pattern and the raw createtime to the shared adapter; a null message
            // passes 0.
            BindingAdapters.setDateText(this.timeText, "yyyy-MM-dd", messageCreatetime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, messageContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, messageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
        flag 2 (0x4L): message.readflag == -1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): message.readflag == -1 ? View.VISIBLE : View.GONE
    flag mapping end*/

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and builds this binding from the result.
        return (ItemMessageBinding) DataBindingUtil.inflate(inflater, R.layout.item_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.item_message, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // is rejected here, and the exception message shows the tag it found.
        if (!"layout/item_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageBinding(bindingComponent, view);
    }
}
