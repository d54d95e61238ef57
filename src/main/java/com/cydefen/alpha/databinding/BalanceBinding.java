/*
 * Binds the activity_balance layout to a Miner and a BalanceContract.View handler, and keeps
 * references to fifteen mapped views. The constructor maps the views into slots, creates one click
 * callback and calls invalidateAll, so the first executeBindings pass registers that callback on
 * flRoot and fills in the head image, price and miner name. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views that depend on them. The handler is read only
 * when flRoot is clicked, so replacing it never changes a view.
 */
package com.cydefen.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydefen.alpha.R;
import com.cydefen.alpha.modules.balance.BalanceContract;
import com.cydefen.alpha.pojo.Miner;
import com.cydefen.basecore.customview.TitleBar;

public class BalanceBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each resource id that has no binding expression to its slot in the array built by
   * mapBindings. Slots 0 to 4 are not listed here: they are the tagged views (root, flRoot,
   * ivHead, tvMinerName, tvPrice).
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.rl_address, 6);
    sViewsWithIds.put(R.id.image, 7);
    sViewsWithIds.put(R.id.tv_name, 8);
    sViewsWithIds.put(R.id.tv_address, 9);
    sViewsWithIds.put(R.id.tv_choose_address, 10);
    sViewsWithIds.put(R.id.rl_product, 11);
    sViewsWithIds.put(R.id.tv_qty, 12);
    sViewsWithIds.put(R.id.tv_total_price, 13);
    sViewsWithIds.put(R.id.tv_to_pay, 14);
  }
  // views
  @NonNull
  public final com.cydefen.basecore.customview.AddAndReductView addAndReduct;
  @NonNull
  public final ImageView image;
  @NonNull
  public final com.cydefen.basecore.customview.RoundImageView ivHead;
  @NonNull
  public final RelativeLayout rlAddress;
  @NonNull
  public final RelativeLayout rlProduct;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvChooseAddress;
  @NonNull
  public final TextView tvMinerName;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvToPay;
  @NonNull
  public final TextView tvTotalPrice;
  @NonNull
  public final TitleBar titleBar;
  @Nullable
  private final android.view.View.OnClickListener mCallback;
  // variables
  @Nullable
  private BalanceContract.View handler;
  @Nullable
  private Miner miner;

  public BalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings walks the view tree once and returns 15 slots, filled from the tagged views and
    // from sViewsWithIds. Every index read below must match one of those slot numbers.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.addAndReduct = (com.cydefen.basecore.customview.AddAndReductView) bindings[12];
    this.flRoot = (FrameLayout) bindings[1];
    // The tagged views have their tag cleared once they are found, so the binding marker no longer
    // sits in their tag.
    this.flRoot.setTag(null);
    this.image = (ImageView) bindings[7];
    this.ivHead = (com.cydefen.basecore.customview.RoundImageView) bindings[2];
    this.ivHead.setTag(null);
    this.rlAddress = (RelativeLayout) bindings[6];
    this.rlProduct = (RelativeLayout) bindings[11];
    this.rlRoot = (RelativeLayout) bindings[0];
    this.rlRoot.setTag(null);
    this.tvAddress = (TextView) bindings[9];
    this.tvChooseAddress = (TextView) bindings[10];
    this.tvMinerName = (TextView) bindings[3];
    this.tvMinerName.setTag(null);
    this.tvName = (TextView) bindings[8];
    this.tvPrice = (TextView) bindings[4];
    this.tvPrice.setTag(null);
    this.tvToPay = (TextView) bindings[14];
    this.tvTotalPrice = (TextView) bindings[13];
    this.titleBar = (TitleBar) bindings[5];
    // setRootTag stores this binding on the root view, so DataBindingUtil can find it again from
    // that view.
    setRootTag(root);
    // listeners
    mCallback = new OnClickListener(this, 1);
    // invalidateAll has to run last, because the rebind it schedules reads every view field and
    // mCallback.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // The flags are replaced rather than OR-ed. Bit 0x4 on its own drives the one-time
            // listener setup and, through the 0x5 mask, the miner views, so a full pass needs no
            // other bit.
            mDirtyFlags = 0x4l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 9 goes to setMiner and id 18 to setHandler. Any other id stores nothing and returns
    // false, which tells the caller that the variable does not belong to this layout.
    if (9 == variableId) {
      setMiner((Miner) variable);
    }
    else if (18 == variableId) {
      setHandler((BalanceContract.View) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMiner(@Nullable Miner miner) {
    this.miner = miner;
    synchronized(this) {
      // Bit 0x1 marks the miner views as stale. It is OR-ed in so that a pending full pass (0x4)
      // or handler change is kept.
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Nullable
  public Miner getMiner() {
    return miner;
  }
  public void setHandler(@Nullable BalanceContract.View handler) {
    this.handler = handler;
    synchronized(this) {
      // No branch in executeBindings tests bit 0x2 on its own, so a handler change schedules a
      // pass that updates no view. The click callback picks up the new handler by reading the
      // field.
      mDirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Nullable
  public BalanceContract.View getHandler() {
    return handler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call registers 0 observable fields, so every field-change report returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed inside the lock. A setter that runs during this pass then
      // sets fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String minerBannerimg = null;
    double minerPrice = 0;
    java.lang.String minerMinername = null;
    Miner miner = this.miner;

    BalanceContract.View handler = this.handler;
    // Mask 0x5 matches a miner change (0x1) or a full pass (0x4). When miner is null the locals
    // keep null, 0 and null, so the image and name receive null and the price receives 0.
    if ((dirtyFlags & 0x5L) != 0) {



                if (miner != null) {
                    // read miner.bannerimg
                    minerBannerimg = miner.getBannerimg();
                    // read miner.price
                    minerPrice = miner.getPrice();
                    // read miner.minername
                    minerMinername = miner.getMinername();
                }
    }
    // Only a full pass sets the listener. For example, after setMiner alone the flags are 0x1, and
    // 0x1 & 0x4 is 0, so the listener is not set again.
    if ((dirtyFlags & 0x4l) != 0) {

      this.flRoot.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x5l) != 0) {

      com.cydefen.basecore.utils.BindingAdapters.loadImageUrl(this.ivHead, minerBannerimg);
      // formatText receives the raw double together with the pattern "¥%.2f"; the text itself is
      // built inside formatText.
      com.cydefen.basecore.utils.BindingAdapters.formatText(this.tvPrice, "¥%.2f", minerPrice);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinerName, minerMinername);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    BalanceContract.View handler = this.handler;
    // handler != null
    boolean handlerJavaLangObjectNull = false;



    // A click that comes before setHandler, or after setHandler(null), is dropped here. sourceId
    // is not checked because mCallback, with id 1, is the only callback.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {




        handler.toChooseAddress();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): miner
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
  @NonNull
  public final FrameLayout flRoot;
  /**
   * rlRoot is slot 0, the layout root, and stays private.
   */
  @NonNull
  private final RelativeLayout rlRoot;

  @NonNull
  public static BalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads fill in DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (BalanceBinding)DataBindingUtil
        .<BalanceBinding>inflate(inflater, R.layout.activity_balance, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static BalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating with a null parent and attach set to false gives the bare root, which bind then
    // checks and wraps.
    return bind(inflater.inflate(R.layout.activity_balance, null, false), bindingComponent);
  }
  @NonNull
  public static BalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BalanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged exactly "layout/activity_balance_0" is accepted. A view with any other
    // tag, or no tag, raises RuntimeException before any slot cast runs.
    if (!"layout/activity_balance_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new BalanceBinding(bindingComponent, view);
  }
}
