/*
 * Binds one RedPacket record to a feed row: an avatar image from headurl, the nickname, the
 * timestr text, the content, and the thumbs and comment counts. setRedPacket, or setVariable with
 * id 9, stores the record, sets bit 0x1 and schedules a rebind. invalidateAll schedules a full
 * refresh and is called from the constructor. executeBindings then clears the bits under a lock,
 * reads the record once and writes six views. The photo list is found by id only, and this class
 * never fills it.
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
 * Holds the row's views and the RedPacket shown in them; executeBindings is the only writer of
 * bound content.
 */
public class ItemNewsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the photo list's id slot 7; it has no expression, so it is found by id and left for
     * other code to fill.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_photo, 7);
    }
    // views
    @NonNull
    public final com.cydefen.basecore.customview.RoundImageView avatar;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView commentCountText;
    @NonNull
    public final com.cydefen.basecore.customview.recyclerview.MaxRecyclerView photoList;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView thumbsText;
    @NonNull
    public final android.widget.TextView nicknameText;
    @NonNull
    public final android.widget.TextView timeText;
    // variables
    @Nullable
    private com.cydefen.alpha.pojo.RedPacket redPacket;

    public ItemNewsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an eight-slot array: slots 0 to 6 by layout tag and slot 7, the photo list, by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatar = (com.cydefen.basecore.customview.RoundImageView) bindings[1];
        // Clears the tag that located the avatar so the tag is free again; the same is done for
        // each tag-found view.
        this.avatar.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentCountText = (android.widget.TextView) bindings[6];
        this.commentCountText.setTag(null);
        // The photo list gets no setTag(null), since it was found by id, not by a binding tag.
        this.photoList = (com.cydefen.basecore.customview.recyclerview.MaxRecyclerView) bindings[7];
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        this.thumbsText = (android.widget.TextView) bindings[5];
        this.thumbsText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with a full refresh, so a new row is written once
        // before any record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 loses nothing, because any bit in 0x3 rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 9 is the only variable handled; other ids leave the binding unchanged and return
            // false.
            case 9:
                setRedPacket((com.cydefen.alpha.pojo.RedPacket) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setRedPacket(@Nullable com.cydefen.alpha.pojo.RedPacket redPacket) {
        // The record is stored before bit 0x1 is set, so the scheduled pass reads it. A null
        // record is allowed and binds counts of 0 and null strings.
        this.redPacket = redPacket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 9, then schedules the pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.cydefen.alpha.pojo.RedPacket getRedPacket() {
        return redPacket;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setRedPacket that arrives
            // mid-pass gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydefen.alpha.pojo.RedPacket redPacket = this.redPacket;
        int redPacketThumbs = 0;
        int redPacketCommentnum = 0;
        java.lang.String redPacketTimestr = null;
        java.lang.String redPacketHeadurl = null;
        java.lang.String redPacketContent = null;
        java.lang.String redPacketNickname = null;

        // Mask 0x3 joins a new record (0x1) and a full refresh (0x2); either one rereads every
        // property.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the counts stay 0 and headurl, content, nickname and timestr
                // stay null.
                if (redPacket != null) {
                    // read redPacket.thumbs
                    redPacketThumbs = redPacket.getThumbs();
                    // read redPacket.commentnum
                    redPacketCommentnum = redPacket.getCommentnum();
                    // read redPacket.timestr
                    redPacketTimestr = redPacket.getTimestr();
                    // read redPacket.headurl
                    redPacketHeadurl = redPacket.getHeadurl();
                    // read redPacket.content
                    redPacketContent = redPacket.getContent();
                    // read redPacket.nickname
                    redPacketNickname = redPacket.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // headurl goes to the shared image adapter unchanged, even when it is null.
            BindingAdapters.loadImage(this.avatar, redPacketHeadurl);
            // Both counts are boxed and passed with the whole-number pattern; with a null record
            // both pass 0.
            BindingAdapters.setFormattedText(this.commentCountText, "%d", Integer.valueOf(redPacketCommentnum));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, redPacketContent);
            BindingAdapters.setFormattedText(this.thumbsText, "%d", Integer.valueOf(redPacketThumbs));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, redPacketNickname);
            // timestr is shown as given, with no date formatting applied here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, redPacketTimestr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): redPacket
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row, attaches it only when attachToRoot is true, and
        // returns its binding.
        return (ItemNewsBinding) DataBindingUtil.inflate(inflater, R.layout.item_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.item_news, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, throws with
        // the tag it found.
        if (!"layout/item_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewsBinding(bindingComponent, view);
    }
}
