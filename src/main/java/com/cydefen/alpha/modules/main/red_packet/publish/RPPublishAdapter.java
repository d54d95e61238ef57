/*
 * Backs an image grid: items holds UploadItem entries, sizes (filled by addItem(item, size)) holds
 * a width and height pair per index, and one extra cell after the last item acts as an add button.
 * Cells are square and sized from the screen width at construction. Every bind refreshes the add
 * cell's visibility, and a delete click removes the entry from both lists. After upload,
 * setItemUrl and setItemThumbUrl store server results by reversed index, and getUploadUrlsAndSizes
 * joins them into comma-terminated strings.
 */
package com.cydefen.alpha.modules.main.red_packet.publish;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.alpha.R;
import com.cydefen.alpha.databinding.ItemUploadImgBinding;
import com.cydefen.basecore.customview.recyclerview.BaseRecyclerViewAdapter;
import com.cydefen.basecore.customview.recyclerview.DataBindingViewHolder;
import com.cydefen.basecore.utils.DensityUtils;
import com.cydefen.basecore.utils.WindowAlphaUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RPPublishAdapter extends BaseRecyclerViewAdapter {

    /**
     * Root view of the add cell, captured when that cell is bound; updateAddButton reads it, so
     * that binding has to happen first.
     */
    private View addButton;
    /**
     * TYPE_LOCAL and TYPE_REMOTE come from each UploadItem's itemType, while TYPE_ADD is given
     * only to the position one past the last item.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemViewType {
        int TYPE_LOCAL = 1;
        int TYPE_REMOTE = 2;
        int TYPE_ADD = 3;
    }
    public interface OnAddViewHiddenListener {
        void onAddViewHidden();
        void onAddClicked();
    }

    public OnAddViewHiddenListener addViewHiddenListener;

    private Context context;
    private int itemSize;
    /**
     * When items.size() equals this value, updateAddButton hides the add cell.
     */
    private int maxCount = 3;
    /**
     * Used in the constructor to derive itemSize, so calling setSpanCount afterwards does not
     * resize cells.
     */
    private int spanCount = 3;
    private List<int[]> sizes = new ArrayList<>();


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindClickListeners((DataBindingViewHolder) holder, position);
    }

    @Inject
    public RPPublishAdapter(Context mContext) {
        this.context = mContext;
        // Example: a 1080px-wide screen with 15dp at density 3 (45px) leaves 1035px, and 1035 / 3
        // gives square cells of 345px.
        int width = WindowAlphaUtils.getScreenSize(context)[0] - DensityUtils.dp2px(mContext, 15.0F);
        itemSize = width / spanCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public DataBindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same upload-image layout at itemSize by itemSize; only the
        // add cell gets the add icon and loses its delete view.
        ItemUploadImgBinding imgBinding = ItemUploadImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        imgBinding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(itemSize, itemSize));
        DataBindingViewHolder holder =viewType==ItemViewType.TYPE_ADD
                ? new DataBindingViewHolder(imgBinding.getRoot(), imgBinding)
                : new DataBindingViewHolder(imgBinding.getRoot(), imgBinding);
        if (viewType == ItemViewType.TYPE_ADD){
            imgBinding.image.setImageResource(R.mipmap.ic_add_image);
            imgBinding.deleteView.setVisibility(View.GONE);
        }
        return holder;
    }

    @Override
    public void addItems(List items) {
        // Appends to items only and redraws the whole list; sizes is left unchanged.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void bindClickListeners(final DataBindingViewHolder holder, int position) {
        // The add cell goes through this same method and is told apart only by the view type at
        // its position.
        int viewType = getItemViewType(position);
        if (viewType == ItemViewType.TYPE_ADD) {
            // Kept so updateAddButton can later resize and hide this view.
            addButton = holder.getRootView();
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (null != addViewHiddenListener) addViewHiddenListener.onAddClicked();
                }
            });
        } else {
            ItemUploadImgBinding imgBinding = (ItemUploadImgBinding ) holder.getBinding();

            final UploadItem item = (UploadItem) items.get(position);

            String url;
            // Local items load from localPath and every other item type from remotePath; both
            // paths are handed to Glide as a File.
            if (viewType == ItemViewType.TYPE_LOCAL){
                url = item.getLocalPath();
            }else{
                url = item.getRemotePath();
            }
            Glide.with(context)
                    .load(new File(url))
                    .error(R.drawable.empty_bg)
                    .placeholder(R.mipmap.ic_wx)
                    .into(imgBinding.image);
            imgBinding.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time,
                    // because earlier deletions shift indices; NO_POSITION means the holder is no
                    // longer laid out, so the click is ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    // items and sizes lose the same index so they stay aligned for
                    // getUploadUrlsAndSizes.
                    items.remove(pos);
                    sizes.remove(pos);
                    notifyItemRemoved(pos);
                    updateAddButton();
                }
            });
        }
        // Runs after every bind, so the add cell's visibility follows the current item count.
        updateAddButton();
    }

    // Hides the add button once the limit is reached or the first item is a remote one
    private void updateAddButton() {
        // Hiding zeroes both dimensions as well as setting GONE so the cell takes no grid space;
        // showing restores width itemSize with WRAP_CONTENT height. With maxCount 3, the third
        // item hides the cell and deleting one shows it again.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) addButton.getLayoutParams();
        if (items.size() == maxCount || (items.size() > 0 && ((UploadItem)items.get(0)).getItemType() == ItemViewType.TYPE_REMOTE)) {
            params.width = 0;
            params.height = 0;
            addButton.setVisibility(View.GONE);
            if (null != addViewHiddenListener) {
                addViewHiddenListener.onAddViewHidden();
            }
        } else {
            params.width = itemSize;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            addButton.setVisibility(View.VISIBLE);
        }
        addButton.setLayoutParams(params);
    }

    @Override public int getItemViewType(int position) {
        // With two items, positions 0 and 1 return their own itemType and position 2 returns
        // TYPE_ADD.
        return position == items.size() ? ItemViewType.TYPE_ADD : ((UploadItem)items.get(position)).getItemType();
    }

    @Override public int getItemCount() {
        return items.size() + 1;//多出一个添加按钮
    }

    public void setItemUrl(int serverIndex, String url) {
        //如果服务器中的index是0，但是本地的index其实是取反的,size()-1-0
        int localIndex = items.size() - 1 - serverIndex;
        UploadItem item = (UploadItem) items.get(localIndex);
        item.setUploadedUrl(url);
    }
    public void setItemThumbUrl(int serverIndex, String url) {
        //如果服务器中的index是0，但是本地的index其实是取反的,size()-1-0
        int localIndex = items.size() - 1 - serverIndex;
        UploadItem item = (UploadItem) items.get(localIndex);
        item.setThumbUrl(url);
    }

    public String getUploadUrls() {
        StringBuilder uploadString = new StringBuilder();
        // Each uploadedUrl is followed by a comma, so two items give "a,b," and an empty list
        // gives ""; a null URL is appended as the text null.
        for (int i = 0; i < items.size(); i++) {
            UploadItem uploadItem = (UploadItem) items.get(i);
            uploadString.append(uploadItem.uploadedUrl).append(",");
        }
        return uploadString.toString();
    }

    public String[] getUploadUrlsAndSizes() {
        StringBuilder uploadUrl = new StringBuilder();
        StringBuilder uploadSize = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            UploadItem uploadItem = (UploadItem) items.get(i);
            uploadUrl.append(uploadItem.uploadedUrl).append(",");
            // Reads sizes at the same index, so every item needs a size entry; a pair {720, 1280}
            // is written as 720#1280 followed by a comma.
            int[] wh = sizes.get(i);
            uploadSize.append(wh[0]).append("#").append(wh[1]).append(",");
        }
        // Index 0 holds the URL string and index 1 the size string, in matching item order.
        return new String[]{uploadUrl.toString(), uploadSize.toString()};
    }

    public void addItem(UploadItem item, int[]size){
        // The item goes through the inherited addItem first, then its size is appended, so both
        // lists grow at the same index.
        addItem(item);
        sizes.add(size);
    }
    public void setOnAddViewHiddenListener(OnAddViewHiddenListener listener) {
        this.addViewHiddenListener = listener;
    }


}
