package com.drasarix.recyclerview.adapter;

import android.animation.Animator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.drasarix.recyclerview.animation.AlphaAnimator;
import com.drasarix.recyclerview.animation.AnimatorProvider;
import com.drasarix.recyclerview.animation.ScaleAnimator;
import com.drasarix.recyclerview.animation.SlideInBottomAnimator;
import com.drasarix.recyclerview.animation.SlideInLeftAnimator;
import com.drasarix.recyclerview.animation.SlideInRightAnimator;
import com.drasarix.recyclerview.loadmore.DefaultLoadMoreState;
import com.drasarix.recyclerview.loadmore.LoadMoreState;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

/**
 * 自动加载、动画、GridLayout支持、头布局/尾布局、Data Binding、ViewHolder进行配置
 */

public class CustomRVAdapter extends MultiTypeAdapter {

    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
    }

    /**
     * 透明动画
     */
    public static final int ANIMATION_ALPHA = 1;

    /**
     * 缩放动画
     */
    public static final int ANIMATION_SCALE = 2;

    public static final int ANIMATION_SLIDE_BOTTOM = 3;

    public static final int ANIMATION_SLIDE_RIGHT = 4;

    public static final int ANIMATION_SLIDE_LEFT = 5;
    
    /**
     * These types must not clash with any itemType passed by callers, or data rows would be
     * treated as header, footer or load-more rows. items and viewTypes are parallel lists; these
     * rows hold null in items.
     */
    private static final int TYPE_HEADER = 544;
    private static final int TYPE_FOOTER = 545;
    private static final int TYPE_LOAD_MORE = 546;
    
    private RecyclerView recyclerView;
    private LoadMoreListener loadMoreListener;
    /**
     * load more view
     */
    private LoadMoreState loadMoreView = new DefaultLoadMoreState();
    
    /**
     * Header
     */
    private boolean hasHeader;
    private boolean headerVisible;
    /**
     * Footer
     */
    private boolean hasFooter;
    private boolean footerVisible;
    /**
     * Initial Loading
     */
    private boolean initialLoading = false;
    /**
     * Load More configuration
     */
    private boolean loadMoreEnabled = false;
    private boolean loadingInProgress = false;
    private SpanSizeProvider spanSizeProvider;
    /**
     * Animation configuration
     */
    private boolean animateFirstOnly = true;
    private boolean animationEnabled = false;
    private Interpolator interpolator = new LinearInterpolator();
    private int animationDuration = 300;
    /**
     * Starts at -1 so position 0 is the first one animated.
     */
    private int lastAnimatedPosition = -1;
    private AnimatorProvider defaultAnimator = new AlphaAnimator();
    private AnimatorProvider customAnimator;
    /**
     * Preload Count
     */
    private int preloadCount = 1;

    /**
     * 暴露Attached ViewHolder
     *
     * @param holder The ReyclerView.ViewHolder
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        handleAttachedViewHolder((BindingViewHolder) holder);
    }

    /**
     * 暴露bindItem
     *
     * @param holder   The ReyclerView.ViewHolder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BindingViewHolder) holder, position);
    }

    public interface LoadMoreListener {
        /**
         * Callback for loading more
         */
        void onLoadMore();
    }

    public interface SpanSizeProvider {
        /**
         * GridLayoutManager SpanSize
         *
         * @param gridLayoutManager 传入GridLayoutManager
         * @param itemPosition      Item 索引下标
         * @return SpanSize
         */
        int getSpanSize(GridLayoutManager gridLayoutManager, int itemPosition);
    }

    /**
     * Binds the load more item and retries loading when it is clicked in the error state
     */
    class LoadMoreBinder implements OnItemBindListener {
        @Override
        public void onItemBind(BindingViewHolder holder, int position, int itemType) {
            // The load-more status is driven by numbers: 1 may start loading, 2 is set when
            // loading starts, 3 is the error state, 4 is set by loadMoreFinished(false).
            if (itemType == TYPE_LOAD_MORE) {
                loadMoreView.bind(holder);
                // A click listener is set on every bind, replacing the one from a previous bind of
                // the same view.
                holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //错误状态
                        if (loadMoreView.getLoadMoreStatus() == 3) {
                            // Back to status 1 and a rebind of the last row, so
                            // checkLoadMoreTrigger fires the listener again.
                            loadMoreView.setLoadMoreStatus(1);
                            notifyItemChanged(items.size() - 1);
                        }
                    }
                });
            }
        }
    }

    /**
     * Builder方式
     */
    public static class Builder {
        boolean animateFirstOnly = true;
        /**
         * True once any animation setter has been called; otherwise build leaves animation off.
         */
        boolean animationConfigured;
        @ViewType
        int animationType;
        int animationDuration = 300;
        int headerLayoutId;
        int footerLayoutId;
        boolean autoLoadMore;
        int loadMoreLayoutId;
        int preloadCount = 1;
        LoadMoreState loadMoreView;
        RecyclerView.LayoutManager layoutManager;
        RecyclerView recyclerView;
        LoadMoreListener loadMoreListener;
        boolean headerVisible;
        boolean footerVisible;
        AnimatorProvider customAnimator;

        Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set Load More Layout ID
         *
         * @param loadMoreLayoutId layout
         * @return the Builder itself
         */
        public Builder setLoadMoreLayoutId(int loadMoreLayoutId) {
            this.loadMoreLayoutId = loadMoreLayoutId;
            return this;
        }

        /**
         * Set Header Layout
         *
         * @param headerLayoutId layout
         * @return the Builder itself
         */
        public Builder setHeaderLayoutId(int headerLayoutId) {
            this.headerLayoutId = headerLayoutId;
            return this;
        }

        /**
         * Set Header Layout with Visibility
         *
         * @param headerLayoutId layout
         * @param visible        optional visibility
         * @return the Builder itself
         */
        public Builder setHeaderLayoutId(int headerLayoutId, boolean visible) {
            this.headerLayoutId = headerLayoutId;
            this.headerVisible = visible;
            return this;
        }

        /**
         * Set Footer Layout
         *
         * @param footerLayoutId layout
         * @return the Builder itself
         */
        public Builder setFooterLayoutId(int footerLayoutId) {
            this.footerLayoutId = footerLayoutId;
            return this;
        }

        /**
         * Set Footer Layout with Visibility
         *
         * @param footerLayoutId layout
         * @param visible        optional visibility
         * @return the Builder itself
         */
        public Builder setFooterLayoutId(int footerLayoutId, boolean visible) {
            this.footerLayoutId = footerLayoutId;
            this.footerVisible = visible;
            return this;
        }

        /**
         * Set Load More Listener
         *
         * @param loadMoreListener the Load More Listener
         * @return the Builder itself
         */
        public Builder setLoadMoreListener(LoadMoreListener loadMoreListener) {
            this.loadMoreListener = loadMoreListener;
            return this;
        }

        /**
         * Set RecyclerView
         *
         * @param recyclerView
         * @return the Builder itself
         */
        public Builder setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        /**
         * Set the LayoutManager
         *
         * @param layoutManager
         * @return the Builder itself
         */
        public Builder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        /**
         * Set the preload count to trigger load-more callback.
         *
         * @param preloadCount
         * @return the Builder itself
         */
        public Builder setPreloadCount(int preloadCount) {
            this.preloadCount = preloadCount;
            return this;
        }

        /**
         * Auto load more
         *
         * @param autoLoadMore true: automatically load more on init, or false
         * @return the Builder itself
         */
        public Builder setAutoLoadMore(boolean autoLoadMore) {
            this.autoLoadMore = autoLoadMore;
            return this;
        }


        /**
         * Set whether an item is only animated when its position is beyond the last animated one
         *
         * @param animateFirstOnly, true=only positions beyond the last animated one, false=every attached item
         * @return the Builder itself
         */
        public Builder setAnimateFirstOnly(boolean animateFirstOnly) {
            this.animateFirstOnly = animateFirstOnly;
            return this;
        }


        /**
         * Set Default Animation Type
         *
         * @param animationType the resource id of type
         * @return the Builder itself
         */
        public Builder setAnimationType(@ViewType int animationType) {
            this.animationConfigured = true;
            this.animationType = animationType;
            return this;
        }

        /**
         * Set Custom Animator
         *
         * @param animator the custom animator
         * @return the Builder itself
         */
        public Builder setCustomAnimator(AnimatorProvider animator) {
            this.animationConfigured = true;
            this.customAnimator = animator;
            return this;
        }


        /**
         * Set Custom Load More View
         *
         * @param loadMoreView the load more view
         * @return the Builder itself
         */
        public Builder setLoadMoreView(LoadMoreState loadMoreView) {
            this.loadMoreView = loadMoreView;
            return this;
        }


        /**
         * Set Animation Duration
         *
         * @param duration the animation duration
         * @return the Builder itself
         */
        public Builder setAnimationDuration(int duration) {
            this.animationDuration = duration;
            return this;
        }


        /**
         * Build the CustomRVAdapter
         *
         * @return the final CustomRVAdapter
         */
        public CustomRVAdapter build() {
            CustomRVAdapter adapter = new CustomRVAdapter(context);
            //Header
            if (this.headerLayoutId != 0) {
                // Header first, then footer, then load-more: addFooter and addLoadMoreView place
                // their rows relative to what is already in items.
                adapter.addHeader(this.headerLayoutId);
                adapter.setHeaderVisible(this.headerVisible);
            }
            //Footer
            if (this.footerLayoutId != 0) {
                adapter.addFooter(this.footerLayoutId);
                adapter.setFooterVisible(this.footerVisible);
            }
            //Load More View
            if (loadMoreView != null) {
                adapter.setLoadMoreView(loadMoreView);
            }

            //Check RecyclerView and LayoutManager
            if (recyclerView == null) {
                throw new RuntimeException("请确定提供了RecyclerView");
            }
            if (layoutManager == null) {
                throw new RuntimeException("请确定提供了LayoutManager");
            }

            //Bind RecyclerView
            recyclerView.setLayoutManager(layoutManager);
            // The layout manager is set first because setAdapter triggers
            // onAttachedToRecyclerView, which installs the grid span lookup only if a
            // GridLayoutManager is already present.
            adapter.bindRecyclerView(recyclerView);
            //Load More
            if (this.loadMoreListener != null && this.loadMoreLayoutId != 0) {
                // Both a listener and a layout id are needed; with only one of them, build adds no
                // load-more row.
                adapter.setLoadMoreListenerOnly(this.loadMoreListener);
                adapter.addLoadMoreView(this.loadMoreLayoutId);
            }
            //Auto Load More if Needed
            if (this.autoLoadMore) {
                // Needs the RecyclerView bound above, otherwise ensureRecyclerViewBound throws.
                adapter.autoLoadMoreIfNeeded();
            }

            //Preload Count
            adapter.setPreloadCount(preloadCount);

            //Animation Configuration
            if (this.animationConfigured) {
                // A nonzero animationType wins over a custom animator; with neither, animation is
                // turned on with the current default AlphaAnimator.
                if (this.animationType != 0) {
                    adapter.setAnimationType(this.animationType);
                } else if (this.customAnimator != null) {
                    adapter.setCustomAnimator(this.customAnimator);
                } else {
                    adapter.enableAnimation();
                }
                adapter.setAnimationDuration(animationDuration);
                adapter.setAnimateFirstOnly(animateFirstOnly);
            }

            return adapter;
        }
    }

    private CustomRVAdapter(Context context) {
        super(context);
        setBindListener(new LoadMoreBinder());
    }

    private CustomRVAdapter(Context context, int layoutResourceId) {
        super(context);
        setBindListener(new LoadMoreBinder());
        addLoadMoreView(layoutResourceId);
    }
    
    private CustomRVAdapter(Context context, Map<Integer, Integer> mapKeyTypeValueLayoutId) {
        super(context, mapKeyTypeValueLayoutId);
        setBindListener(new LoadMoreBinder());
    }

    private RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Check if RecyclerView has not been binded
     */
    private void ensureRecyclerViewBound() {
        if (getRecyclerView() == null) {
            throw new RuntimeException("please bind recyclerView first!");
        }
    }

    /**
     * Bind RecyclerView
     *
     * @param recyclerView
     */
    private void bindRecyclerView(RecyclerView recyclerView) {
        if (getRecyclerView() != null) {
            throw new RuntimeException("Don't bind twice");
        }
        setRecyclerView(recyclerView);
        getRecyclerView().setAdapter(this);
    }

    /**
     * Add Header
     * Add one Null Item to items
     * Add TYPE to viewTypes
     *
     * @param layoutId Header layout
     */
    private void addHeader(int layoutId) {
        this.hasHeader = true;
        putLayout(TYPE_HEADER, layoutId);
        // The header always sits at index 0 as a null placeholder.
        items.add(0, null);
        viewTypes.add(0, TYPE_HEADER);
    }

    /**
     * Add Footer
     * Add One Null Item to items
     * Add TYPE to the viewTypes
     *
     * @param layoutId Footer layout
     */
    private void addFooter(int layoutId) {
        this.hasFooter = true;
        putLayout(TYPE_FOOTER, layoutId);
        // Examples: [header] becomes [header, footer]; [] becomes [footer]; with more than one
        // row, the footer goes before the last row, which is taken to be the load-more row.
        if (items.size() > 1) {
            items.add(items.size() - 1, null);
            viewTypes.add(viewTypes.size() - 1, TYPE_FOOTER);
        } else if (hasHeader) {
            items.add(null);
            viewTypes.add(TYPE_FOOTER);
        } else {
            items.add(0, null);
            viewTypes.add(0, TYPE_FOOTER);
        }
    }

    /**
     * Add Load More View
     * Add One Null Item to items
     * Add TYPE to the viewTypes
     *
     * @param layoutId Load More layout ID
     */
    private void addLoadMoreView(int layoutId) {
        if (layoutId != 0) {
            putLayout(TYPE_LOAD_MORE, layoutId);
            // The load-more row is always appended last, so it must be added after header and
            // footer.
            items.add(null);
            viewTypes.add(TYPE_LOAD_MORE);
        } else {
            throw new RuntimeException("请确定是否提供了Load More View的布局文件");
        }
    }

    private void setLoadMoreView(LoadMoreState loadMoreView) {
        this.loadMoreView = loadMoreView;
    }


    /**
     * Set Load More Callback
     *
     * @param loadMoreListener the Load More Listener
     */
    private void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        // initialLoading makes getLoadMoreCount ignore a previous load end until the first
        // loadMoreFinished call.
        this.initialLoading = true;
        this.loadMoreEnabled = true;
        this.loadingInProgress = false;
    }

    /**
     * Set Load More Callback and Bind RecyclerView
     *
     * @param loadMoreListener the Load More Listener
     * @param recyclerView     the RecyclerView
     */
    private void setLoadMoreListenerAndBind(LoadMoreListener loadMoreListener, RecyclerView recyclerView) {
        setLoadMoreListener(loadMoreListener);
        if (getRecyclerView() == null) {
            setRecyclerView(recyclerView);
        }
    }

    /**
     * Build时设置了LoadMoreListener时
     */
    private void setLoadMoreListenerOnly(LoadMoreListener loadMoreListener) {
        setLoadMoreListener(loadMoreListener);
    }

    /**
     * Disables load more, then re-enables it after a short delay if the last item is not completely visible
     */
    private void autoLoadMoreIfNeeded() {
        ensureRecyclerViewBound();
        postLoadMoreCheck(getRecyclerView());
    }

    private void postLoadMoreCheck(final RecyclerView recyclerView) {
        //Update Load More State
        updateLoadMoreState(false);
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                if (layoutManager instanceof LinearLayoutManager) {
                    final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // GridLayoutManager extends LinearLayoutManager and takes this branch; any
                    // other layout manager leaves load more disabled.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Example: 10 rows with row 9 fully visible gives 9 + 1 == 10, so
                            // everything fits and load more stays off.
                            if (linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1 != getItemCount()) {
                                updateLoadMoreState(true);
                            }
                        }
                    }, 50);
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    final StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int[] lastVisiblePositions = new int[staggeredLayoutManager.getSpanCount()];
                            staggeredLayoutManager.findLastCompletelyVisibleItemPositions(lastVisiblePositions);
                            // The furthest fully visible position over all spans; -1 if none,
                            // giving 0 in the comparison below.
                            int lastPos = findMaxValue(lastVisiblePositions);
                            if (lastPos + 1 != getItemCount()) {
                                updateLoadMoreState(true);
                            }
                        }
                    }, 50);
                }
            }
        }
    }


    /**
     * Update Load More State
     */
    private void updateLoadMoreState(boolean enabled) {
        int oldCount = getLoadMoreCount();
        this.loadMoreEnabled = enabled;
        int newCount = getLoadMoreCount();
        // Only a change between 0 and 1 notifies; 1 to 1 or 0 to 0 does nothing. The row is always
        // the last index.
        if (oldCount == 1) {
            if (newCount == 0) {
                // the row stays in items (and in getItemCount); only its state changes
                notifyItemChanged(items.size() - 1);
            }
        } else {
            if (newCount == 1) {
                //显示LoadMore
                loadMoreView.setLoadMoreStatus(1);
                notifyItemChanged(items.size() - 1);
            }
        }
    }

    /**
     * 是否启用LoadMore
     *
     * @return
     */
    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }


    /**
     * Set Animation Duration
     *
     * @param animationDuration the animation duration
     */
    private void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    private int getLoadMoreCount() {
        if (this.loadMoreListener == null || !this.loadMoreEnabled) {
            return 0;
        }
        // After the first load has finished, an ended load removes the row; during initial loading
        // the end flag is ignored.
        if (!this.initialLoading && loadMoreView.isLoadEnd()) {
            return 0;
        }
        if (items.size() == 0) {
            //if data is empty
            return 0;
        }
        return 1;
    }


    /**
     * 1 while the load-more row sits last in items, whether or not getLoadMoreCount counts it.
     */
    private int loadMoreRowCount() {
        return !viewTypes.isEmpty() && viewTypes.get(viewTypes.size() - 1) == TYPE_LOAD_MORE ? 1 : 0;
    }

    private int findMaxValue(int[] a) {
        // Returns -1 for a null or empty array and when every entry is below -1... or -1 itself,
        // as when no item is fully visible.
        int max = -1;
        if (a == null || a.length == 0) {
            return max;
        }
        for (int i : a) {
            if (i > max) {
                max = i;
            }
        }
        return max;
    }

    public void loadMoreFailed() {
        showLoadMoreRetry();
    }

    public void loadMoreFinished(boolean end) {
        // Does nothing while the load-more row is not counted, e.g. after an end or with empty
        // data.
        if (getLoadMoreCount() == 0) {
            return;
        }
        this.loadingInProgress = false;
        // Clearing initialLoading lets the end flag take effect, so with end true getLoadMoreCount
        // drops to 0 from now on.
        this.initialLoading = false;
        loadMoreView.setLoadEnd(end);
        if (end) {
            // the row leaves items too, so the count and later adds agree with the removal
            items.remove(items.size() - 1);
            viewTypes.remove(viewTypes.size() - 1);
            notifyItemRemoved(items.size());
        } else {
            loadMoreView.setLoadMoreStatus(4);
            notifyItemChanged(items.size() - 1);
        }
    }

    public void loadMoreReset() {
        if (getLoadMoreCount() == 0) {
            return;
        }
        this.loadingInProgress = false;
        // Status 1 lets the next bind near the end trigger loading again.
        loadMoreView.setLoadMoreStatus(1);
        notifyItemChanged(items.size() - 1);
    }

    public void showLoadMoreRetry() {
        if (getLoadMoreCount() == 0) {
            return;
        }
        this.loadingInProgress = false;
        // Status 3 lets a click on the row retry through LoadMoreBinder.
        loadMoreView.setLoadMoreStatus(3);
        notifyItemChanged(items.size() - 1);
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        // Runs before super.bindItem so the status set here is what LoadMoreBinder binds into the
        // row.
        checkLoadMoreTrigger(position);
        super.bindItem(holder, position);
    }

    private void setPreloadCount(int preloadCount) {
        // Values of 1 or less are ignored, leaving the current count.
        if (preloadCount <= 1) {
            return;
        }
        this.preloadCount = preloadCount;
    }

    /**
     * Check if Load More should be Triggered
     */
    private void checkLoadMoreTrigger(int position) {
        if (getLoadMoreCount() == 0) {
            return;
        }
        // Example: 20 rows and preloadCount 3 trigger on positions 17, 18 and 19.
        if (position < getItemCount() - this.preloadCount) {
            return;
        }
        // Only a load more view in status 1 starts loading; it then moves to status 2
        if (loadMoreView.getLoadMoreStatus() != 1) {
            return;
        }
        // The status moves to 2 even when a load is already running, so the row keeps showing it.
        loadMoreView.setLoadMoreStatus(2);
        if (this.loadingInProgress) {
            return;
        }
        this.loadingInProgress = true;
        if (getRecyclerView() != null) {
            // Posted so the listener runs after the current bind pass and can change the data
            // outside of it.
            getRecyclerView().post(new Runnable() {
                @Override
                public void run() {
                    loadMoreListener.onLoadMore();
                }
            });
        } else {
            this.loadMoreListener.onLoadMore();
        }

    }


    /**
     * Handle Animation and Staggered Layout
     *
     * @param holder Data Binding ViewHolder
     */
    public void handleAttachedViewHolder(BindingViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Header, footer and load-more rows span the whole staggered row and are never animated.
        if (isLoadMoreViewType(holder.getItemViewType())) {
            setFullSpanIfStaggered(holder);
        } else {
            runItemAnimation(holder);
        }
    }

    /**
     * Config SpanSize in GridLayoutManager
     *
     * @param spanSizeProvider SpanSizeProvider
     */
    public void setSpanSizeProvider(SpanSizeProvider spanSizeProvider) {
        this.spanSizeProvider = spanSizeProvider;
    }

    private void setHeaderVisible(boolean headerVisible) {
        this.headerVisible = headerVisible;
    }

    public boolean isHeaderVisible() {
        return headerVisible;
    }

    private void setFooterVisible(boolean footerVisible) {
        this.footerVisible = footerVisible;
    }


    public boolean isFooterVisible() {
        return footerVisible;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // A header or footer not flagged visible takes one span; flagged, like the
                    // load-more row, it takes the full span count.
                    if (type == TYPE_HEADER && !isHeaderVisible()) {
                        return 1;
                    }
                    if (type == TYPE_FOOTER && !isFooterVisible()) {
                        return 1;
                    }
                    if (spanSizeProvider == null) {
                        if (isLoadMoreViewType(type)) {
                            return gridLayoutManager.getSpanCount();
                        } else {
                            return 1;
                        }
                    } else {
                        if (isLoadMoreViewType(type)) {
                            return gridLayoutManager.getSpanCount();
                        } else {
                            // The provider is only asked for data rows.
                            return spanSizeProvider.getSpanSize(gridLayoutManager, position);
                        }
                    }
                }
            });
        }
    }


    protected boolean isLoadMoreViewType(int type) {
        // Also true for header and footer, so all three get the same full-span and no-animation
        // handling.
        return (type == TYPE_LOAD_MORE || type == TYPE_HEADER || type == TYPE_FOOTER);
    }

    private void setFullSpanIfStaggered(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    /**
     * Render item animation
     *
     * @param holder The ViewHoler to be animated
     */
    private void runItemAnimation(RecyclerView.ViewHolder holder) {
        if (!animationEnabled) {
            return;
        }
        // With animateFirstOnly, scrolling back to earlier positions does not animate them again.
        if (!animateFirstOnly
                || (animateFirstOnly && holder.getLayoutPosition() > lastAnimatedPosition)) {

            // A custom animator always wins over the default one.
            AnimatorProvider animatorProvider = customAnimator != null ? customAnimator : defaultAnimator;

            for (Animator anim : animatorProvider.createAnimators(holder.itemView)) {
                applyAnimator(anim, holder.getLayoutPosition());
            }
            // Recorded even when no animator was returned.
            lastAnimatedPosition = holder.getLayoutPosition();
        }
    }


    private void applyAnimator(Animator anim, int layoutPosition) {
        anim.setDuration(animationDuration).start();
        anim.setInterpolator(interpolator);
    }

    /**
     * Set Animation Type
     *
     * @param animationType the animation type
     */
    private void setAnimationType(@ViewType int animationType) {
        this.animationEnabled = true;
        // Clears any custom animator so the chosen type is used; an unknown type keeps the
        // previous default but still enables animation.
        this.customAnimator = null;
        switch (animationType) {
            case ANIMATION_ALPHA:
                this.defaultAnimator = new AlphaAnimator();
                break;
            case ANIMATION_SCALE:
                this.defaultAnimator = new ScaleAnimator();
                break;
            case ANIMATION_SLIDE_BOTTOM:
                this.defaultAnimator = new SlideInBottomAnimator();
                break;
            case ANIMATION_SLIDE_RIGHT:
                this.defaultAnimator = new SlideInRightAnimator();
                break;
            case ANIMATION_SLIDE_LEFT:
                this.defaultAnimator = new SlideInLeftAnimator();
                break;
            default:
                break;
        }
    }

    /**
     * Set Custom Animator
     *
     * @param animator the custom animator
     */
    private void setCustomAnimator(AnimatorProvider animator) {
        this.animationEnabled = true;
        this.customAnimator = animator;
    }


    /**
     * Enable animation with the current animator
     */
    private void enableAnimation() {
        this.animationEnabled = true;
    }


    /**
     * Set whether an item is only animated when its position is beyond the last animated one
     *
     * @param animateFirstOnly
     */
    private void setAnimateFirstOnly(boolean animateFirstOnly) {
        this.animateFirstOnly = animateFirstOnly;
    }




    /**
     * Replace the data, keeping header, footer and load more items
     *
     * @param data     The data to be added
     * @param itemType Item View Type
     */
    public void setNewData(@Nullable List data, int itemType) {
        int setLoadMoreCount = loadMoreRowCount();
        //Save Load More View Type
        Integer loadMoreContentItemType = null;
        if (setLoadMoreCount == 1) {
            // The view types of header, footer and load-more rows are saved so the rebuilt list
            // reuses them.
            loadMoreContentItemType = viewTypes.get(viewTypes.size() - setLoadMoreCount);
        }
        //Save Header Data
        Integer headerItemType = null;
        if (this.hasHeader) {
            headerItemType = viewTypes.get(0);
        }
        //Save Footer Data
        Integer footerItemType = null;
        if (this.hasFooter) {
            //Footer Position
            footerItemType = viewTypes.get(items.size() - setLoadMoreCount - 1);
        }
        //Default No Header and  Footer
        items.clear();
        viewTypes.clear();
        int startPosition = 0;
        //Add Header
        if (this.hasHeader) {
            items.add(null);
            viewTypes.add(headerItemType);
            startPosition = 1;
        }
        //Add Data
        if (data != null) {
            items.addAll(data);
        }
        // Runs once per element of data, since startPosition skips the header placeholder.
        for (int i = 0; i < items.size() - startPosition; i++) {
            viewTypes.add(itemType);
        }
        //Add Footer
        if (this.hasFooter) {
            items.add(null);
            viewTypes.add(footerItemType);
        }
        //Add Load More
        if (loadMoreListener != null) {
            items.add(null);
            viewTypes.add(TYPE_LOAD_MORE);
        }
        if (loadMoreListener != null) {
            this.initialLoading = true;
            this.loadMoreEnabled = true;
            this.loadingInProgress = false;
            loadMoreView.setLoadMoreStatus(1);
        }
        // Reset so the new rows animate again from the top.
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
        
    }

    /**
     * 重写addItem
     * @param object
     * @param itemType
     */
    @Override
    public void addItem(java.lang.Object object, int itemType) {
        //Add new Data at the last but before Footer if exists
        int fromEndOffset = (this.hasFooter ? 1 : 0) + loadMoreRowCount();
        // Example: with a footer and a counted load-more row, the new item goes in at size - 2,
        // just before the footer.
        int realIndex = items.size() - fromEndOffset;
        insertItem(realIndex, object, itemType);
    }


    /**
     * 重写insertItem
     * @param position
     * @param object
     * @param itemType
     */
    @Override
    public void insertItem(int position, java.lang.Object object, int itemType) {

        //If Has Header
        if (hasHeader && position == 0) {
            // Position 0 is moved below the header, so the header stays first.
            position++;
        }
        //If Last Item is Load More Type
        if (hasFooter && loadMoreRowCount() == 1 && position == items.size() - 1) {
            // Example: [header, a, footer, loadMore] with position 3 becomes 2, so the item lands
            // before the footer.
            position--;
        }
        if (hasFooter && loadMoreRowCount() == 0 && position == items.size()) {
            // Appending at the end with a footer and no load-more row puts the item before the
            // footer.
            position--;
        }
        if (!hasFooter && loadMoreRowCount() == 1 && position == items.size()) {
            // Appending at the end with only a load-more row puts the item before that row.
            position--;
        }
        items.add(position, object);
        viewTypes.add(position, itemType);
        notifyItemInserted(position);
    }
    

    /**
     * 重写addItems
     * @param list
     * @param itemType
     */
    @Override
    public void addItems(List list, int itemType) {
        //添加到最后，但是需要在FooterView之前
        int fromEndOffset = (this.hasFooter ? 1 : 0) + loadMoreRowCount();
        int realIndex = items.size() - fromEndOffset;
        insertItems(realIndex, list, itemType);
    }

    /**
     * 重写insertItems
     * @param position
     * @param list
     * @param itemType
     */
    @Override
    public void insertItems(int position, List list, int itemType) {
        //If Has Header
        if (hasHeader && position == 0) {
            position++;
        }
        //If Last Item is Load More Type
        if (hasFooter && loadMoreRowCount() == 1 && position == items.size() - 1) {
            position--;
        }
        if (hasFooter && loadMoreRowCount() == 0 && position == items.size()) {
            position--;
        }
        if (!hasFooter && loadMoreRowCount() == 1 && position == items.size()) {
            position--;
        }
        items.addAll(position, list);
        for (int i = 0; i < list.size(); i++) {
            // Each inserted row gets the same itemType, keeping viewTypes aligned with items.
            viewTypes.add(position + i, itemType);
        }
        notifyItemRangeInserted(position, list.size());
    }
    

    @Override
    public void addItemsWithResolver(List list, ItemTypeResolver typeResolver) {
        //添加到最后，但是需要在FooterView之前
        int fromEndOffset = (this.hasFooter ? 1 : 0) + loadMoreRowCount();
        int realIndex = items.size() - fromEndOffset;
        // Unlike insertItems, no position adjustment runs here; the type of each element comes
        // from the resolver.
        items.addAll(realIndex, list);
        for (int i = 0; i < list.size(); i++) {
            viewTypes.add(realIndex + i, typeResolver.resolveType(list.get(i)));
        }
        notifyItemRangeInserted(realIndex, list.size());
    }

}
