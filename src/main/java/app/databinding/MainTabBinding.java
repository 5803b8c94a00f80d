/*
 * Binds the main tab layout to BaseMainTabBinding. mapBindings fills six slots: the root
 * LinearLayout in slot 0, and the container and four tab images in slots 1 to 5. The constructor
 * passes them on, then clears the root's layout tag and invalidates. There are no variables, so
 * the dirty flags are only set and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.jjttj.player.R;

public class MainTabBinding extends BaseMainTabBinding {

  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.flFragment, 1);
    viewIds.put(R.id.ivHome, 2);
    viewIds.put(R.id.ivGuess, 3);
    viewIds.put(R.id.ivPrompter, 4);
    viewIds.put(R.id.ivMine, 5);
  }

  public long mDirtyFlags = -1L;

  public MainTabBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private MainTabBinding(DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    // Slots are passed in the base constructor's order, not slot order: ivGuess from slot 3 comes
    // before ivHome from slot 2, and ivPrompter from slot 4 goes last.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]

        );
    LinearLayout old0 = (LinearLayout) bindings[0];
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
