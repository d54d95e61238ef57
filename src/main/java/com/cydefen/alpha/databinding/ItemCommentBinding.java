/*
 * Binds a Comment to a list item made of an avatar image and four text views: time, remark,
 * nickname, and a like count whose selected state follows the comment's flag. The static inflate
 * and bind calls build an instance, and the constructor finds the views and marks everything
 * dirty. setComment or setVariable then stores the comment and requests a rebind. On the
 * framework's pass, executeBindings snapshots and clears dirtyFlags under the instance lock and
 * pushes the comment's values into the views.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.alpha.pojo.Comment;
import com.cydefen.basecore.customview.RoundImageView;
import com.cydefen.basecore.utils.BindingAdapters;

public class ItemCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView timeText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final TextView nicknameText;
    private Comment comment;
    /**
     * Bit 1 marks a new comment and bit 2 a full invalidation. Starting at -1 sets every bit, so a
     * pass is pending from construction.
     */
    private long dirtyFlags = -1L;

    public ItemCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six views are located, and with no includes and no id map each one is found by its
        // binding tag; the array index picks which view.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.avatarImage = (RoundImageView) bindings[1];
        // Clears the binding tag once the view has been found; the other views follow the same
        // pattern.
        this.avatarImage.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag((Object) null);
        this.remarkText = (TextView) bindings[4];
        this.remarkText.setTag((Object) null);
        this.likeText = (TextView) bindings[3];
        this.likeText.setTag((Object) null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything dirty so the views are filled on the first pass even if setComment is
        // never called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing them, yet everything is still rebound
            // because executeBindings tests both bits.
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
        // Only variable id 9 is handled; any other id returns false so the caller knows the value
        // was not taken.
        if (9 == variableId) {
            this.setComment((Comment) value);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setComment(@Nullable Comment comment) {
        this.comment = comment;
        synchronized (this) {
            // Raising the bit under the lock keeps it from interleaving with executeBindings,
            // which reads and clears the flags in one locked step.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public Comment getComment() {
        return this.comment;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long flags;
        String nickname;
        int num;
        String remark;
        boolean flag;
        String headUrl;
        synchronized (this) {
            // The snapshot and the reset happen together, so a setComment arriving afterwards sets
            // a fresh bit and causes another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String timeStr = null;
        flag = false;
        num = 0;
        remark = null;
        headUrl = null;
        nickname = null;
        Comment currentComment = this.comment;
        // Mask 3 covers both bits. With a null comment the defaults stay, so the views receive
        // null text, a false like state and a count of 0.
        if ((flags & 3L) != 0L && currentComment != null) {
            timeStr = currentComment.getTimestr();
            nickname = currentComment.getNickname();
            num = currentComment.getNum();
            remark = currentComment.getRemark();
            flag = currentComment.getFlag();
            headUrl = currentComment.getHeadurl();
        }

        if ((flags & 3L) != 0L) {
            BindingAdapters.loadImageUrl(this.avatarImage, headUrl);
            TextViewBindingAdapter.setText(this.timeText, timeStr);
            TextViewBindingAdapter.setText(this.remarkText, remark);
            BindingAdapters.setSelectedState(this.likeText, flag);
            // The count is the only argument to the pattern "%d"; a comment with num 42 supplies
            // 42 to the like text.
            BindingAdapters.formatText(this.likeText, "%d", (new Object[]{num}));
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
        }

    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        return (ItemCommentBinding) DataBindingUtil.inflate(inflater, R.layout.item_comment, parent, attachToParent, component);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The layout is inflated detached and handed to bind, which validates the root tag.
        return bind(inflater.inflate(R.layout.item_comment, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry the item_comment layout tag. Any other view, including one with no
        // tag, throws a RuntimeException naming the tag found.
        if (!"layout/item_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemCommentBinding(component, view);
        }
    }
}
