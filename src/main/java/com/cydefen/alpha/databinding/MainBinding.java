/*
 * Binds the main layout's five radio buttons to a MainContract.View2 view model. Clicks are routed
 * through five listener objects, each carrying a source id from 1 to 5, back into
 * _internalCallbackOnClick. There, each id calls the matching handler on whatever view model is
 * current at click time. setVariable and setViewModel store the model and mark bit 0x1.
 * invalidateAll marks bit 0x2, and executeBindings attaches the listeners only when bit 0x2 is
 * set. The radio group and container frame are exposed as plain fields found by id.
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
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cydefen.alpha.R;
import com.cydefen.alpha.modules.main.MainContract;

public class MainBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the radio group and container are located by id. Slots 1 to 5 are absent from this
        // map, so mapBindings finds those buttons through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 6);
        sViewsWithIds.put(R.id.radio_group, 7);
    }
    @NonNull
    public final RadioButton radioThree;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioFour;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final RadioButton radioFive;
    @NonNull
    public final FrameLayout rlContainer;
    /**
     * Read at click time rather than when listeners are attached, so replacing it needs no
     * listener rebinding.
     */
    @Nullable
    private MainContract.View2 mViewModel;
    @Nullable
    private final android.view.View.OnClickListener clickListenerFive;
    @Nullable
    private final android.view.View.OnClickListener clickListenerFour;
    @Nullable
    private final android.view.View.OnClickListener clickListenerTwo;
    @Nullable
    private final android.view.View.OnClickListener clickListenerThree;
    @Nullable
    private final android.view.View.OnClickListener clickListenerOne;

    // bit 0x1: view model changed, bit 0x2: full rebind
    private long dirtyFlags = -1;
    
    @NonNull
    private final ConstraintLayout rootLayout;

    public MainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
                // The size 8 covers the root in slot 0, the buttons in slots 1 to 5, and the two
                // id-mapped views in slots 6 and 7.
                final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds);
        this.radioThree = (RadioButton) bindings[3];
        // Each button was found by its tag, so the tag is cleared once the button has been mapped.
        this.radioThree.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioGroup = (RadioGroup) bindings[7];
        this.radioOne = (RadioButton) bindings[1];
        this.radioOne.setTag(null);
        this.radioFour = (RadioButton) bindings[4];
        this.radioFour.setTag(null);
        this.radioTwo = (RadioButton) bindings[2];
        this.radioTwo.setTag(null);
        this.radioFive = (RadioButton) bindings[5];
        this.radioFive.setTag(null);
        this.rlContainer = (FrameLayout) bindings[6];
        setRootTag(root);
        // The listeners are built before invalidateAll so they exist when the first
        // executeBindings attaches them.
        clickListenerFive = new android.databinding.generated.callback.OnClickListener(this, 5);
        clickListenerFour = new android.databinding.generated.callback.OnClickListener(this, 4);
        clickListenerTwo = new android.databinding.generated.callback.OnClickListener(this, 2);
        clickListenerThree = new android.databinding.generated.callback.OnClickListener(this, 3);
        clickListenerOne = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, so a pending 0x1 is dropped. That loses
                // nothing, because only the 0x2 path does any work.
                dirtyFlags = 0x2L;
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
        // Id 18 is the view model's variable id, the same value that setViewModel passes to
        // notifyPropertyChanged. A non-null value of another type throws ClassCastException at the
        // cast, while null passes through and clears the model.
        if (18 == variableId) {
            setViewModel((MainContract.View2) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainContract.View2 ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1, which executeBindings never tests. Setting a model alone therefore
            // attaches nothing, and clicks simply start reaching the new model.
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change observers of this binding that variable 18 changed, before the
        // rebind is requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public MainContract.View2 getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainContract.View2 ViewModel = mViewModel;
        // Only a full rebind reattaches the five click listeners. For example, after setViewModel
        // alone the flags are 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.radioThree.setOnClickListener(clickListenerThree);
            this.radioOne.setOnClickListener(clickListenerOne);
            this.radioFour.setOnClickListener(clickListenerFour);
            this.radioTwo.setOnClickListener(clickListenerTwo);
            this.radioFive.setOnClickListener(clickListenerFive);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case handles one source id in the same way. The id given to a listener in the
        // constructor picks the handler here: 1 calls onRadioOneClick, and so on up to 5 and
        // onRadioFiveClick. Ids outside 1 to 5 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                // Reads the field once into a local, so the null check and the call use the same
                // reference even if setViewModel runs in between.
                MainContract.View2 viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any view model is set, or after it is set to null, is ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRadioOneClick();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                MainContract.View2 viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRadioTwoClick();
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                MainContract.View2 viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRadioThreeClick();
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                MainContract.View2 viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRadioFourClick();
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                MainContract.View2 viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRadioFiveClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the activity_main layout. The bind overloads below check for the marker tag of this
        // same layout.
        return (MainBinding)DataBindingUtil.<MainBinding>inflate(inflater, com.cydefen.alpha.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // applies.
        return bind(inflater.inflate(com.cydefen.alpha.R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static MainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout marker, including null, throws instead of building a
        // binding.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainBinding(bindingComponent, view);
    }
}
