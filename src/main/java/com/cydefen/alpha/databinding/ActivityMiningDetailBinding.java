/*
 * Holds typed references to the views of the mining-detail layout, plus a Miner value for that
 * screen. The constructor maps the inflated tree into a nine-slot array, copies slots 1 to 8 into
 * the public view fields and slot 0 into rootLayout, then marks everything dirty and asks for a
 * rebind. Every static inflate and bind factory ends either in DataBindingUtil or in the
 * tag-checked bind path that calls the constructor. executeBindings writes nothing to the views;
 * it only snapshots and clears the dirty flags.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.alpha.customview.TailView;
import com.cydefen.alpha.pojo.Miner;
import com.cydefen.basecore.customview.TitleBar;

public class ActivityMiningDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final View background;
    @NonNull
    public final ImageView ivOval;
    @NonNull
    public final TailView tail1;
    @NonNull
    public final TailView tail2;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final TextView tvCaculation;
    @NonNull
    public final TextView tvProduce;
    @NonNull
    public final TextView tvTime;
    /**
     * Bit mask of pending changes, where nonzero means a rebind is still owed; after construction
     * it is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private Miner miner;

    public ActivityMiningDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll below replaces the mask with its single flag.
        this.mDirtyFlags = -1L;
        // Size 9 covers slot 0 for the root plus slots 1 to 8 from viewsWithIds; each cast below
        // must match the view type in the layout, or a ClassCastException is thrown.
        Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds);
        this.background = (View) bindings[1];
        this.ivOval = (ImageView) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker string that bind checks.
        this.rootLayout.setTag(null);
        this.tail1 = (TailView) bindings[6];
        this.tail2 = (TailView) bindings[7];
        this.title = (TitleBar) bindings[2];
        this.tvCaculation = (TextView) bindings[8];
        this.tvProduce = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[5];
        // Links this binding to the root view so DataBindingUtil can find it from that view later.
        this.setRootTag(root);
        // Runs last, after every final field is assigned, so the rebind it schedules works on set
        // fields.
        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bg, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.tv_produce, 3);
        viewsWithIds.put(R.id.iv_oval, 4);
        viewsWithIds.put(R.id.tv_time, 5);
        viewsWithIds.put(R.id.tail1, 6);
        viewsWithIds.put(R.id.tail2, 7);
        viewsWithIds.put(R.id.tv_caculation, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is this class's full-refresh flag; requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings resets the mask to zero.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false so the caller knows nothing
        // was set. A non-Miner value passed with id 11 throws ClassCastException.
        if (11 == variableId) {
            this.setMiner((Miner) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setMiner(@Nullable Miner miner) {
        // Only stores the reference, which getMiner returns.
        this.miner = miner;
    }

    @Nullable
    public Miner getMiner() {
        return this.miner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The snapshot and reset happen under one lock, so a flag set by another thread cannot
            // slip in between them.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityMiningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMiningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout resource; attachToRoot decides
        // whether the inflated view is added to root.
        return (ActivityMiningDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mining_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMiningDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMiningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then passes the view
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_mining_detail, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMiningDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMiningDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag a constructor has already cleared, fails
        // here; a null tag gives a message ending in "null".
        if (!"layout/activity_mining_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMiningDetailBinding(bindingComponent, view);
        }
    }
}
