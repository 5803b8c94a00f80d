/*
 * Binds a picture-selection item layout. mapBindings fills four slots: the root FrameLayout in 0,
 * then an image, a selector image and a time text in 1 to 3. The constructor hands these on, then
 * clears the root's layout tag, records itself on the root and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jjttj.player.R;

import itembinding.ItemSelectVideoBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Item binding with no variables. It only passes slots 1 to 3 up to ItemSelectVideoBinding.
 */
public class SelectPicItemBinding extends ItemSelectVideoBinding {

  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ivSelectPicImage, 1);
    viewIds.put(R.id.ivSelectPicSelector, 2);
    viewIds.put(R.id.tvTime, 3);
  }

  /**
   * Starts with all bits set. invalidateAll sets it to 1 and executeBindings to 0, and
   * hasPendingBindings is true whenever it is nonzero.
   */
  public long mDirtyFlags = -1L;

  public SelectPicItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private SelectPicItemBinding(DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    // Slot 0 is the item's root FrameLayout; its layout tag is no longer needed after mapping and
    // is cleared.
    FrameLayout old0 = (FrameLayout) bindings[0];
    old0.setTag(null);


    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      }
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
