/*
 * Exposes typed references to the title bar, image, result text, secondary text and share button
 * of the pay-result layout, and binds no variables. The constructor maps a six-slot array, assigns
 * the five public views and the root, clears the root's marker tag, links itself to the root and
 * requests a rebind. executeBindings only resets the dirty flag. Callers obtain an instance
 * through the inflate overloads or through bind, which first checks that the view carries this
 * layout's marker tag.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.basecore.customview.TitleBar;

public class ActivityPayResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final Button btnShare;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final TextView tvPayResult;
    /**
     * Nonzero while a rebind is owed; hasPendingBindings and executeBindings access it under
     * synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityPayResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: 0 root, 1 title, 2 image, 3 tv_pay_result, 4 text, 5 btn_share. Each cast
        // must match the layout's view type, or a ClassCastException is thrown.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.btnShare = (Button) bindings[5];
        this.image = (ImageView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker string that bind checked on the root.
        this.rootLayout.setTag(null);
        this.text = (TextView) bindings[4];
        this.title = (TitleBar) bindings[1];
        this.tvPayResult = (TextView) bindings[3];
        // Records this binding on the root view so DataBindingUtil can retrieve it.
        this.setRootTag(root);
        // Placed after every field assignment, so the rebind it schedules works on assigned views.
        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.image, 2);
        viewsWithIds.put(R.id.tv_pay_result, 3);
        viewsWithIds.put(R.id.text, 4);
        viewsWithIds.put(R.id.btn_share, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single full-refresh flag before requesting the rebind.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the mask.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing a value, as there are no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The snapshot and reset share one lock, so a concurrent invalidateAll is either seen
            // or left pending.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for this layout resource and attaches the view to root
        // only when attachToRoot is true.
        return (ActivityPayResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_pay_result, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose marker a constructor has already cleared, fails
        // here with its actual tag in the message.
        if (!"layout/activity_pay_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityPayResultBinding(bindingComponent, view);
        }
    }
}
