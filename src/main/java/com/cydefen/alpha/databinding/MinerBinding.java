/*
 * Binds a Miner object to five text views in the miner detail layout: name, price shown twice,
 * sale count and quantity. It also exposes the title bar, tab layout, pagers and other texts as
 * fields located by id. setMiner or setVariable store the model and set bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings runs when either bit is set: it reads all four values from the
 * miner once, then writes every bound view. The dirty-flag long is guarded by the instance lock.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.alpha.customview.MessureHeightViewPager;
import com.cydefen.alpha.pojo.Miner;
import com.cydefen.basecore.customview.TitleBar;
import com.cydefen.basecore.utils.BindingAdapters;

public class MinerBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the unbound views are found by id, in slots 6 to 11. Slots 1 to 5 are absent from
        // this map, so mapBindings locates the five bound text views through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.vp_container, 10);
        sViewsWithIds.put(R.id.tv_buy, 11);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView saleCountText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView buyText;
    @NonNull
    public final TextView minerNameText;
    @NonNull
    private final TextView quantityText;
    @NonNull
    private final TextView priceLabel;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final MessureHeightViewPager containerPager;
    /**
     * May be null. When it is null, executeBindings writes zero values and a null name instead of
     * skipping the views.
     */
    @Nullable
    private Miner mMiner;

    // bit 0x1: miner changed, bit 0x2: full rebind
    private long dirtyFlags = -1;
    
    
    

    public MinerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
                // The size 12 leaves room for slot 11, the highest one used by sViewsWithIds.
                final Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saleCountText = (TextView) bindings[3];
        // Each bound view was found by its tag, so the tag is cleared once the view has been
        // mapped.
        this.saleCountText.setTag(null);
        this.quantityText = (TextView) bindings[4];
        this.quantityText.setTag(null);
        this.priceLabel = (TextView) bindings[5];
        this.priceLabel.setTag(null);
        this.tabLayout = (TabLayout) bindings[9];
        this.descriptionText = (TextView) bindings[8];
        this.titleBar = (TitleBar) bindings[6];
        this.buyText = (TextView) bindings[11];
        this.minerNameText = (TextView) bindings[1];
        this.minerNameText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.viewPager = (ViewPager) bindings[7];
        this.containerPager = (MessureHeightViewPager) bindings[10];
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings fills all five text views even if no miner
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the miner variable's id, the same value setMiner passes to
        // notifyPropertyChanged. A non-null value of another type throws ClassCastException at the
        // cast.
        if (11 == variableId) {
            setMiner((Miner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMiner(@Nullable Miner Miner) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mMiner = Miner;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending full-rebind bit is kept rather than replaced.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public Miner getMiner() {
        return mMiner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults used when the miner is null: 0 for both counts, 0.0 for the price, and a null
        // name.
        int roleMinerQty = 0;
        int roleMinerSaleqty = 0;
        java.lang.String roleMinerMinername = null;
        double roleMinerPrice = 0.0;
        Miner roleMiner = mMiner;

        // The mask 0x3 accepts either bit. For example, flags of 0x1 after setMiner give 0x1 & 0x3
        // = 1, and flags of 0x2 after invalidateAll give 2. Both are non-zero, so the values are
        // read in either case.
        if ((dirtyFlags & 0x3L) != 0) {

                if (roleMiner != null) {
                    roleMinerQty = roleMiner.getQty();
                    roleMinerSaleqty = roleMiner.getSaleqty();
                    roleMinerMinername = roleMiner.getMinername();
                    roleMinerPrice = roleMiner.getPrice();
                }
        }
        // Tests the same mask as the read above, so the views are written exactly when fresh
        // values, or the null defaults, have just been computed.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.formatText(this.saleCountText, "已售: %d台", roleMinerSaleqty);
            BindingAdapters.formatText(this.quantityText, "%d台", roleMinerQty);
            // priceLabel and priceText receive the same price through the same pattern. Under
            // java.util.Formatter rules, the %.2f specifier renders 12.5 as 12.50.
            BindingAdapters.formatText(this.priceLabel, "¥%.2f", roleMinerPrice);
            // Passes the name unchanged, so a null miner or a null name reaches the text view as
            // null.
            TextViewBindingAdapter.setText(this.minerNameText, roleMinerMinername);
            BindingAdapters.formatText(this.priceText, "¥%.2f", roleMinerPrice);
        }
    }
    @NonNull
    public static MinerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MinerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MinerBinding)DataBindingUtil.<MinerBinding>inflate(inflater, com.cydefen.alpha.R.layout.activity_miner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MinerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MinerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // applies.
        return bind(inflater.inflate(com.cydefen.alpha.R.layout.activity_miner, null, false), bindingComponent);
    }
    @NonNull
    public static MinerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MinerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any tag other than this layout's marker, null included, before the
        // constructor runs.
        if (!"layout/activity_miner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MinerBinding(bindingComponent, view);
    }
}
