/*
 * Binds a layout that includes the item_header layout. mapBindings fills seven slots, with the
 * header's binding in slot 2, and the constructor registers that binding as contained. Two dirty
 * bits are used: 0x1 for a header change, set in onFieldChange, and 0x2 for a full invalidate.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each pass through to
 * the header, so the header is refreshed as part of this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jjttj.player.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkNestedScrollView;

public class InputWithHeaderBinding extends BaseInputBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray viewIds;
  static {
      // The LinearLayout in slot 1 holds one include named item_header. Its binding goes into slot
      // 2, which the constructor casts to ItemHeaderBinding.
      sIncludes = new ViewDataBinding.IncludedLayouts(7);
      sIncludes.setIncludes(1,
              new String[]{"item_header"},
              new int[]{2},
              new int[]{R.layout.item_header});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.rlEvent1, 3);
    viewIds.put(R.id.etInput, 4);
    viewIds.put(R.id.tvPlayVideo, 5);
    viewIds.put(R.id.rlEvent5, 6);
  }

  public long mDirtyFlags = -1L;

  public InputWithHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, viewIds));
  }

  private InputWithHeaderBinding(DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    // A local field count of 1 makes room for observing the header as local field 0.
    super(bindingComponent, root, 1
        , (EditText) bindings[4]
        , (ItemHeaderBinding) bindings[2]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[6]
        , (StkTextView) bindings[5]
        );
      super.setContainedBinding(this.headerItem);
      StkNestedScrollView old0 = (StkNestedScrollView) bindings[0];
      old0.setTag(null);
      LinearLayout old1 = (LinearLayout) bindings[1];
      old1.setTag(null);


    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 sits just above the header bit, so a header change after this gives 0x3 until
      // executeBindings resets it to 0.
      mDirtyFlags = 2;
    }
    headerItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      }
      // This binding's flags being clear is not enough; the header may still have its own pending
      // rebind.
      if (headerItem.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      headerItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
      ViewDataBinding.executeBindingsOn(headerItem);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
          // Any change of the included header marks it dirty
          if (fieldId == 0) {
              synchronized (this) {
                  mDirtyFlags |= 1L;
              }
              return true;
          }
          return false;
    }
    return false;
  }

  // dirty flag
  /* flag mapping
    flag 0 (0x1L): headerItem
  flag mapping end*/
}
