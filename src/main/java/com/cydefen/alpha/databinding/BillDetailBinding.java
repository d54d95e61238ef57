/*
 * Binds the activity_bill_detail layout, whose only bound parts are a LinearLayout root and a
 * title bar. The constructor maps two slots, clears the root tag, stores the binding on the root
 * and calls invalidateAll. executeBindings then just consumes the 0x1 flag, since there are no
 * variables or expressions. inflate and bind are the entry points, and bind rejects a root whose
 * tag does not name this layout.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cydefen.alpha.R;
import com.cydefen.basecore.customview.TitleBar;

public class BillDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // title is the only id in the table, at slot 1.
    sViewsWithIds.put(R.id.title, 1);
  }
  // views
  @NonNull
  private final LinearLayout llRoot;
  @NonNull
  public final TitleBar titleBar;

  public BillDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // There are two slots: the root at 0 and titleBar at 1.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.llRoot = (LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.titleBar = (TitleBar) bindings[1];
    // setRootTag lets DataBindingUtil retrieve this binding from the root view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // A full pass is marked by the single flag 0x1.
            mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The only pending work is the initial flag, cleared by the first pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, but every id is reported as set.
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
      // This pass consumes the flag and writes nothing to the views.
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
  public static BillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (BillDetailBinding)DataBindingUtil
        .<BillDetailBinding>inflate(inflater, R.layout.activity_bill_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static BillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating without a parent routes through bind and its tag check.
    return bind(inflater.inflate(R.layout.activity_bill_detail, null, false), bindingComponent);
  }
  @NonNull
  public static BillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BillDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag must equal "layout/activity_bill_detail_0", otherwise RuntimeException is thrown.
    if (!"layout/activity_bill_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new BillDetailBinding(bindingComponent, view);
  }
}
