/*
 * Binds one miner record to a card: an image from its bannerimg value, its minername, its
 * surplusmin count and two output figures derived from its rates. A miner reaches the binding
 * through setMiner, or through setVariable with id 9, which sets a dirty bit and schedules a
 * rebind. invalidateAll schedules the same full refresh, and the constructor calls it.
 * executeBindings then clears the bits under a lock, reads the miner once, derives the daily and
 * total figures and writes five views. Four more views are found only by id and are never written
 * here.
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
 * Holds the card's views and the miner shown in them; only executeBindings changes what those
 * views display.
 */
public class ItemMineFieldBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 6 to 9. These views carry no expressions, so mapBindings finds
     * them by id, and this class never sets their content.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text2, 6);
        sViewsWithIds.put(R.id.iv_gear1, 7);
        sViewsWithIds.put(R.id.iv_gear2, 8);
        sViewsWithIds.put(R.id.text, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView gear1Icon;
    @NonNull
    public final android.widget.ImageView gear2Icon;
    @NonNull
    public final com.cydefen.basecore.customview.RoundImageView avatar;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView totalText;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView surplusText;
    @NonNull
    public final android.widget.TextView dailyText;
    // variables
    @Nullable
    private com.cydefen.alpha.pojo.Miner miner;

    public ItemMineFieldBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a ten-slot array: slots 0 to 5 by layout tag and slots 6 to 9 by the ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.gear1Icon = (android.widget.ImageView) bindings[7];
        this.gear2Icon = (android.widget.ImageView) bindings[8];
        this.avatar = (com.cydefen.basecore.customview.RoundImageView) bindings[1];
        // Clears the tag that located the avatar so the tag is free again; the same is done for
        // every tag-found view below.
        this.avatar.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[3];
        this.totalText.setTag(null);
        // headerText, subtitleText and the two gear icons get no setTag(null), since they were
        // found by id, not by a binding tag.
        this.headerText = (android.widget.TextView) bindings[9];
        this.subtitleText = (android.widget.TextView) bindings[6];
        this.surplusText = (android.widget.TextView) bindings[5];
        this.surplusText.setTag(null);
        this.dailyText = (android.widget.TextView) bindings[4];
        this.dailyText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flags with a full refresh, so the first pass
        // writes all five bound views even with no miner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh marker. Overwriting the flags is enough, since
                // executeBindings reacts the same way to 0x1 and 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change is waiting for executeBindings.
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
            // Id 9 is the only variable accepted; other ids change nothing and return false.
            case 9:
                setMiner((com.cydefen.alpha.pojo.Miner) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setMiner(@Nullable com.cydefen.alpha.pojo.Miner miner) {
        // The reference is stored before bit 0x1 is set, so the scheduled pass sees the new miner.
        // A null miner is allowed and binds every figure as 0 and both strings as null.
        this.miner = miner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 9, then requests the pass that writes the views.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.cydefen.alpha.pojo.Miner getMiner() {
        return miner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the superclass was given 0, so changes inside a miner
        // object appear only after setMiner or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setMiner arriving mid-pass leaves
            // a new bit behind and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String minerBannerimg = null;
        int minerSurplusmin = 0;
        double minerTotalgsp = 0;
        double minerDailyOutput = 0;
        double minerTotalOutput = 0;
        java.lang.String minerMinername = null;
        com.cydefen.alpha.pojo.Miner miner = this.miner;
        double minerDailysot = 0;

        // Mask 0x3 joins a new miner (0x1) and a full refresh (0x2); either one recomputes
        // everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null miner leaves all numbers at 0 and bannerimg and minername at null.
                if (miner != null) {
                    // read miner.totalgsp
                    minerTotalgsp = miner.getTotalgsp();
                    // read miner.bannerimg
                    minerBannerimg = miner.getBannerimg();
                    // read miner.surplusmin
                    minerSurplusmin = miner.getSurplusmin();
                    // read miner.dailysot
                    minerDailysot = miner.getDailysot();
                    // read miner.minername
                    minerMinername = miner.getMinername();
                }


                // read miner.dailysot * 60 * 24
                minerDailyOutput = (minerDailysot) * (60.0) * (24.0);
                // read miner.totalgsp * (miner.dailysot * 60 * 24)
                minerTotalOutput = (minerTotalgsp) * (minerDailyOutput);
        }
        // The daily figure is dailysot times 60 times 24, that is times 1440, and the total is
        // totalgsp times that. For example, dailysot 0.5 gives 720.0, and with totalgsp 2 the
        // total is 1440.0; a null miner gives 0 for both.
        if ((dirtyFlags & 0x3L) != 0) {

            // The bannerimg value goes to the shared image adapter as is, including null.
            BindingAdapters.loadImage(this.avatar, minerBannerimg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, minerMinername);
            // Each number is boxed and passed with its pattern to the shared adapter: eight
            // decimals for the total, a whole number for surplusmin and three decimals for the
            // daily figure.
            BindingAdapters.setFormattedText(this.totalText, "%.8f", Double.valueOf(minerTotalOutput));
            BindingAdapters.setFormattedText(this.surplusText, "%d", Integer.valueOf(minerSurplusmin));
            BindingAdapters.setFormattedText(this.dailyText, "%.3f", Double.valueOf(minerDailyOutput));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): miner
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ItemMineFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the card, attaches it only when attachToRoot is true, and
        // returns the binding for it.
        return (ItemMineFieldBinding) DataBindingUtil.inflate(inflater, R.layout.item_mine_field, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMineFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then relies on bind to check
        // the tag.
        return bind(inflater.inflate(R.layout.item_mine_field, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMineFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineFieldBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else, including an untagged
        // view, throws with the tag it found.
        if (!"layout/item_mine_field_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineFieldBinding(bindingComponent, view);
    }
}
