/*
 * Connects the home screen's layout to three CoinRule values (btc, eth, bot) and a
 * HomeContract.View2 presenter. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, recomputes
 * only the view groups whose bits are set, and writes describe and trend text, the formatted money
 * amount and a red or green text color. It then runs the included header and footer bindings.
 * Clicks on the two trade text views go through _internalCallbackOnClick to the presenter.
 * Instances come from inflate or bind, which checks the root view's tag first.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.alpha.modules.main.home.HomeContract;
import com.cydefen.alpha.pojo.CoinRule;
import com.cydefen.basecore.customview.ScrollTextView;
import com.cydefen.basecore.customview.recyclerview.MaxRecyclerView;
import com.cydefen.basecore.databinding.ClassicFooterBinding;
import com.cydefen.basecore.databinding.TwitterRefreshHeaderBinding;
import com.cydefen.basecore.utils.BindingAdapters;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class FragmentHomeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 26 matches the size of the bindings array. The header and footer layouts are
        // included under slot 1, the SwipeToLoadLayout, and their bindings land at indices 13 and
        // 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, new String[] {"layout_twitter_refresh_header_view", "layout_classic_footer"},
                new int[] {13, 14},
                new int[] {R.layout.layout_twitter_refresh_header_view, R.layout.layout_classic_footer});
        // Maps the ids of views that carry no binding expression to array slots 15 to 25, so
        // mapBindings can find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.swipe_target, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
        sViewsWithIds.put(R.id.scroll_text_view, 18);
        sViewsWithIds.put(R.id.text, 19);
        sViewsWithIds.put(R.id.image, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.card_view_btc, 22);
        sViewsWithIds.put(R.id.card_view_eth, 23);
        sViewsWithIds.put(R.id.card_view_bot, 24);
        sViewsWithIds.put(R.id.rv_article, 25);
    }

    /**
     * Pending-work bits, as listed in the flag mapping at the end: 0x1 footer, 0x2 header, 0x4
     * btcRule, 0x8 ethRule, 0x10 presenter, 0x20 botRule, and 0x40 for a full refresh. The field
     * starts at -1 (all bits set) until the constructor's invalidateAll replaces it. Every read
     * and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1;

    @Nullable
    private CoinRule btcRule;

    @Nullable
    private CoinRule ethRule;

    @Nullable
    private CoinRule botRule;

    /**
     * Read only when a click arrives, so a new presenter takes effect on the next click without
     * any view being rebound.
     */
    @Nullable
    private HomeContract.View2 presenter;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView tvBotTrade;

    @NonNull
    private final TextView tvBtcTrade;

    @NonNull
    private final TextView tvBotDescribe;

    @NonNull
    private final TextView tvBotMoney;

    @NonNull
    private final TextView tvBotSymbol;

    @NonNull
    private final TextView tvBtcDescribe;

    @NonNull
    private final TextView tvBtcMoney;

    @NonNull
    private final TextView tvBtcSymbol;

    @NonNull
    private final TextView tvEthDescribe;

    @NonNull
    private final TextView tvEthMoney;

    @NonNull
    private final TextView tvEthSymbol;

    /**
     * Both included bindings are dereferenced without null checks in invalidateAll,
     * hasPendingBindings and executeBindings.
     */
    @Nullable
    public final ClassicFooterBinding footerBinding;

    @Nullable
    public final TwitterRefreshHeaderBinding headerBinding;
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CardView cardViewBot;

    @NonNull
    public final CardView cardViewBtc;

    @NonNull
    public final CardView cardViewEth;
    @NonNull
    public final MaxRecyclerView rvArticle;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ScrollTextView scrollTextView;
    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;
    @NonNull
    public final TextView tvText;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;

    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * The 2 passed to super matches the local field ids handled in onFieldChange: 0 for the footer
     * and 1 for the header. mapBindings fills 26 slots: 0 is the root, 1 to 12 are views written
     * by bindings, 13 and 14 are the includes, and 15 to 25 are the id-only views. invalidateAll
     * at the end schedules the first full bind.
     */
    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.cardViewBot = (CardView) bindings[24];
        this.cardViewBtc = (CardView) bindings[22];
        this.cardViewEth = (CardView) bindings[23];
        this.imageView = (ImageView) bindings[20];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on each view this class writes to once it has been located. Views
        // found only by id keep their tags.
        this.rootLayout.setTag(null);
        this.tvEthDescribe = (TextView) bindings[10];
        this.tvEthDescribe.setTag(null);
        this.tvEthMoney = (TextView) bindings[11];
        this.tvEthMoney.setTag(null);
        this.tvEthSymbol = (TextView) bindings[12];
        this.tvEthSymbol.setTag(null);
        this.tvBotTrade = (TextView) bindings[2];
        this.tvBotTrade.setTag(null);
        this.tvBtcTrade = (TextView) bindings[3];
        this.tvBtcTrade.setTag(null);
        this.tvBotDescribe = (TextView) bindings[4];
        this.tvBotDescribe.setTag(null);
        this.tvBotMoney = (TextView) bindings[5];
        this.tvBotMoney.setTag(null);
        this.tvBotSymbol = (TextView) bindings[6];
        this.tvBotSymbol.setTag(null);
        this.tvBtcDescribe = (TextView) bindings[7];
        this.tvBtcDescribe.setTag(null);
        this.tvBtcMoney = (TextView) bindings[8];
        this.tvBtcMoney.setTag(null);
        this.tvBtcSymbol = (TextView) bindings[9];
        this.tvBtcSymbol.setTag(null);
        rvArticle = (MaxRecyclerView) bindings[25];
        scrollTextView = (ScrollTextView) bindings[18];
        // setContainedBinding makes this binding the container of the included footer, and the
        // next line does the same for the header.
        this.footerBinding = (ClassicFooterBinding) bindings[14];
        setContainedBinding(this.footerBinding);
        this.headerBinding = (TwitterRefreshHeaderBinding) bindings[13];
        setContainedBinding(this.headerBinding);
        // Slot 16 is the one sViewsWithIds assigns to R.id.swipe_target. Slot 15, used below for
        // titleLayout, belongs to R.id.title.
        scrollView = (ScrollView) bindings[16];
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);
        this.tvText = (TextView) bindings[19];
        this.titleLayout = (RelativeLayout) bindings[15];
        this.tvTitle = (TextView) bindings[21];
        this.viewPager = (ViewPager) bindings[17];
        // Stores this binding on the root view, so DataBindingUtil lookups on that view return it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x40 rather than ORing into them. Every mask tested in
     * executeBindings (0x44, 0x48, 0x60, 0x40) includes 0x40, so the next pass refreshes all views
     * and listeners. The header and footer are invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own bits are nonzero or if either included binding
     * still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps variable ids to setters: 3 btcRule, 4 ethRule, 18 presenter, 2 botRule. The cast is
     * unchecked, so a value of the wrong type for a known id throws ClassCastException. An unknown
     * id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setBtcRule((CoinRule) variable);
        }
        else if (4 == variableId) {
            setEthRule((CoinRule) variable);
        }
        else if (18 == variableId) {
            setPresenter((HomeContract.View2) variable);
        }
        else if (2 == variableId) {
            setBotRule((CoinRule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null rule is accepted. The next pass then shows null describe and trend text, money 0.0
     * and the green color, because sign defaults to false.
     */
    public void setBtcRule(@Nullable CoinRule btcRule) {
        this.btcRule = btcRule;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The bit is set before the notify and the rebind, so the pass those calls trigger already
        // sees that the btc views are stale.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public CoinRule getBtcRule() {
        return btcRule;
    }
    /**
     * Same sequence as setBtcRule, with bit 0x8 and property id 4.
     */
    public void setEthRule(@Nullable CoinRule ethRule) {
        this.ethRule = ethRule;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public CoinRule getEthRule() {
        return ethRule;
    }
    /**
     * Sets bit 0x10. No block in executeBindings tests that bit, so no view is redrawn. Only later
     * clicks see the new presenter.
     */
    public void setPresenter(@Nullable HomeContract.View2 presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public HomeContract.View2 getPresenter() {
        return presenter;
    }
    /**
     * Same sequence as setBtcRule, with bit 0x20 and property id 2.
     */
    public void setBotRule(@Nullable CoinRule botRule) {
        this.botRule = botRule;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public CoinRule getBotRule() {
        return botRule;
    }

    /**
     * localFieldId 0 is the footer and 1 is the header, matching the count passed to super. Any
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFooterBindingChange((ClassicFooterBinding) object, fieldId);
            case 1 :
                return onHeaderBindingChange((TwitterRefreshHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 covers a change to the footer object as a whole. The method sets bit 0x1 and
     * returns true to report the change was handled. Any other field id is ignored.
     */
    private boolean onFooterBindingChange(ClassicFooterBinding footer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the footer handler, but sets bit 0x2.
     */
    private boolean onHeaderBindingChange(TwitterRefreshHeaderBinding header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the bits and zeroes the field in one locked step. A setter that runs during this pass
     * therefore sets fresh bits for the next pass instead of being lost. The locals default to
     * null, 0.0 and false, and those defaults are what a null rule displays.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String symbolTrendBtcJavaLangObjectNullBtcRuleSymbolTrend = null;
        String describeBtcJavaLangObjectNullBtcRuleDescribe = null;
        boolean signBtcJavaLangObjectNullBtcRule0BtcRuleSignJavaLangObjectNullBtcRule = false;
        double moneyBtcJavaLangObjectNullBtcRule0BtcRuleMoneyJavaLangObjectNullBtcRule = 0.0;
        CoinRule btcRule = this.btcRule;
        String symbolTrendEthJavaLangObjectNullEthRuleSymbolTrend = null;
        String describeEthJavaLangObjectNullEthRuleDescribe = null;
        boolean signEthJavaLangObjectNullEthRule0EthRuleSignJavaLangObjectNullEthRule = false;
        double moneyEthJavaLangObjectNullEthRule0EthRuleMoneyJavaLangObjectNullEthRule = 0.0;
        CoinRule ethRule = this.ethRule;
        HomeContract.View2 presenter = this.presenter;
        String symbolTrendBotJavaLangObjectNullBotRuleSymbolTrend = null;
        double moneyBotJavaLangObjectNullBotRule0BotRuleMoneyJavaLangObjectNullBotRule = 0.0;
        boolean signBotJavaLangObjectNullBotRule0BotRuleSignJavaLangObjectNullBotRule = false;
        String describeBotJavaLangObjectNullBotRuleDescribe = null;
        CoinRule botRule = this.botRule;
        int tvBtcSymbolAndroidColorCoinRedTvBtcSymbolAndroidColorCoinGreen = 0;
        int tvBtcMoneyAndroidColorCoinRedTvBtcMoneyAndroidColorCoinGreen = 0;
        int tvEthSymbolAndroidColorCoinRedTvEthSymbolAndroidColorCoinGreen = 0;
        int tvEthMoneyAndroidColorCoinRedTvEthMoneyAndroidColorCoinGreen = 0;
        int tvBotSymbolAndroidColorCoinRedTvBotSymbolAndroidColorCoinGreen = 0;
        int tvBotMoneyAndroidColorCoinRedTvBotMoneyAndroidColorCoinGreen = 0;

        // Runs when btcRule changed (0x4) or on a full refresh (0x40). For example, dirtyFlags 0x4
        // gives 0x4 & 0x44 = 0x4, so the block runs. With dirtyFlags 0x8 only, it does not, and
        // the btc views keep their old values.
        if ((dirtyFlags & 0x44L) != 0) {


                if (btcRule != null) {
                    // read btcRule.symbolTrend
                    symbolTrendBtcJavaLangObjectNullBtcRuleSymbolTrend = btcRule.getSymbolTrend();
                    // read btcRule.sign
                    signBtcJavaLangObjectNullBtcRule0BtcRuleSignJavaLangObjectNullBtcRule = btcRule.getSign();
                    // read btcRule.describe
                    describeBtcJavaLangObjectNullBtcRuleDescribe = btcRule.getDescribe();
                    // read btcRule.money
                    moneyBtcJavaLangObjectNullBtcRule0BtcRuleMoneyJavaLangObjectNullBtcRule = btcRule.getMoney();
                }


                if ((dirtyFlags & 0x44L) != 0) {
                    if(signBtcJavaLangObjectNullBtcRule0BtcRuleSignJavaLangObjectNullBtcRule) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // sign true picks coin_red and false picks coin_green. The same choice is made for
                // the symbol and the money view, so the two always share a color.
                tvBtcSymbolAndroidColorCoinRedTvBtcSymbolAndroidColorCoinGreen = signBtcJavaLangObjectNullBtcRule0BtcRuleSignJavaLangObjectNullBtcRule
                    ? getColorFromResource(tvBtcSymbol, R.color.coin_red)
                    : getColorFromResource(tvBtcSymbol, R.color.coin_green);
                tvBtcMoneyAndroidColorCoinRedTvBtcMoneyAndroidColorCoinGreen = signBtcJavaLangObjectNullBtcRule0BtcRuleSignJavaLangObjectNullBtcRule
                    ? getColorFromResource(tvBtcMoney, R.color.coin_red)
                    : getColorFromResource(tvBtcMoney, R.color.coin_green);
        }
        // Runs when ethRule changed (0x8) or on a full refresh. The eth fields are read in the
        // same way as the btc ones.
        if ((dirtyFlags & 0x48L) != 0) {


                if (ethRule != null) {
                    // read ethRule.money
                    moneyEthJavaLangObjectNullEthRule0EthRuleMoneyJavaLangObjectNullEthRule = ethRule.getMoney();
                    // read ethRule.sign
                    signEthJavaLangObjectNullEthRule0EthRuleSignJavaLangObjectNullEthRule = ethRule.getSign();
                    // read ethRule.symbolTrend
                    symbolTrendEthJavaLangObjectNullEthRuleSymbolTrend = ethRule.getSymbolTrend();
                    // read ethRule.describe
                    describeEthJavaLangObjectNullEthRuleDescribe = ethRule.getDescribe();
                }


                if ((dirtyFlags & 0x48L) != 0) {
                    if(signEthJavaLangObjectNullEthRule0EthRuleSignJavaLangObjectNullEthRule) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80L;
                    }
                }

                tvEthSymbolAndroidColorCoinRedTvEthSymbolAndroidColorCoinGreen = signEthJavaLangObjectNullEthRule0EthRuleSignJavaLangObjectNullEthRule
                    ? getColorFromResource(tvEthSymbol, R.color.coin_red)
                    : getColorFromResource(tvEthSymbol, R.color.coin_green);
                tvEthMoneyAndroidColorCoinRedTvEthMoneyAndroidColorCoinGreen = signEthJavaLangObjectNullEthRule0EthRuleSignJavaLangObjectNullEthRule
                    ? getColorFromResource(tvEthMoney, R.color.coin_red)
                    : getColorFromResource(tvEthMoney, R.color.coin_green);
        }
        // Runs when botRule changed (0x20) or on a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {


                if (botRule != null) {
                    // read botRule.describe
                    describeBotJavaLangObjectNullBotRuleDescribe = botRule.getDescribe();
                    // read botRule.symbolTrend
                    symbolTrendBotJavaLangObjectNullBotRuleSymbolTrend = botRule.getSymbolTrend();
                    // read botRule.sign
                    signBotJavaLangObjectNullBotRule0BotRuleSignJavaLangObjectNullBotRule = botRule.getSign();
                    // read botRule.money
                    moneyBotJavaLangObjectNullBotRule0BotRuleMoneyJavaLangObjectNullBotRule = botRule.getMoney();
                }


                if ((dirtyFlags & 0x60L) != 0) {
                    if(signBotJavaLangObjectNullBotRule0BotRuleSignJavaLangObjectNullBotRule) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // As for btc, sign true gives coin_red and a false or missing sign gives
                // coin_green.
                tvBotSymbolAndroidColorCoinRedTvBotSymbolAndroidColorCoinGreen = signBotJavaLangObjectNullBotRule0BotRuleSignJavaLangObjectNullBotRule
                    ? getColorFromResource(tvBotSymbol, R.color.coin_red)
                    : getColorFromResource(tvBotSymbol, R.color.coin_green);
                tvBotMoneyAndroidColorCoinRedTvBotMoneyAndroidColorCoinGreen = signBotJavaLangObjectNullBotRule0BotRuleSignJavaLangObjectNullBotRule
                    ? getColorFromResource(tvBotMoney, R.color.coin_red)
                    : getColorFromResource(tvBotMoney, R.color.coin_green);
        }
        // The apply step uses the same masks as the read step above it. This keeps each group's
        // text, color and money written from values computed in this same pass.
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.tvEthDescribe, describeEthJavaLangObjectNullEthRuleDescribe);
            this.tvEthMoney.setTextColor(tvEthMoneyAndroidColorCoinRedTvEthMoneyAndroidColorCoinGreen);
            // Passes the money value with a two-decimal pattern to BindingAdapters.formatText, so
            // the text shown depends on that helper.
            BindingAdapters.formatText(this.tvEthMoney, "%.2f", moneyEthJavaLangObjectNullEthRule0EthRuleMoneyJavaLangObjectNullEthRule);
            this.tvEthSymbol.setTextColor(tvEthSymbolAndroidColorCoinRedTvEthSymbolAndroidColorCoinGreen);
            TextViewBindingAdapter.setText(this.tvEthSymbol, symbolTrendEthJavaLangObjectNullEthRuleSymbolTrend);
        }
        // Listeners are attached only on a full refresh, that is after construction or
        // invalidateAll. Changing the presenter does not reattach them, because the callbacks read
        // the presenter at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvBotTrade.setOnClickListener(mCallback1);
            this.tvBtcTrade.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.tvBotDescribe, describeBotJavaLangObjectNullBotRuleDescribe);
            this.tvBotMoney.setTextColor(tvBotMoneyAndroidColorCoinRedTvBotMoneyAndroidColorCoinGreen);
            BindingAdapters.formatText(this.tvBotMoney, "%.2f", moneyBotJavaLangObjectNullBotRule0BotRuleMoneyJavaLangObjectNullBotRule);
            this.tvBotSymbol.setTextColor(tvBotSymbolAndroidColorCoinRedTvBotSymbolAndroidColorCoinGreen);
            TextViewBindingAdapter.setText(this.tvBotSymbol, symbolTrendBotJavaLangObjectNullBotRuleSymbolTrend);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            TextViewBindingAdapter.setText(this.tvBtcDescribe, describeBtcJavaLangObjectNullBtcRuleDescribe);
            this.tvBtcMoney.setTextColor(tvBtcMoneyAndroidColorCoinRedTvBtcMoneyAndroidColorCoinGreen);
            BindingAdapters.formatText(this.tvBtcMoney, "%.2f", moneyBtcJavaLangObjectNullBtcRule0BtcRuleMoneyJavaLangObjectNullBtcRule);
            this.tvBtcSymbol.setTextColor(tvBtcSymbolAndroidColorCoinRedTvBtcSymbolAndroidColorCoinGreen);
            TextViewBindingAdapter.setText(this.tvBtcSymbol, symbolTrendBtcJavaLangObjectNullBtcRuleSymbolTrend);
        }
        // The included header and footer run their pending bindings after this binding's own views
        // have been updated.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 comes from tvBotTrade and calls toMarketPage. Source id 2 comes from
        // tvBtcTrade and calls toMyQrcodePage. The presenter is read once into a local variable,
        // so setPresenter(null) on another thread cannot clear it between the check and the call.
        // With no presenter, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                HomeContract.View2 presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toMarketPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                HomeContract.View2 presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toMyQrcodePage();
                }
                break;
            }
        }
    }
    // inflate
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The view is attached to root only if attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_home and returns the binding typed as this
        // class.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a container are not applied, then
        // validates the view through bind.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag string, for example a view inflated
        // from another layout. The RuntimeException reports the tag that was found.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): footerBinding
        flag 1 (0x2L): headerBinding
        flag 2 (0x4L): btcRule
        flag 3 (0x8L): ethRule
        flag 4 (0x10L): presenter
        flag 5 (0x20L): botRule
        flag 6 (0x40L): null
    flag mapping end*/
}
