/*
 * Adds a paging footer to the multi-type adapter. The footer is appended last in items under its
 * own view type, and add and insert calls keep new rows ahead of it. Binding a position near the
 * end moves the footer state from 1 to 2 and calls onLoadMore, once per round until
 * finishLoadMore, resetLoadMore or failLoadMore clears the trigger. shouldLoadMore combines the
 * listener, the loading flag, the initial-load flag and the no-more flag, and setLoading and
 * finishLoadMore notify the footer row when that result changes. Instances come only from Builder,
 * which needs a RecyclerView and a LayoutManager.
 */
package com.drasarix.recyclerview.adapter;

import android.animation.Animator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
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

public class LoadMoreAdapter extends MultiTypeAdapter {

    /**
     * Codes accepted by setAnimation, each selecting one built-in animator provider; any other
     * value keeps the current default provider.
     */
    public static final int ANIMATION_ALPHA = 1;
    public static final int ANIMATION_SCALE = 2;
    public static final int ANIMATION_SLIDE_BOTTOM = 3;
    public static final int ANIMATION_SLIDE_LEFT = 4;
    public static final int ANIMATION_SLIDE_RIGHT = 5;

    /**
     * Key under which the footer layout is registered; the span lookup, onHolderAttached and
     * LoadMoreBinder compare view types against it.
     */
    private static final int LOAD_MORE_VIEW_TYPE = 0x222;

    /**
     * Holds the footer's numeric state (1 normal, 2 loading, 3 failed, 4 done, per the comments
     * below) and the no-more flag; Builder may replace it before the listener is bound.
     */
    private LoadMoreState loadMoreState = new DefaultLoadMoreState();

    // ====================================加载更多===============================================

    private OnLoadMoreListener loadMoreListener;

    /**
     * True from listener binding or replaceAllItems until the first finishLoadMore; while true,
     * shouldLoadMore ignores the no-more flag and getItemCount keeps counting the footer.
     */
    private boolean initialLoad = false;
    /**
     * Starts true when the listener is set; with autoLoad, checkScrollPosition sets it false and
     * turns it back on only when the rows overflow the screen.
     */
    private boolean loading = false;
    /**
     * Stops a second onLoadMore call while one is outstanding; cleared by finish, reset, fail, a
     * new listener and replaceAllItems.
     */
    private boolean loadTriggered = false;

    private RecyclerView recyclerView;

    // 动画相关
    private boolean animateNewOnly = true;
    /**
     * Stays false unless a Builder animation option is set, in which case animateHolder returns at
     * once.
     */
    private boolean animationEnabled = false;
    private Interpolator interpolator = new LinearInterpolator();
    private int animationDuration = 300;
    /**
     * Highest layout position animated so far; replaceAllItems resets it to -1 so the new rows
     * animate again.
     */
    private int lastAnimatedPosition = -1;
    /**
     * When non-null this custom provider is used instead of defaultAnimatorFactory; setAnimation
     * clears it.
     */
    private AnimatorProvider animatorFactory;
    private AnimatorProvider defaultAnimatorFactory = new AlphaAnimator();

    // spanSizeLookup相关
    private SpanSizeResolver spanSizeLookup;

    // 预加载提前量
    private int preloadCount = 1;

