/*
 * Creates one ItemHelpQuestionBinding per row and hands it the HelpQuestion at that position
 * through the binding's variable. The layout's expressions, not this adapter, write the row's
 * views.
 */
package com.cydefen.alpha.modules.about.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cydefen.alpha.databinding.ItemHelpQuestionBinding;
import com.cydefen.alpha.pojo.HelpQuestion;
import com.cydefen.basecore.customview.recyclerview.BaseRecyclerViewAdapter;
import com.cydefen.basecore.customview.recyclerview.DataBindingViewHolder;

import javax.inject.Inject;

/**
 * Rows of the help centre's question list: one title per row, a tap reaches the click listener.
 */
public class HelpQuestionAdapter extends BaseRecyclerViewAdapter<HelpQuestion> {
    private Context context;

    @Inject
    public HelpQuestionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is given with attachToRoot false, so its layout params apply while the
        // RecyclerView does the attaching.
        ItemHelpQuestionBinding binding = ItemHelpQuestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataBindingViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemHelpQuestionBinding binding = (ItemHelpQuestionBinding) holder.getBinding();
        binding.setHelpQuestion(items.get(position));
        // Applies the new question immediately instead of on the next frame, so a reused row does
        // not display stale data.
        binding.executePendingBindings();
    }
}
