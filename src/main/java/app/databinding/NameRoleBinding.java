/*
 * Binds a small layout to FragmentGuessBinding. mapBindings fills five slots: slot 0 for the root
 * scroll view, and slots 1 to 4 for the title, a layout and two image views. The constructor
 * passes these on, then clears the root's layout tag, attaches itself to the root and invalidates.
 * No variables are bound, so the flag cycle only sets and clears bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jjttj.player.R;

import stark.common.basic.view.container.StkNestedScrollView;

public class NameRoleBinding extends FragmentGuessBinding {

  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tvTitle, 1);
    viewIds.put(R.id.rlEvent1, 2);
    viewIds.put(R.id.ivJName, 3);
    viewIds.put(R.id.ivRole, 4);
  }

  public long mDirtyFlags = -1L;

  public NameRoleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private NameRoleBinding(DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    // The two image views lead the argument list, ivJName from slot 3 before ivRole from slot 4,
    // and the title from slot 1 comes last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[1]
        );
    StkNestedScrollView old0 = (StkNestedScrollView) bindings[0];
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
