/*
 * Binds a Market entry to a row of four text views: coin, cost, a trend change and a 24-hour
 * volume. The market's flag drives both the change view's selected state and the sign prefix
 * placed before the trend. setMarket or setVariable stores the entry and requests a rebind.
 * executeBindings then snapshots the dirty flags under the lock, reads the values, picks the trend
 * pattern, and writes everything in one pass. Instances come from the static inflate overloads or
 * from bind on a view carrying the market layout tag.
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
import com.cydefen.alpha.pojo.Market;
import com.cydefen.basecore.utils.BindingAdapters;

public class ItemMarketBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView costText;
    @NonNull
    private final TextView changeText;
    @NonNull
    public final TextView coinText;
    @NonNull
    public final TextView volumeText;
    private Market market;
    /**
     * Bit 1 flags a new market and bit 2 a full invalidation. Starting at -1 leaves a pass
     * pending.
     */
    private long dirtyFlags = -1L;

    public ItemMarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five views are found by their binding tags: the root at index 0 and four text views at 1
        // to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.costText = (TextView) bindings[2];
        this.costText.setTag((Object) null);
        this.changeText = (TextView) bindings[4];
        this.changeText.setTag((Object) null);
        this.coinText = (TextView) bindings[1];
        this.coinText.setTag((Object) null);
        this.volumeText = (TextView) bindings[3];
        this.volumeText.setTag((Object) null);
        this.setRootTag(root);
        // Ensures the first pass runs and fills, or clears, every text view.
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
        // Only variable id 9 is taken; other ids return false.
        if (9 == variableId) {
            this.setMarket((Market) value);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setMarket(@Nullable Market market) {
        this.market = market;
        synchronized (this) {
            // The bit is set under the lock so it cannot slip between the read and the reset in
            // executeBindings.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public Market getMarket() {
        return this.market;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long flags;
        String volume;
        String coin;
        boolean flag;
        String cost;
        String trend;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The read and the reset happen together, so a setMarket after this point triggers
            // another pass.
            this.dirtyFlags = 0L;
        }

        volume = null;
        coin = null;
        flag = false;
        cost = null;
        trend = null;
        String trendFormat = null;
        Market currentMarket = this.market;
        if ((flags & 3L) != 0L) {
            // A null market leaves every value null and the flag false.
            if (currentMarket != null) {
                volume = currentMarket.getVolume();
                coin = currentMarket.getCoin();
                flag = currentMarket.getFlag();
                cost = currentMarket.getCost();
                trend = currentMarket.getTrend();
            }

            if ((flags & 3L) != 0L) {
                if (flag) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }

            // The sign comes from the flag: true gives "+%s" and false gives "-%s", so a trend of
            // "1.5" is passed with "+%s" or "-%s" accordingly. With no market the flag is false,
            // so "-%s" is used with a null trend.
            if (flag) {
                trendFormat = "+%s";
            } else {
                trendFormat = "-%s";
            }
        }

        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.costText, cost);
            // The selected state and the sign prefix come from the same flag, so the two always
            // agree.
            BindingAdapters.setSelectedState(this.changeText, flag);
            BindingAdapters.formatText(this.changeText, trendFormat, (new Object[]{trend}));
            TextViewBindingAdapter.setText(this.coinText, coin);
            // The volume is the only argument to a fixed pattern that has a "%s" slot after its
            // prefix.
            BindingAdapters.formatText(this.volumeText, "24H\u91cf %s", (new Object[]{volume}));
        }

    }

    @NonNull
    public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates under the optional parent and returns the binding for this
        // layout.
        return (ItemMarketBinding) DataBindingUtil.inflate(inflater, R.layout.item_market, parent, attachToParent, component);
    }

    @NonNull
    public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Detached inflation is followed by bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_market, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ItemMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A root without the item_market layout tag throws a RuntimeException that reports the tag
        // found.
        if (!"layout/item_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMarketBinding(component, view);
        }
    }
}
