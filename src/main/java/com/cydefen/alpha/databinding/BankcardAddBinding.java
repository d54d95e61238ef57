/*
 * Binds the activity_bankcard_add layout and exposes its title bar, four text inputs and save
 * button as fields, with no variables or expressions. The constructor maps seven slots, clears the
 * root's tag and calls invalidateAll, which sets the single flag 0x1. executeBindings only takes
 * and clears that flag, because there are no values to push into the views. Every static inflate
 * and bind path reaches the same constructor, and bind first checks the root tag.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cydefen.alpha.R;
import com.cydefen.basecore.customview.TitleBar;

public class BankcardAddBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The six ids map to slots 1 to 6. Slot 0, the LinearLayout root, is found through its tag
    // rather than through this table.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.et_real_name, 2);
    sViewsWithIds.put(R.id.et_bankcard_code, 3);
    sViewsWithIds.put(R.id.et_bank_name, 4);
    sViewsWithIds.put(R.id.et_bank_address, 5);
    sViewsWithIds.put(R.id.btn_save, 6);
  }
  // views
  @NonNull
  public final Button btnSave;
  @NonNull
  public final EditText etBankAddress;
  @NonNull
  public final EditText etBankName;
  @NonNull
  public final EditText etBankcardCode;
  @NonNull
  public final EditText etRealName;
  @NonNull
  private final LinearLayout llRoot;
  @NonNull
  public final TitleBar titleBar;

  public BankcardAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count 7 is the root plus the six entries of sViewsWithIds, so every index used below
    // lies in the range 0 to 6.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.btnSave = (Button) bindings[6];
    this.etBankAddress = (EditText) bindings[5];
    this.etBankName = (EditText) bindings[4];
    this.etBankcardCode = (EditText) bindings[3];
    this.etRealName = (EditText) bindings[2];
    this.llRoot = (LinearLayout) bindings[0];
    // The root is the only tagged view, so it is the only view whose tag is cleared.
    this.llRoot.setTag(null);
    this.titleBar = (TitleBar) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x1 is the only flag in the mapping and stands for a full pass.
            mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This returns true right after construction and stays true until the first pass clears the
      // flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no declared variables, yet every id is reported as set (true) and nothing is
    // stored.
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
      // Clearing the flag is the whole pass. No view is written, so text typed into the EditTexts
      // is left as it is.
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
  public static BankcardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BankcardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (BankcardAddBinding)DataBindingUtil
        .<BankcardAddBinding>inflate(inflater, R.layout.activity_bankcard_add, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static BankcardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BankcardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating without a parent goes through bind, so the same tag check applies.
    return bind(inflater.inflate(R.layout.activity_bankcard_add, null, false), bindingComponent);
  }
  @NonNull
  public static BankcardAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BankcardAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view not tagged "layout/activity_bankcard_add_0" raises RuntimeException instead of being
    // cast slot by slot.
    if (!"layout/activity_bankcard_add_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new BankcardAddBinding(bindingComponent, view);
  }
}
