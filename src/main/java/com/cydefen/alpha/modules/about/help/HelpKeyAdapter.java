/*
 * Creates one ItemHelpKeyBinding per row and passes the HelpKey at that position to the binding's
 * variable, instead of setting views directly. The layout's own expressions then fill the row.
 */
package com.cydefen.alpha.modules.about.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cydefen.alpha.databinding.ItemHelpKeyBinding;
import com.cydefen.alpha.pojo.HelpKey;
import com.cydefen.basecore.customview.recyclerview.BaseRecyclerViewAdapter;
import com.cydefen.basecore.customview.recyclerview.DataBindingViewHolder;

import javax.inject.Inject;

/**
 * Rows of the help centre's keyword list: one title per row, a tap reaches the click listener.
 */
public class HelpKeyAdapter extends BaseRecyclerViewAdapter<HelpKey> {
    private Context context;

    @Inject
    public HelpKeyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false resolves the row's layout params while
        // leaving attachment to the RecyclerView.
        ItemHelpKeyBinding binding = ItemHelpKeyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataBindingViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemHelpKeyBinding binding = (ItemHelpKeyBinding) holder.getBinding();
        binding.setHelpKey(items.get(position));
        // Runs the binding now rather than on the next frame, so a recycled row does not keep
        // showing the previous key.
        binding.executePendingBindings();
    }
}
