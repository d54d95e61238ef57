/*
 * Wraps the inflated login layout and exposes its title bar, image, radio group, two radio
 * buttons, view pager and register text as typed fields. The static inflate and bind methods
 * produce instances. The constructor maps the view tree into an eight-slot array using
 * sViewsWithIds, casts each slot into its field and schedules a first rebind. One dirty-flag long,
 * guarded by the instance lock, is shared by three methods: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without updating any view.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.basecore.customview.RoundImage;
import com.cydefen.basecore.customview.TitleBar;

public class LoginBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.rb_password, 4);
        sViewsWithIds.put(R.id.rb_sms, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.tv_register, 7);
    }
    @NonNull
    public final RoundImage image;
    @NonNull
    public final RadioButton passwordRadio;
    @NonNull
    public final RadioButton smsRadio;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces the value with 0x1.
     */
    private long dirtyFlags = -1;
    
    @NonNull
    private final ConstraintLayout rootLayout;

    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
                // The size 8 must stay one above the highest slot in sViewsWithIds. The cast of
                // bindings[7] below needs that room, and a smaller array would throw in this
                // constructor.
                final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds);
        this.image = (RoundImage) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0 is the root view. The bind check has already read its tag, so clearing it here
        // means a second direct bind call on the same view fails that check.
        this.rootLayout.setTag(null);
        this.radioGroup = (RadioGroup) bindings[3];
        this.passwordRadio = (RadioButton) bindings[4];
        this.smsRadio = (RadioButton) bindings[5];
        this.titleBar = (TitleBar) bindings[1];
        this.registerText = (TextView) bindings[7];
        this.viewPager = (ViewPager) bindings[6];
        // Records this binding on the root view so the binding can later be reached from the view.
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it requests may run
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flag value is replaced with the single
                // full-rebind bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing and answers true for any id and value, including null.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever causes a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and then zeroing them under the lock is what turns
            // hasPendingBindings false again. No view is changed afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LoginBinding)DataBindingUtil.<LoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root-tag
        // check still runs.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static LoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout marker, including null, throws before a binding is built.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginBinding(bindingComponent, view);
    }
}
