/*
 * Binds the activity_castellan layout and holds its title bar, a ConstraintLayout container, a
 * city text, a MaxRecyclerView, a tag view and a tips text. No variables or expressions are bound,
 * so executeBindings only clears the single 0x1 flag that invalidateAll set during construction.
 * Callers reach the views through the public fields after inflate or bind, and bind checks that
 * the root belongs to this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.basecore.customview.TitleBar;
import com.cydefen.basecore.customview.recyclerview.MaxRecyclerView;

public class CastellanBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The six ids fill slots 1 to 6, and slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.cl_container, 2);
    sViewsWithIds.put(R.id.tv_city, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.view_tag, 5);
    sViewsWithIds.put(R.id.tv_tips, 6);
  }
  // views
  @NonNull
  public final ConstraintLayout clContainer;
  @NonNull
  private final LinearLayout llRoot;
  @NonNull
  public final MaxRecyclerView recyclerView;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView tvCity;
  @NonNull
  public final TextView tvTips;
  @NonNull
  public final View viewTag;

  public CastellanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count 7 covers the root plus six ids. Each cast below throws ClassCastException if the
    // layout's view at that slot has another type.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.clContainer = (ConstraintLayout) bindings[2];
    this.llRoot = (LinearLayout) bindings[0];
    // The root's binding tag is cleared after lookup.
    this.llRoot.setTag(null);
    this.recyclerView = (MaxRecyclerView) bindings[4];
    this.titleBar = (TitleBar) bindings[1];
    this.tvCity = (TextView) bindings[3];
    this.tvTips = (TextView) bindings[6];
    // viewTag is typed as a plain View, so the cast succeeds for any view type in slot 5.
    this.viewTag = (View) bindings[5];
    // setRootTag stores the binding on the root, so DataBindingUtil can find it from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x1 is the single flag and marks a full pass.
            mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This reports pending work until the first executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id returns true, though nothing is stored.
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
      dirtyFlags = mDirtyFlags;
      // Clearing the flag is the entire pass, because no view depends on a variable.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
  @NonNull
  public static CastellanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CastellanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (CastellanBinding)DataBindingUtil
        .<CastellanBinding>inflate(inflater, R.layout.activity_castellan, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CastellanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CastellanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating with no parent hands the new root to bind, so the tag check runs there.
    return bind(inflater.inflate(R.layout.activity_castellan, null, false), bindingComponent);
  }
  @NonNull
  public static CastellanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CastellanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged "layout/activity_castellan_0" is accepted. Any other tag raises
    // RuntimeException.
    if (!"layout/activity_castellan_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CastellanBinding(bindingComponent, view);
  }
}
