/*
 * Binds the activity_bill layout and holds its title bar, a TabLayout and a ViewPager for the code
 * that drives them. It has no variables and sets no view values itself. Construction maps four
 * slots and calls invalidateAll, and the resulting pass only clears the 0x1 flag. Tabs and pages
 * are left to whoever owns the binding, reaching these fields after inflate or bind.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cydefen.alpha.R;
import com.cydefen.basecore.customview.TitleBar;

public class BillBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // title, tab_layout and view_pager take slots 1 to 3. The root LinearLayout is slot 0.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }
  // views
  @NonNull
  private final LinearLayout llRoot;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final ViewPager viewPager;

  public BillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count 4 is the root plus the three ids above. If a view in the layout has a different
    // type from its field, the casts below throw ClassCastException during construction.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.llRoot = (LinearLayout) bindings[0];
    // The root's binding tag is cleared once the root has been located.
    this.llRoot.setTag(null);
    this.tabLayout = (TabLayout) bindings[2];
    this.titleBar = (TitleBar) bindings[1];
    this.viewPager = (ViewPager) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This sets the only flag this binding has, marking a full pass.
            mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from construction until executeBindings consumes the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id returns true, though no variable is kept.
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flag under the lock is all this pass does, because no view here
      // depends on a variable.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
  @NonNull
  public static BillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (BillBinding)DataBindingUtil
        .<BillBinding>inflate(inflater, R.layout.activity_bill, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static BillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating without a parent and then calling bind runs the tag check on the new root.
    return bind(inflater.inflate(R.layout.activity_bill, null, false), bindingComponent);
  }
  @NonNull
  public static BillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root whose tag is not "layout/activity_bill_0" raises RuntimeException.
    if (!"layout/activity_bill_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new BillBinding(bindingComponent, view);
  }
}