    private RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Routes every bind through bindItem so the load-more trigger runs before the superclass binds
     * the row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BindingViewHolder) holder, position);
    }

    /**
     * onHolderAttached calls super.onViewAttachedToWindow itself before choosing between full span
     * and animation.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        onHolderAttached((BindingViewHolder) holder);
    }

    /**
     * Set as bind listener by the constructors that take layouts; the footer state draws itself
     * into the footer holder, and each bound root view gets a retry-on-tap handler.
     */
    class LoadMoreBinder implements OnItemBindListener {
        @Override
        public void onItemBind(BindingViewHolder holder, final int position, int viewType) {
            // TODO 还是判断类型吧
            if (viewType == LOAD_MORE_VIEW_TYPE) {
                loadMoreState.bindView(holder);
            }

            // The handler is set on any bound row; a tap while the state is 3 puts it back to 1
            // and redraws the last row, so the next near-end bind can start a load again.
            holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 3: 加载失败，点击后恢复为 1: 正常状态
                    if (loadMoreState.getState() == 3) {
                        loadMoreState.setState(1);
                        notifyItemChanged(items.size() - 1);
                    }
                }
            });
        }
    }

    /**
     * Called when a near-end bind moves the footer from 1 to 2 with no request outstanding; it is
     * posted to the bound RecyclerView, or called directly when none is bound.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private LoadMoreAdapter(Context context) {
        super(context);
    }

    private LoadMoreAdapter(Context context, Map<Integer, Integer> viewTypeLayouts) {
        super(context, viewTypeLayouts);
        setBindListener(new LoadMoreBinder());
    }

    /**
     * The Builder path: registers the footer layout and appends the footer as the sole entry, so
     * every later add lands before it.
     */
    private LoadMoreAdapter(Context context, int loadMoreLayoutRes) {
        super(context);
        setBindListener(new LoadMoreBinder());
        initLoadMoreView(loadMoreLayoutRes);
    }

    /**
     * Example: three rows plus the footer give 4 entries; once initialLoad is false and the state
     * reports no more, 3 is returned, so RecyclerView never binds the footer position though it
     * stays in items.
     */
    @Override
    public int getItemCount() {
        // a footer finished with no more data is not counted
        return items.size() - (loadMoreListener != null && !initialLoad && loadMoreState.isNoMore() ? 1 : 0);
    }

    private void checkRecyclerView() {
        if (getRecyclerView() == null) {
            throw new RuntimeException("please bind recyclerView first!");
        }
    }

    /**
     * Binds only once: a second call throws, and the adapter is set on the view here.
     */
    private void bindRecyclerView(RecyclerView recyclerView) {
        if (getRecyclerView() != null) {
            throw new RuntimeException("Don't bind twice");
        }

        setRecyclerView(recyclerView);
        getRecyclerView().setAdapter(this);
    }

    /**
     * 添加LoadMore view
     *
     * @param layout 加载更多视图布局
     */
    private void initLoadMoreView(int layout) {
        // 0 is never a valid resource id, so a Builder without setLoadMoreLayout fails at this
        // point.
        if (layout == 0) {
            throw new RuntimeException("请确定是否提供了Load More View的布局文件");
        }

        putLayout(LOAD_MORE_VIEW_TYPE, layout);
        // items is empty here, so addItem inserts at 0 and the footer becomes the only entry,
        // holding a null item.
        addItem(null, LOAD_MORE_VIEW_TYPE);
    }

    private void setLoadMoreState(LoadMoreState loadMoreState) {
        this.loadMoreState = loadMoreState;

    }

    /**
     * Resets the paging flags so shouldLoadMore returns 1 as soon as the list is non-empty and the
     * listener is non-null, regardless of a no-more flag left in the state.
     */
    private void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;

        initialLoad = true;
        loading = true;
        loadTriggered = false;
    }

    /**
     * Takes the given view only when none is stored yet.
     */
    private void bindLoadMoreListener(OnLoadMoreListener loadMoreListener, RecyclerView recyclerView) {
        setLoadMoreListener(loadMoreListener);

        if (getRecyclerView() == null) {
            setRecyclerView(recyclerView);
        }
    }

    /**
     * Runs a single position check on the stored view; it throws when none is stored.
     */
    private void attachScrollListener() {
        checkRecyclerView();

        checkScrollPosition(getRecyclerView());
    }

    /**
     * 通过RecyclerView的最后可见位置没有达到容器最后一个item位置，表示需要加载更多
     *
     * @param recyclerView 列表容器
     */
    private void checkScrollPosition(RecyclerView recyclerView) {
        // 默认滑动状态表示没有达到列表底部
        setLoading(false);

        // setLoading(false) has already run, so paging stays off when there is no view or layout
        // manager.
        if (recyclerView == null) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return;

        // GridLayoutManager extends LinearLayoutManager, so grids take this branch as well.
        if (layoutManager instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

            // 通过最后可见位置+1判断是否到达底部，如果没有，则表示需要加载更多
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If nothing is laid out yet this returns RecyclerView.NO_POSITION (-1), and
                    // any non-empty list then turns loading on.
                    int lastItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    // Example: 5 rows counted and last fully visible position 4 gives 5, equal, so
                    // loading stays false; a last position of 2 turns loading on.
                    if (lastItemPosition + 1 != getItemCount()){
                        setLoading(true);
                    }
                }
            }, 50);

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager staggeredGridLayoutManager =
                    (StaggeredGridLayoutManager) layoutManager;

            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 多列瀑布流布局，每列都获取一个最后可见item位置，最后用该数组中最大的position值作为判断依据
                    int[] lasts = new int[staggeredGridLayoutManager.getSpanCount()];
                    staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lasts);
                    // Example: columns reporting {7, 9} give 9, so one column reaching the end is
                    // enough to count as the bottom.
                    int lastPosition = findMaxPosition(lasts);
                    if (lastPosition + 1 != getItemCount()) {
                        setLoading(true);
                    }
                }
            }, 50);

        }
    }

    /**
     * The footer entry stays in items either way. Only the notification follows shouldLoadMore
     * changing: the footer is notified as changed on 1 to 0, and on 0 to 1 with the state reset
     * to normal.
     */
    private void setLoading(boolean enable) {
        int oldState = shouldLoadMore();
        this.loading = enable;
        int newState = shouldLoadMore();

        // 根据加载更多状态决定是否显示和移除加载更多view
        if (oldState == 1) {
            if (newState == 0) {
                notifyItemChanged(items.size() - 1);
            }
        } else {
            if (newState == 1) {
                // Back to state 1 so triggerLoadMore can start a load when a near-end row is next
                // bound.
                loadMoreState.setState(1);
                notifyItemChanged(items.size() - 1);
            }
        }
    }

    // 是否处于加载更多状态
    public boolean isLoading() {
        // Reports the flag set by setLoading and setLoadMoreListener, not whether onLoadMore is
        // outstanding; that is loadTriggered.
        return loading;
    }

    private void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    /**
     * Returns 1 or 0. Example: listener set, loading true, initialLoad false and the state
     * reporting no more gives 0, which turns finish, reset, fail and triggering into no-ops.
     */
    private int shouldLoadMore() {
        // 加载更多view不会被移除因为没有加载到全部数据，所以判断数据源是否有数据
        return loadMoreListener != null && loading && (initialLoad || !loadMoreState.isNoMore()) && items.size() != 0 ?
                1 : 0;
    }

    /**
     * Returns -1 for null or empty input; otherwise the largest entry, so a -1 column is ignored
     * unless every column reports -1.
     */
    private int findMaxPosition(int[] lastVisibleItems) {
        int maxSize = -1;

        if (lastVisibleItems == null || lastVisibleItems.length == 0) {
            return maxSize;
        }

        for (int position : lastVisibleItems) {
            maxSize = position > maxSize ? position : maxSize;
        }

        return maxSize;
    }

    /**
     * 完成加载更多
     */
    public void completeLoadMore() {
        finishLoadMore(false);
    }

    /**
     * 完成加载更多
     *
     * @param done 是否加载完毕
     */
    public void finishLoadMore(boolean done) {
        // Clearing initialLoad makes shouldLoadMore depend on loadMoreState.isNoMore() from here
        // on. When done is true the footer is notified as removed and getItemCount leaves it out
        // (it stays last in items for replaceAllItems); otherwise it shows state 4.
        if (shouldLoadMore() != 0) {
            // Nothing runs when shouldLoadMore is 0, so a second call after done returns without
            // notifying.
            loadTriggered = false;
            initialLoad = false;

            loadMoreState.setNoMore(done);

            if (done) {
                notifyItemRemoved(items.size() - 1);
            } else {

                // 4: 加载完成
                loadMoreState.setState(4);
                // notify to update state
                notifyItemChanged(items.size() - 1);
            }
        }
    }

    /**
     * Puts the footer back to 1 without touching the no-more flag, so a near-end bind can trigger
     * again.
     */
    public void resetLoadMore() {
        if (shouldLoadMore() != 0) {
            loadTriggered = false;

            loadMoreState.setState(1);

            notifyItemChanged(items.size() - 1);
        }
    }

    /**
     * State 3 stays until the footer is tapped (see LoadMoreBinder) or reset; no load is triggered
     * meanwhile.
     */
    public void failLoadMore() {
        if (shouldLoadMore() != 0) {
            loadTriggered = false;

            loadMoreState.setState(3);

            notifyItemChanged(items.size() - 1);
        }
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        // Runs before the superclass bind, so the footer state is already 2 when the footer row
        // itself is drawn.
        triggerLoadMore(position);
        super.bindItem(holder, position);
    }

    /**
     * Values of 1 or less are ignored and the default 1 remains; Builder's default 0 therefore
     * leaves it at 1.
     */
    private void setPreloadCount(int preloadCount) {
        if (preloadCount > 1) {
            this.preloadCount = preloadCount;
        }
    }

    /**
     * Example: 20 counted rows and preloadCount 3 make a bind at 17, 18 or 19 move the state from
     * 1 to 2. Later binds do nothing until the state is back at 1, and loadTriggered blocks a
     * second listener call.
     */
    private void triggerLoadMore(int position) {
        if (shouldLoadMore() != 0) {
            // 1: 正常状态，进入 2: 加载中
            if (position >= getItemCount() - preloadCount
                    && loadMoreState.getState() == 1) {
                loadMoreState.setState(2);
                if (!loadTriggered) {
                    loadTriggered = true;

                    if (getRecyclerView() != null) {
                        // Posting defers the listener out of the bind pass, so items it adds are
                        // not notified while RecyclerView is still binding.
                        getRecyclerView().post(new Runnable() {
                            @Override
                            public void run() {
                                loadMoreListener.onLoadMore();
                            }
                        });
                    } else {
                        loadMoreListener.onLoadMore();
                    }
                }
            }
        }
    }

    /**
     * The footer gets full span in staggered grids; every other row goes through the entry
     * animation.
     */
    public void onHolderAttached(BindingViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getItemViewType() == LOAD_MORE_VIEW_TYPE) {
            setFullSpan(holder);
        } else {
            animateHolder(holder);
        }
    }

    public void setSpanSizeLookup(SpanSizeResolver spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    /**
     * Only a GridLayoutManager present at attach time gets this lookup: the footer takes the full
     * span count, other rows the resolver's answer or 1.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (spanSizeLookup == null) {
                        return isLoadMoreType(type) ? gridLayoutManager.getSpanCount() : 1;
                    } else {
                        return isLoadMoreType(type) ? gridLayoutManager.getSpanCount()
                                : spanSizeLookup.getSpanSize(gridLayoutManager, position);
                    }
                }
            });
        }
    }

    protected boolean isLoadMoreType(int type) {
        return type == LOAD_MORE_VIEW_TYPE;
    }

    /**
     * Only staggered layout params carry a full-span flag; other params are left alone, and grids
     * rely on the span lookup instead.
     */
    private void setFullSpan(RecyclerView.ViewHolder holder) {
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams)
                    holder.itemView.getLayoutParams();
            params.setFullSpan(true);
        }
    }

    // 启用动画时为条目执行入场动画
    private void animateHolder(RecyclerView.ViewHolder holder) {
        if (!animationEnabled) return;

        // Example with animateNewOnly: rows 0 to 5 animate on first show and the mark becomes 5;
        // scrolling back to row 3 animates nothing, row 6 animates. With it off, every attach
        // animates.
        if (!animateNewOnly || (holder.getLayoutPosition() > lastAnimatedPosition)) {
            AnimatorProvider animatorFactory = this.animatorFactory != null ?
                    this.animatorFactory : defaultAnimatorFactory;
            for (Animator anim : animatorFactory.createAnimators(holder.itemView)) {
                startAnimator(anim, holder.getLayoutPosition());
            }
            lastAnimatedPosition = holder.getLayoutPosition();
        }
    }

    private void startAnimator(Animator anim, int position) {
        anim.setDuration(animationDuration).start();
        anim.setInterpolator(interpolator);
    }

    /**
     * Selects a built-in provider by code and drops any custom factory; an unknown code keeps the
     * previous default, initially alpha.
     */
    private void setAnimation(@AnimationDef int animationDef) {
        animationEnabled = true;
        animatorFactory = null;
        switch (animationDef) {
            case ANIMATION_ALPHA:
                defaultAnimatorFactory = new AlphaAnimator();
                break;
            case ANIMATION_SCALE:
                defaultAnimatorFactory = new ScaleAnimator();
                break;
            case ANIMATION_SLIDE_BOTTOM:
                defaultAnimatorFactory = new SlideInBottomAnimator();
                break;
            case ANIMATION_SLIDE_LEFT:
                defaultAnimatorFactory = new SlideInLeftAnimator();
                break;
            case ANIMATION_SLIDE_RIGHT:
                defaultAnimatorFactory = new SlideInRightAnimator();
                break;
            default:
                break;
        }
    }

    /**
     * animateHolder prefers this provider over the default from now on.
     */
    private void setAnimatorFactory(AnimatorProvider animatorFactory) {
        animationEnabled = true;
        this.animatorFactory = animatorFactory;
    }

    private void enableDefaultAnimation() {
        animationEnabled = true;
    }

    private void setAnimateNewOnly(boolean animateNewOnly) {
        this.animateNewOnly = animateNewOnly;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationDef {
    }

    /**
     * 替换数据集合(除去加载更多的view)
     *
     * @param items    新的数据集合
     * @param viewType 新数据的条目类型
     */
    public void replaceAllItems(@Nullable List items, int viewType) {
        // The last entries of items and viewTypes are taken as the footer and appended again after
        // the new data; the list must be non-empty or get throws IndexOutOfBoundsException.
        Object loadMore = this.items.get(this.items.size() - 1);
        Integer loadMoreViewType = viewTypes.get(viewTypes.size() - 1);
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        viewTypes.clear();

        // Every new item gets the one given view type.
        for (int i = 0; i < this.items.size(); i++) {
            viewTypes.add(viewType);
        }

        this.items.add(loadMore);
        viewTypes.add(loadMoreViewType);

        // 重置加载更多状态
        if (loadMoreListener != null) {
            initialLoad = true;
            loading = true;
            loadTriggered = false;

            loadMoreState.setState(1);
        }

        lastAnimatedPosition = -1;

        // A full refresh, because counts and view types may have changed at every position.
        notifyDataSetChanged();
    }

    @Override
    public void addItem(Object item, int viewType) {
        // With entries present the new row goes just before the last one, the footer; an empty
        // list takes it at 0, which is how the footer itself gets added.
        if (items.size() == 0) {
            insertItem(0, item, viewType);
        } else {
            insertItem(items.size() - 1, item, viewType);
        }
    }

    @Override
    public void insertItem(int position, Object item, int viewType) {
        items.add(position, item);
        viewTypes.add(position, viewType);
        notifyItemInserted(position);
    }

    @Override
    public void addItems(List items, int viewType) {
        // Same placement rule as addItem: the block is inserted ahead of the footer.
        int position = this.items.size() == 0 ? 0 : this.items.size() - 1;
        insertItems(position, items, viewType);
    }

    @Override
    public void insertItems(int position, List items, int viewType) {
        this.items.addAll(position, items);
        for (int i = 0; i < items.size(); i++) {
            viewTypes.add(position + i, viewType);
        }
        notifyItemRangeInserted(position, items.size());
    }

    @Override
    public void addItemsWithResolver(List items, ItemTypeResolver resolver) {
        // Inserted ahead of the footer, each item's type taken from the resolver in list order.
        int position = this.items.size() == 0 ? 0 : this.items.size() - 1;
        this.items.addAll(position, items);
        for (int i = 0; i < items.size(); i++) {
            viewTypes.add(position + i, resolver.resolveType(items.get(i)));
        }
        notifyItemRangeInserted(position, items.size());
    }

    /**
     * Collects options for build, the only way to get an instance. Defaults: preloadCount 0 (the
     * adapter keeps 1), autoLoad off, animation off, duration 300, animateNewOnly on.
     */
    public static class Builder {
        int loadMoreLayoutRes;
        Context context;
        LoadMoreState loadMoreState;
        OnLoadMoreListener loadMoreListener;
        RecyclerView recyclerView;
        RecyclerView.LayoutManager layoutManager;
        int preloadCount;
        boolean autoLoad;
        boolean animateNewOnly = true;
        boolean animationEnabled;
        int animationRes;
        AnimatorProvider animatorFactory;
        int animationDuration = 300;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLoadMoreLayout(int res) {
            this.loadMoreLayoutRes = res;
            return this;
        }

        public Builder setListener(OnLoadMoreListener listener) {
            this.loadMoreListener = listener;
            return this;
        }

        public Builder setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public Builder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder setPreloadCount(int preloadCount) {
            this.preloadCount = preloadCount;
            return this;
        }

        public Builder setAutoLoad(boolean autoLoad) {
            this.autoLoad = autoLoad;
            return this;
        }


        public Builder setAnimateNewOnly(final boolean animateNewOnly) {
            this.animateNewOnly = animateNewOnly;
            return this;
        }

        /**
         * Takes one of the ANIMATION_ codes; with 0, build falls back to the factory or to the
         * default alpha provider.
         */
        public Builder setAnimation(int animationRes) {
            this.animationEnabled = true;
            this.animationRes = animationRes;
            return this;
        }

        public Builder setAnimatorFactory(AnimatorProvider animatorFactory) {
            this.animationEnabled = true;
            this.animatorFactory = animatorFactory;
            return this;
        }

        public Builder setLoadMoreState(LoadMoreState loadMoreState) {
            this.loadMoreState = loadMoreState;
            return this;
        }

        public Builder setAnimationDuration(int duration) {
            this.animationDuration = duration;
            return this;
        }

        /**
         * Order matters: the footer state is replaced before the listener is bound, and the layout
         * manager is set on the view before attachScrollListener reads it. The adapter is not set
         * on the RecyclerView here, so the grid span lookup is installed when the caller attaches
         * it.
         */
        public LoadMoreAdapter build() {
            LoadMoreAdapter adapter = new LoadMoreAdapter(context, loadMoreLayoutRes);

            if (loadMoreState != null) {
                adapter.setLoadMoreState(loadMoreState);
            }

            // A missing RecyclerView or LayoutManager throws before the listener is bound.
            if (recyclerView == null) {
                throw new RuntimeException("请确定提供了RecyclerView");
            } else {
                if (layoutManager == null) {
                    throw new RuntimeException("请确定提供了LayoutManager");
                }
                recyclerView.setLayoutManager(layoutManager);
            }

            adapter.bindLoadMoreListener(loadMoreListener, recyclerView);

            // 需要在绑定RecyclerView之后才能检查滑动位置
            if (autoLoad) {
                adapter.attachScrollListener();
            }

            adapter.setPreloadCount(preloadCount);

            if (animationEnabled) {
                // Both setters enable animation; when both were used, the code wins over the
                // factory.
                if (animationRes != 0) {
                    adapter.setAnimation(animationRes);
                } else if (animatorFactory != null) {
                    adapter.setAnimatorFactory(animatorFactory);
                } else {
                    adapter.enableDefaultAnimation();
                }
                adapter.setAnimationDuration(animationDuration);
                adapter.setAnimateNewOnly(animateNewOnly);
            }

            return adapter;
        }
    }

    /**
     * Consulted only for non-footer positions in a GridLayoutManager; the footer always takes the
     * full span count.
     */
    public interface SpanSizeResolver {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }
}
