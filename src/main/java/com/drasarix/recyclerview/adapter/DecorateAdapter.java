/*
 * Adapts a RecyclerView list whose positions run headers, then data items, then footers, then at
 * most one loading row. While a placeholder view is set and no items exist, the list instead
 * collapses to an optional header row, the placeholder and an optional footer row. Headers,
 * footers, loading and placeholder rows get reserved negative view types, while data rows carry
 * caller types mapped to layout resources and are filled through data binding variables. The
 * Builder is the only way to construct the adapter, and it sets the layout manager before binding.
 * Binding rows near the end advances the load more state, which the caller then settles with
 * finishLoadMore, resetLoadMore or setLoadMoreError.
 */
package com.drasarix.recyclerview.adapter;

import android.animation.Animator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.drasarix.recyclerview.animation.AnimatorProvider;
import com.drasarix.recyclerview.animation.AlphaAnimator;
import com.drasarix.recyclerview.animation.ScaleAnimator;
import com.drasarix.recyclerview.animation.SlideInBottomAnimator;
import com.drasarix.recyclerview.animation.SlideInLeftAnimator;
import com.drasarix.recyclerview.animation.SlideInRightAnimator;
import com.drasarix.recyclerview.loadmore.LoadMoreState;
import com.drasarix.recyclerview.loadmore.DefaultLoadMoreState;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 支持header、footer、load more、placeholder以及item动画的RecyclerView适配器，
 * 通过Builder创建并与RecyclerView绑定。
 * </pre>
 */
