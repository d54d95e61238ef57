/*
 * Shows a HelpQuestion's title in a single text view that serves as the layout root. Storing a
 * question through setHelpQuestion or setVariable marks the binding dirty and requests a rebind.
 * executeBindings then reads the title into the view on the framework's pass. Instances come from
 * the static inflate overloads or from bind on an existing view that carries the help-question
 * layout tag.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.alpha.pojo.HelpQuestion;

public class ItemHelpQuestionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final TextView titleText;
    private HelpQuestion helpQuestion;
    /**
     * Starts with all bits set. Bit 1 is raised by setHelpQuestion and bit 2 by invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ItemHelpQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        // Index 0 is the root, so the title text view is the entire layout.
        this.titleText = (TextView) bindings[0];
        this.titleText.setTag((Object) null);
        this.setRootTag(root);
        // Forces a first pass that writes the title, or clears it if no question has been set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 2 still rebinds everything, since executeBindings accepts
            // either bit.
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
        // Variable id 9 is the only one handled. The cast throws ClassCastException if a non-null
        // value of another type is given.
        if (9 == variableId) {
            this.setHelpQuestion((HelpQuestion) value);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setHelpQuestion(@Nullable HelpQuestion helpQuestion) {
        this.helpQuestion = helpQuestion;
        synchronized (this) {
            // Locked so the write cannot interleave with the read-and-clear in executeBindings.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public HelpQuestion getHelpQuestion() {
        return this.helpQuestion;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long flags;
        String title;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing the flags inside the same lock as the read means a concurrent setter always
            // leaves a bit for the next pass.
            this.dirtyFlags = 0L;
        }

        title = null;
        HelpQuestion currentQuestion = this.helpQuestion;
        // Mask 3 passes if either bit is set. A null question leaves the title null, which clears
        // the text.
        if ((flags & 3L) != 0L && currentQuestion != null) {
            title = currentQuestion.getTitle();
        }

        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

    }

    @NonNull
    public static ItemHelpQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHelpQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout under the optional parent and returns the matching
        // binding.
        return (ItemHelpQuestionBinding) DataBindingUtil.inflate(inflater, R.layout.item_help_question, parent, attachToParent, component);
    }

    @NonNull
    public static ItemHelpQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHelpQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The layout is inflated detached, then validated and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_help_question, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ItemHelpQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHelpQuestionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Any view not tagged with the item_help_question layout tag is rejected with a
        // RuntimeException.
        if (!"layout/item_help_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemHelpQuestionBinding(component, view);
        }
    }
}