public class DecorateAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Reserved view types: header i gets HEADER_TYPE_OFFSET + i and footer i gets
     * FOOTER_TYPE_OFFSET + i, so with two headers the types are -1000 and -999. onCreateViewHolder
     * treats a caller type inside a live header or footer range as that header or footer, so data
     * types should stay clear of these ranges.
     */
    public static final int HEADER_TYPE_OFFSET = -1000;
    public static final int FOOTER_TYPE_OFFSET = -2000;
    public static final int LOADING_TYPE = -3000;
    public static final int PLACEHOLDER_TYPE = -4000;

    /**
     * Values accepted by setAnimationMode, each choosing one of the bundled animators; any other
     * nonzero value enables animation but keeps the current animator.
     */
    public static final int ANIMATION_MODE_1 = 1;
    public static final int ANIMATION_MODE_2 = 2;
    public static final int ANIMATION_MODE_3 = 3;
    public static final int ANIMATION_MODE_4 = 4;
    public static final int ANIMATION_MODE_5 = 5;

    /**
     * Set once by bindRecyclerView; every method that reaches the layout manager or the item
     * animator needs it bound.
     */
    private RecyclerView recyclerView;

    /**
     * Consulted only for GridLayoutManager rows that are not full span; rawPosition is the adapter
     * position minus the header count, so the first data row gets 0.
     */
    public interface SpanSizeProvider {
        int getSpanSize3(GridLayoutManager gridLayoutManager, int rawPosition);
    }

    /**
     * Invoked once per trigger: checkLoadMore will not call it again until finishLoadMore,
     * resetLoadMore or setLoadMoreError clears the trigger flag.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Called at the end of every onBindViewHolder, for header, footer, loading and placeholder
     * rows as well as data rows.
     */
    public interface OnBindListener {
        void onBind(RecyclerView.ViewHolder holder, int position, int viewType);
    }

    /**
     * Collects settings and applies them in build, where order matters: the layout manager is set
     * before the adapter is attached, and auto load more runs after binding because it needs the
     * RecyclerView.
     */
    public static final class Builder {
        public Builder(Context context) {
            this.context = context;
        }

        RecyclerView recyclerView;
        Context context;
        LoadMoreListener loadMoreListener;
        RecyclerView.LayoutManager layoutManager;
        int loadingLayoutId;
        /**
         * With the default of 1, only binding the last row triggers load more; the adapter ignores
         * values below 2 and keeps 1.
         */
        int preloadCount = 1;
        boolean autoLoadMore;
        boolean animateFirstOnly = true;
        int animationMode;
        int animationDuration = 300;
        AnimatorProvider customAnimator;
        LoadMoreState loadMoreState;
        /**
         * Marks that either animation setter ran, so build enables animation even when both the
         * mode and the custom animator are left empty.
         */
        boolean animationConfigured;

        public Builder setLoadingLayoutId(int loadingLayoutId) {
            this.loadingLayoutId = loadingLayoutId;
            return this;
        }

        public Builder setLoadMoreListener(LoadMoreListener loadMoreListener) {
            this.loadMoreListener = loadMoreListener;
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

        public Builder setAutoLoadMore(boolean autoLoadMore) {
            this.autoLoadMore = autoLoadMore;
            return this;
        }

        public Builder setAnimateFirstOnly(boolean animateFirstOnly) {
            this.animateFirstOnly = animateFirstOnly;
            return this;
        }

        public Builder setAnimationMode(int animationMode) {
            this.animationConfigured = true;
            this.animationMode = animationMode;
            return this;
        }

        public Builder setCustomAnimator(AnimatorProvider customAnimator) {
            this.animationConfigured = true;
            this.customAnimator = customAnimator;
            return this;
        }

        public Builder setLoadMoreState(LoadMoreState loadMoreState) {
            this.loadMoreState = loadMoreState;
            return this;
        }

        public Builder setAnimationDuration(int animationDuration) {
            this.animationDuration = animationDuration;
            return this;
        }

        /**
         * Returns a raw DecorateAdapter. A RecyclerView and a LayoutManager are both mandatory,
         * and missing either throws after the adapter object is created. A load more state given
         * here replaces the default before any row is bound.
         */
        public DecorateAdapter build() {
            DecorateAdapter adapter = new DecorateAdapter(context);
            if (loadMoreState != null) {
                adapter.setLoadMoreState(loadMoreState);
            }

            if (recyclerView == null) {
                throw new RuntimeException("请确定提供了RecyclerView");
            }

            if (layoutManager == null) {
                throw new RuntimeException("请确定提供了LayoutManager");
            }

            // The layout manager must be in place before bindRecyclerView calls setAdapter,
            // because onAttachedToRecyclerView reads it to install the grid span lookup.
            recyclerView.setLayoutManager(layoutManager);
            adapter.bindRecyclerView(recyclerView);

            // Load more is wired only when both a listener and a nonzero loading layout are given;
            // with just one of them, getLoadMoreCount stays 0 and no loading row ever appears.
            if (loadMoreListener != null && loadingLayoutId != 0) {
                adapter.setLoadMoreListener(loadMoreListener);
                adapter.setLoadingLayoutId(loadingLayoutId);
            }

            if (autoLoadMore) {
                adapter.setupAutoLoadMore();
            }

            adapter.setPreloadCount(preloadCount);
            // When animation is configured, a nonzero mode wins over a custom animator, and with
            // neither the default AlphaAnimator is used. Duration and the first-only flag are
            // applied only in this branch.
            if (animationConfigured) {
                if (animationMode != 0) {
                    adapter.setAnimationMode(animationMode);
                } else if (customAnimator != null) {
                    adapter.setCustomAnimator(customAnimator);
                } else {
                    adapter.enableAnimation();
                }
                adapter.setAnimationDuration(animationDuration);
                adapter.setAnimateFirstOnly(animateFirstOnly);
            }
            return adapter;
        }
    }

    private RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    private int loadingLayoutId;

    private void setLoadingLayoutId(int loadingLayoutId) {
        this.loadingLayoutId = loadingLayoutId;
    }

    /**
     * Guard for operations that need the RecyclerView and its layout manager.
     */
    private void checkRecyclerViewBound() {
        if (getRecyclerView() == null) {
            throw new RuntimeException("please bind recyclerView first!");
        }
    }

    /**
     * 与recyclerview绑定
     */
    private void bindRecyclerView(RecyclerView recyclerView) {
        // A second bind throws; setAdapter then triggers onAttachedToRecyclerView on this adapter.
        if (getRecyclerView() != null) {
            throw new RuntimeException("Don't bind twice");
        }

        setRecyclerView(recyclerView);
        getRecyclerView().setAdapter(this);
    }

    /**
     * Layout resource ids in display order; a header's index in this list is also its adapter
     * position.
     */
    private final List<Integer> headerLayouts = new ArrayList<>();
    private final List<Integer> footerLayouts = new ArrayList<>();
    /**
     * Filled by mapTypeToLayout and emptied by clearItems; onCreateViewHolder looks data types up
     * here.
     */
    private ArrayMap<Integer, Integer> typeToLayout = new ArrayMap<>();
    /**
     * These two flags are read only in placeholder mode, where they decide whether the single
     * header row and footer row appear; normal mode always shows every header and footer.
     */
    private boolean showHeader;
    private boolean showFooter;

    /**
     * 添加头部view
     */
    public void addHeader(@LayoutRes int layoutResId) {
        if (layoutResId == 0) {
            throw new IllegalArgumentException("You can't have a null header!");
        }
        // No notify call is made here, so headers added after the list is displayed need a refresh
        // from the caller.
        headerLayouts.add(layoutResId);
    }

    /**
     * 添加尾部view
     */
    public void addFooter(@LayoutRes int layoutResId) {
        if (layoutResId == 0) {
            throw new IllegalArgumentException("You can't have a null footer!");
        }
        footerLayouts.add(layoutResId);
    }

    /**
     * 移除尾部view
     */
    public void removeFooter(@LayoutRes int layoutResId) {
        if (layoutResId == 0) {
            throw new IllegalArgumentException("You can't remove a null footer!");
        }
        // Boxing selects remove(Object), which drops the first matching id, rather than remove by
        // index; nothing is notified.
        footerLayouts.remove(Integer.valueOf(layoutResId));
    }

    /**
     * 获取头部view的size
     */
    public int getHeaderCount() {
        return headerLayouts.size();
    }

    /**
     * 获取尾部view的size
     */
    public int getFooterCount() {
        return footerLayouts.size();
    }

    /**
     * 获取头部view
     */
    public View getHeaderViewAt(int position) {
        // Header index equals adapter position because headers come first; findViewByPosition
        // returns null when that row is not laid out.
        return getRecyclerView().getLayoutManager().findViewByPosition(position);
    }

    /**
     * 获取尾部view
     */
    public View getFooterViewAt(int position) {
        // The footer index is offset by all headers and data items, so with 2 headers and 5 items
        // footer 0 is looked up at position 7.
        return getRecyclerView().getLayoutManager().findViewByPosition(headerLayouts.size() + items.size() + position);
    }

    @LayoutRes
    protected int getLayoutResByType(@ViewTypeMarker int type) {
        // Unboxes the mapped Integer, so every data type must be passed to mapTypeToLayout before
        // its row is created.
        return typeToLayout.get(type);
    }

    /**
     * 判断是否是头部view的类型
     */
    private boolean isHeaderType(int itemType) {
        // True for types in [HEADER_TYPE_OFFSET, HEADER_TYPE_OFFSET + header count); with 3
        // headers that is -1000 to -998.
        return itemType >= HEADER_TYPE_OFFSET && itemType < headerLayouts.size() + HEADER_TYPE_OFFSET;
    }

    /**
     * 判断是否是尾部view的类型
     */
    private boolean isFooterType(int itemType) {
        // Same range test for footers, starting at -2000 and extending by the footer count.
        return itemType >= FOOTER_TYPE_OFFSET && itemType < footerLayouts.size() + FOOTER_TYPE_OFFSET;
    }

    protected final LayoutInflater inflater;

    private DecorateAdapter(Context context) {
        // One inflater is shared by every row type in onCreateViewHolder.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 获取总的item数，头部+N个ITEM+尾部+LOAD MORE VIEW数
     */
    @Override
    public int getItemCount() {
        // Placeholder mode counts one placeholder row plus at most one header row and one footer
        // row, whatever the list sizes; for example, 3 shown headers and no footers give 2.
        int itemCount = 1;
        if (getPlaceholderCount() == 1) {
            boolean hasHeader = showHeader && headerLayouts.size() != 0;
            boolean hasFooter = showFooter && footerLayouts.size() != 0;
            if (hasHeader) itemCount++;
            if (hasFooter) itemCount++;
        } else {
            // Normal mode: 2 headers, 5 items, 1 footer and a visible loading row give 2 + 5 + 1 +
            // 1 = 9.
            itemCount = headerLayouts.size() + items.size() + footerLayouts.size() + getLoadMoreCount();
        }
        return itemCount;
    }

    /**
     * 根据对应的position获取到view type
     */
    @Override
    public int getItemViewType(int position) {
        // Placeholder mode maps positions by hand. With a header row, 0 is the first header, 1 the
        // placeholder and 2 the first footer; without one, 0 is the placeholder and 1 the first
        // footer.
        int viewType = PLACEHOLDER_TYPE; // 默认为占位类型
        if (getPlaceholderCount() == 1) {
            final boolean hasHeader = showHeader && headerLayouts.size() != 0;
            switch (position) {
                case 0:
                    viewType = hasHeader ? HEADER_TYPE_OFFSET : viewType;
                    break;
                case 1:
                    viewType = hasHeader ? viewType : FOOTER_TYPE_OFFSET;
                    break;
                case 2:
                    viewType = FOOTER_TYPE_OFFSET;
                    break;
            }
        } else {
            // Normal mode walks the sections in order. With 2 headers, 5 items and 1 footer,
            // positions 0 and 1 give -1000 and -999, positions 2 to 6 read itemTypes[0..4],
            // position 7 gives -2000 and position 8 is the loading row.
            if (position < headerLayouts.size())
                viewType = position + HEADER_TYPE_OFFSET;
            else if (position < headerLayouts.size() + items.size()) {
                viewType = itemTypes.get(position - headerLayouts.size());
            } else if (position < headerLayouts.size() + items.size() + footerLayouts.size()) {
                viewType = (position - headerLayouts.size() - items.size()) + FOOTER_TYPE_OFFSET;
            } else {
                viewType = LOADING_TYPE;
            }
        }
        return viewType;
    }

    /**
     * Source-only annotation marking parameters that carry an adapter view type; it has no runtime
     * effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewTypeMarker {
    }

    /**
     * 将TYPE映射到对应的布局id
     */
    public void mapTypeToLayout(Integer type, Integer layoutId) {
        // Only data types need mapping; a type mapped twice keeps the last layout.
        typeToLayout.put(type, layoutId);
    }

    /**
     * items and itemTypes are parallel lists. Every mutator below changes both at the same
     * indexes, so getItemViewType can read a row's type by its data index.
     */
    private List<T> items = new ArrayList<>();
    protected ArrayList<Integer> itemTypes = new ArrayList<>();

    public void addItems(List<T> items, int viewType) {
        // The parameter shadows the field, so items.size() in the loop and in the notify call is
        // the batch size. With 1 header, 3 existing items and 2 new ones, the range starts at 1 +
        // 5 - 2 = 4.
        this.items.addAll(items);
        for (int i = 0; i < items.size(); i++) {
            itemTypes.add(viewType);
        }
        notifyItemRangeInserted(headerLayouts.size() + itemTypes.size() - items.size(), items.size());
    }

    /**
     * 插入一条数据
     */
    public void insertItems(int position, List<T> items, int viewType) {
        // position is a data index and is shifted by the header count when notifying; one type is
        // inserted per item at the same indexes.
        this.items.addAll(position, items);
        for (int i = 0; i < items.size(); i++) {
            itemTypes.add(position + i, viewType);
        }
        //有header，需要加入header size
        notifyItemRangeInserted(headerLayouts.size() + position, items.size());
    }

    /**
     * 通过resolver解析获取到类型，加入数据
     */
    public void addItemsByResolver(List<T> items, MultiTypeAdapter.ItemTypeResolver resolver) {
        // Each item's type comes from resolver.resolveType, so one batch can mix row types; the
        // notify range is computed as in addItems.
        this.items.addAll(items);

        for (int i = 0; i < items.size(); i++) {
            itemTypes.add(resolver.resolveType(items.get(i)));
        }

        notifyItemRangeInserted(headerLayouts.size() + itemTypes.size() - items.size(), items.size());
    }

    /**
     * Replaces everything and refreshes the whole list. A null list leaves exactly one null item
     * with the given type, so items is not empty and no placeholder shows.
     */
    public void setItems(List<T> items, int viewType) {
        this.items.clear();
        this.itemTypes.clear();
        if (items == null) {
            this.items.add(null);
            this.itemTypes.add(viewType);
        } else {
            this.items.addAll(items);
            for (int i = 0; i < items.size(); i++) {
                itemTypes.add(viewType);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setItems there is no null branch here, so items must be non-null.
     */
    public void setItemsByResolver(List<T> items, MultiTypeAdapter.ItemTypeResolver resolver) {
        this.items.clear();
        this.itemTypes.clear();
        this.items.addAll(items);

        for (int i = 0; i < items.size(); i++) {
            itemTypes.add(resolver.resolveType(items.get(i)));
        }
        notifyDataSetChanged();
    }

    public void addItem(T item, int viewType) {
        items.add(item);
        itemTypes.add(viewType);
        // The new item's data index is items.size() - 1, shifted past the headers.
        notifyItemInserted(headerLayouts.size() + items.size() - 1);
    }

    public void insertItem(int position, T item, int viewType) {
        items.add(position, item);
        itemTypes.add(position, viewType);
        //有header，需要加入header size
        notifyItemInserted(headerLayouts.size() + position);
    }

    public void clearItems() {
        items.clear();
        itemTypes.clear();
        // Layout mappings are cleared as well, so every data type has to be mapped again before
        // new rows are created.
        typeToLayout.clear();
        notifyDataSetChanged();
    }

    /**
     * 根据类型创建view holder，分为四种情况：
     * 1、header和footer
     * 2、load more
     * 3、placeholder
     * 4、item
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @ViewTypeMarker int viewType) {
        // Header and footer ranges are tested before the fixed constants. The placeholder row
        // wraps the single shared placeholderLayout instead of inflating a layout.
        RecyclerView.ViewHolder holder;
        //header type
        if (isHeaderType(viewType)) {
            // The offset from the base type gives the list index; for example, type -999 minus
            // -1000 is 1, the second header layout.
            final int headerOffset = Math.abs(viewType - HEADER_TYPE_OFFSET);
            final int resId = headerLayouts.get(headerOffset);
            ViewDataBinding bindding = DataBindingUtil.inflate(inflater, resId, parent, false);
            holder = new BindingViewHolder<>(bindding);
        } else if (isFooterType(viewType)) {
            final int footerOffset = Math.abs(viewType - FOOTER_TYPE_OFFSET);
            final int resId = footerLayouts.get(footerOffset);
            ViewDataBinding bindding = DataBindingUtil.inflate(inflater, resId, parent, false);
            holder = new BindingViewHolder<>(bindding);
        } else if (viewType == LOADING_TYPE) {
            //load type
            ViewDataBinding bindding = DataBindingUtil.inflate(inflater, loadingLayoutId, parent, false);
            holder = new BindingViewHolder<>(bindding);
        } else if (viewType == PLACEHOLDER_TYPE) {
            // placeholder type
            holder = new RecyclerView.ViewHolder(placeholderLayout) {
            };
        } else {
            //data type
            final int resId = getLayoutResByType(viewType);
            ViewDataBinding bindding = DataBindingUtil.inflate(inflater, resId, parent, false);
            holder = new BindingViewHolder<>(bindding);
        }
        return holder;
    }

    /**
     * 通过binding为静态的布局设置数据，主要包括三个步骤：
     * 1、检查是否在预加载范围，若触发则load more
     * 2、若是load more，则执行load more逻辑，主要结合load more state
     * 3、设置数据绑定的变量variable
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Runs first on every bind, so binding a row near the end starts loading before the last
        // row shows.
        checkLoadMore(position);
        // The loading row hands its holder to loadMoreState for display. A click acts only in
        // state 3: it returns the state to 1 and redraws the last row, so a later bind near the
        // end can trigger load more again.
        if (getItemViewType(position) == LOADING_TYPE) {
            //is load more view
            loadMoreState.bindView((BindingViewHolder) holder);
            ((BindingViewHolder) holder).getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 状态3时点击重新回到状态1，允许再次加载
                    if (loadMoreState.getState() == 3) {
                        loadMoreState.setState(1);
                        notifyItemChanged(getItemCount() - 1);
                    }
                }
            });
        } else {
            //no placeholder.(is data|header|footer)
            if (getItemViewType(position) != PLACEHOLDER_TYPE && position >= headerLayouts.size() && position < (headerLayouts.size() + items.size())) {
                final T item = items.get(position - headerLayouts.size());
                final ViewDataBinding binding = ((BindingViewHolder) holder).getBinding();
                binding.setVariable(BR.item, item);
                binding.setVariable(BR.presenter, getVariableProvider());
                binding.executePendingBindings();
            }
        }
        if (onBindListener != null) {
            onBindListener.onBind(holder, position, getItemViewType(position));
        }
    }

    /**
     * Distance from the end at which binding a row starts loading; setPreloadCount keeps it at 1
     * or more.
     */
    private int preloadCount = 1;

    /**
     * 设置阈值
     */
    private void setPreloadCount(int preloadCount) {
        // Values of 1 or less are ignored, keeping the previous count.
        if (preloadCount > 1) {
            this.preloadCount = preloadCount;
        }
    }

    /**
     * 刷新可能需要load more
     */
    private void checkLoadMore(int position) {
        //判断启用
        if (getLoadMoreCount() == 0) return;

        //未达到阈值
        final int triggerPosition = getItemCount() - preloadCount;
        // For example, 20 rows and a preloadCount of 3 give a trigger position of 17, so binding
        // row 17, 18 or 19 can start loading.
        if (position < triggerPosition) return;

        //状态不可load
        if (loadMoreState.getState() != 1) return;

        //执行
        loadMoreState.setState(2);
        // The state moves to 2 before the callback, so later binds stop at the state check, and
        // the flag adds a second guard. loadMoreListener is non-null here, because
        // getLoadMoreCount returns 0 without it.
        if (!loadMoreTriggered) {
            loadMoreTriggered = true;
            if (getRecyclerView() != null) {
                // The callback is posted to the RecyclerView's queue, so a listener that adds
                // items and notifies runs after the current bind pass rather than inside it.
                getRecyclerView().post(new Runnable() {
                    @Override
                    public void run() {
                        loadMoreListener.onLoadMore();
                    }
                });
            } else loadMoreListener.onLoadMore();
        }
    }

    private LoadMoreListener loadMoreListener;
    /**
     * Default state until the Builder supplies another. The adapter drives it through setState
     * with values 1 to 4, through bindView, and through its no-more flag.
     */
    private LoadMoreState loadMoreState = new DefaultLoadMoreState();
    /**
     * Cleared by finishLoadMore; once it is false, the loading row drops out whenever
     * loadMoreState.isNoMore() reports true.
     */
    private boolean loadMoreInitialized = false;
    private boolean loadMoreVisible = false;
    /**
     * True from the moment the listener is posted until finishLoadMore, resetLoadMore or
     * setLoadMoreError runs.
     */
    private boolean loadMoreTriggered = false;

    /**
     * Sets the listener, makes the row visible and resets the flags, without a notify call, so a
     * caller that enables it on a shown list must refresh.
     */
    private void enableLoadMore(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        loadMoreInitialized = true;
        loadMoreVisible = true;
        loadMoreTriggered = false;
    }

    private void setLoadMoreState(LoadMoreState loadMoreState) {
        this.loadMoreState = loadMoreState;
    }

    /**
     * Requires a bound RecyclerView. The loading row is hidden at once and shown again only if, 50
     * ms later, the content does not fit entirely on screen.
     */
    private void setupAutoLoadMore() {
        checkRecyclerViewBound();
        checkLoadMoreVisibility(getRecyclerView());
    }

    private void checkLoadMoreVisibility(final RecyclerView recyclerView) {
        // Hiding first means a list that fits entirely on screen never shows the loading row.
        setLoadMoreVisible(false);
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // GridLayoutManager is a LinearLayoutManager subclass and takes this branch too;
                // other layout managers leave the row hidden.
                if (layoutManager instanceof LinearLayoutManager) {
                    final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // The 50 ms delay lets a layout pass run before visibility is measured. With
                    // 10 rows and row 9 the last completely visible, 9 + 1 equals the count and
                    // the row stays hidden.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //列表未完全显示所有item时才显示load more
                            if (linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1 != getItemCount()) {
                                setLoadMoreVisible(true);
                            }
                        }
                    }, 50);
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    final StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    // Each span reports its own last completely visible position; the largest one
                    // decides and is compared with the count as in the linear case.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int[] lastCompletelyVisibleItems = new int[staggeredLayoutManager.getSpanCount()];
                            staggeredLayoutManager.findLastCompletelyVisibleItemPositions(lastCompletelyVisibleItems);
                            int lastVisiblePosition = findMaxValue(lastCompletelyVisibleItems);
                            if (lastVisiblePosition + 1 != getItemCount()) {
                                setLoadMoreVisible(true);
                            }
                        }
                    }, 50);
                }
            }
        }
    }

    /**
     * The counts before and after the flag change decide the notification. Going from 1 to 0
     * removes the row at the new count, which is the index it occupied; going from 0 to 1 resets
     * the state to 1 and inserts the row at the new last index; no change sends nothing.
     */
    private void setLoadMoreVisible(boolean visible) {
        int loadMoreCount = getLoadMoreCount();
        loadMoreVisible = visible;
        int newLoadMoreCount = getLoadMoreCount();
        if (loadMoreCount == 1) {
            if (newLoadMoreCount == 0) {
                notifyItemRemoved(getItemCount());
            }
        } else {
            if (newLoadMoreCount == 1) {
                loadMoreState.setState(1);
                notifyItemInserted(getItemCount() - 1);
            }
        }
    }

    public boolean isLoadMoreVisible() {
        return loadMoreVisible;
    }

    /**
     * Returns -1 for a null or empty array; spans with no completely visible item report -1 and so
     * never win.
     */
    private int findMaxValue(int[] array) {
        int maxValue = -1;
        if (array != null && array.length != 0) {
            for (int i : array) {
                maxValue = i > maxValue ? i : maxValue;
            }
        }
        return maxValue;
    }

    private int getLoadMoreCount() {
        // The row exists only with a listener, while visible, with at least one item, and unless
        // it is both uninitialized and no-more. Placeholder mode, which requires zero items,
        // therefore never has a loading row.
        if (loadMoreListener == null || !loadMoreVisible || (!loadMoreInitialized && loadMoreState.isNoMore()) || items.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Same as setLoadMoreError.
     */
    public void loadMoreFailed() {
        setLoadMoreError();
    }

    /**
     * Does nothing when no loading row is counted. With delayed true, the removal is notified at
     * getItemCount(), the row's old index once it is no longer counted; with false, the row stays
     * and is redrawn in state 4.
     */
    public void finishLoadMore(boolean delayed) {
        if (getLoadMoreCount() == 0) return;
        loadMoreTriggered = false;
        loadMoreInitialized = false;
        loadMoreState.setNoMore(delayed);
        if (delayed) {
            notifyItemRemoved(getItemCount());
        } else {
            loadMoreState.setState(4);
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * Returns the row to state 1 and clears the trigger, so the next bind near the end calls the
     * listener again.
     */
    public void resetLoadMore() {
        if (getLoadMoreCount() == 0) return;
        loadMoreTriggered = false;
        loadMoreState.setState(1);
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Moves the loading row to state 3, which the row's click handler in onBindViewHolder turns
     * back into state 1.
     */
    public void setLoadMoreError() {
        if (getLoadMoreCount() == 0) return;
        loadMoreTriggered = false;
        loadMoreState.setState(3);
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Headers, footers and the loading row take the full width in staggered grids and are
        // never animated; every other row, the placeholder included, goes through animateItem.
        if (isFullSpanType(holder.getItemViewType())) {
            setFullSpan2(holder);
        } else {
            animateItem(holder);
        }
    }


    private boolean isFullSpanType(int viewType) {
        return isHeaderType(viewType) || isFooterType(viewType) || viewType == LOADING_TYPE; // 包括header、footer，以及启用loading
    }

    private void setFullSpan2(RecyclerView.ViewHolder holder) {
        // Only staggered grid layout params carry a full span flag; grids are handled by the span
        // lookup instead.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            params.setFullSpan(true);
        }
    }

    /**
     * Read only by the GridLayoutManager span lookup. When false, each header takes one span
     * there, while staggered grids still give headers the full width.
     */
    private boolean headerFullSpan;

    public void setHeaderFullSpan(boolean b) {
        this.headerFullSpan = b;
    }

    public boolean isHeaderFullSpan() {
        return headerFullSpan;
    }

    private boolean footerFullSpan;

    public void setFooterFullSpan(boolean b) {
        this.footerFullSpan = b;
    }

    public boolean isFooterFullSpan() {
        return footerFullSpan;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Checked once, at attach time, so a GridLayoutManager set on the RecyclerView afterwards
        // gets no lookup from here.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    final int type = getItemViewType(position);
                    // Headers and footers take one span unless their full span flag is set, and
                    // the loading row always spans the whole grid. Other rows take 1 span, or what
                    // spanSizeProvider returns for the position minus the header count.
                    if (isHeaderType(type) && !isHeaderFullSpan()) {
                        return 1;
                    }
                    if (isFooterType(type) && !isFooterFullSpan()) {
                        return 1;
                    }
                    if (spanSizeProvider == null) {
                        return isFullSpanType(type) ? gridLayoutManager.getSpanCount() : 1;
                    } else {
                        return isFullSpanType(type) ? gridLayoutManager.getSpanCount() : spanSizeProvider.getSpanSize3(gridLayoutManager, position - headerLayouts.size());
                    }
                }
            });
        }
    }

    /**
     * Optional; when null, every row in a grid that is not full span takes one span.
     */
    private SpanSizeProvider spanSizeProvider;

    public void setSpanSizeProvider(SpanSizeProvider spanSizeProvider) {
        this.spanSizeProvider = spanSizeProvider;
    }

    /**
     * Public route into enableLoadMore; the loading row is inflated from loadingLayoutId, which
     * only the Builder sets.
     */
    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        enableLoadMore(loadMoreListener);
    }

    private boolean animateFirstOnly = true;
    /**
     * Stays false unless the Builder configured animation, so animateItem returns at once by
     * default.
     */
    private boolean animationEnabled = false;
    private Interpolator interpolator = new LinearInterpolator();
    private AnimatorProvider customAnimator;
    private int animationDuration = 300;
    /**
     * Layout position of the last animated row; with animateFirstOnly, rows at or before it are
     * skipped, so scrolling back up plays no animation.
     */
    private int lastAnimatedPosition = -1;
    /**
     * Used when animation was enabled through enableAnimation or through a mode value that matches
     * no case.
     */
    private AnimatorProvider animator = new AlphaAnimator();


    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    private void animateItem(RecyclerView.ViewHolder holder) {
        if (!animationEnabled) return;
        if (animateFirstOnly && holder.getLayoutPosition() <= lastAnimatedPosition) return;

        // A custom animator takes priority, and each Animator it creates for the item view is
        // started with the configured duration.
        AnimatorProvider animator = customAnimator != null ? customAnimator : this.animator;
        Animator[] animators = animator.createAnimators(holder.itemView);
        for (Animator item : animators) {
            startAnimator(item, holder.getLayoutPosition());
        }
        lastAnimatedPosition = holder.getLayoutPosition();
    }

    private void startAnimator(Animator animator, int position) {
        animator.setDuration(animationDuration).start();
        animator.setInterpolator(interpolator);
    }

    private void setAnimationMode(int mode) {
        animationEnabled = true;
        // Choosing a mode drops any custom animator, because animateItem prefers customAnimator
        // whenever it is set.
        customAnimator = null;
        switch (mode) {
            case ANIMATION_MODE_1:
                animator = new AlphaAnimator();
                break;
            case ANIMATION_MODE_2:
                animator = new ScaleAnimator();
                break;
            case ANIMATION_MODE_3:
                animator = new SlideInBottomAnimator();
                break;
            case ANIMATION_MODE_4:
                animator = new SlideInLeftAnimator();
                break;
            case ANIMATION_MODE_5:
                animator = new SlideInRightAnimator();
                break;
        }
    }

    private void setCustomAnimator(AnimatorProvider customAnimator) {
        animationEnabled = true;
        // Takes priority over the mode animator in animateItem.
        this.customAnimator = customAnimator;
    }

    private void enableAnimation() {
        animationEnabled = true;
    }

    private void setAnimateFirstOnly(boolean animateFirstOnly) {
        this.animateFirstOnly = animateFirstOnly;
    }

    /**
     * ------------------占位子View部分------------------
     */
    private FrameLayout placeholderLayout;
    /**
     * placeholderLayout is one FrameLayout, created lazily by setPlaceholderView, reused for every
     * placeholder view and backing the placeholder holder.
     */
    private boolean placeholderShown = true;

    /**
     * 获取placeHolder的数量，1或者零
     */
    public int getPlaceholderCount() {
        // Returns 1 only when a placeholder view has been set and there are no data items; adding
        // any item switches the adapter back to normal mode.
        if (placeholderLayout == null || placeholderLayout.getChildCount() == 0 || !placeholderShown || items.size() != 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * No notify call is made; both flags change the row count in placeholder mode, so the caller
     * must refresh if a placeholder is already showing.
     */
    public void setShowHeaderFooter(boolean showH, boolean showF) {
        this.showHeader = showH;
        this.showFooter = showF;
    }

    public void setPlaceholderView(View placeholderView) {
        // Needs a bound RecyclerView whose item animator is a SimpleItemAnimator. Change
        // animations are switched off, because with them RecyclerView may create a second holder
        // for a changed row, and only one placeholderLayout exists to back holders.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) getRecyclerView().getItemAnimator();
        if (itemAnimator.getSupportsChangeAnimations()) {
            itemAnimator.setSupportsChangeAnimations(false);
        }

        boolean newPlaceholderLayout = false;
        // The count before any change is compared afterwards to pick the right notification.
        int oldCount = getItemCount();
        if (placeholderLayout == null) {
            // The wrapper copies the placeholder's own width and height when it has layout params,
            // and otherwise fills the parent.
            placeholderLayout = new FrameLayout(placeholderView.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams layoutParams = placeholderView.getLayoutParams();
            if (layoutParams != null) {
                params.width = layoutParams.width;
                params.height = layoutParams.height;
            }
            placeholderLayout.setLayoutParams(params);
            newPlaceholderLayout = true;
        }

        // Any earlier placeholder view is replaced, so the wrapper holds at most one child.
        placeholderLayout.removeAllViews();
        placeholderLayout.addView(placeholderView);

        placeholderShown = true;
        // Notifies only if the placeholder actually shows, which means no items; positionStart is
        // 1 when a header row precedes it. A new wrapper normally adds one row. When collapsing
        // changes the count otherwise, as when 3 headers (old count 3) become one header row plus
        // the placeholder (new count 2), the whole list is refreshed. An existing wrapper means
        // the row was already there and has only changed.
        if (getPlaceholderCount() == 1) {
            int positionStart = 0;
            if (showHeader && headerLayouts.size() != 0) positionStart = 1;
            if (newPlaceholderLayout && getItemCount() != oldCount + 1) {
                // more than one header/footer row collapses to one around the placeholder
                notifyDataSetChanged();
            } else if (newPlaceholderLayout) {
                notifyItemInserted(positionStart);
            } else {
                notifyItemChanged(positionStart);
            }
        }
    }

    protected OnBindListener onBindListener;

    /**
     * 设置更新回调
     */
    public void setOnBindListener(OnBindListener onBindListener) {
        this.onBindListener = onBindListener;
    }

    /**
     * Passed to every data row as BR.presenter; the interface has no methods, so any object
     * implementing it is accepted.
     */
    protected VariableProvider variableProvider;

    public interface VariableProvider {

    }

    public void setVariableProvider(VariableProvider variableProvider) {
        this.variableProvider = variableProvider;
    }

    protected VariableProvider getVariableProvider() {
        return this.variableProvider;
    }

}
