/*
 * Binds the edit-line layout to BaseEditBinding. The public constructor has mapBindings collect
 * views by id into a ten-slot array. The private one casts each slot to its field, clears the
 * root's layout tag, records this binding on the root and calls invalidateAll. With no variables,
 * invalidateAll only sets bit 0x1, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jjttj.player.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkNestedScrollView;

public class EditLineBinding extends BaseEditBinding {

  /**
   * Maps each view id to its array slot, leaving slot 0 for the root. For example, R.id.ivSaveLine
   * fills slot 7, which the constructor passes on as saveImage.
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tvTitle, 1);
    viewIds.put(R.id.ivLine, 2);
    viewIds.put(R.id.rlEvent1, 3);
    viewIds.put(R.id.etInput, 4);
    viewIds.put(R.id.tvCount, 5);
    viewIds.put(R.id.tvClearLine, 6);
    viewIds.put(R.id.ivSaveLine, 7);
    viewIds.put(R.id.ivShootNow, 8);
    viewIds.put(R.id.rlEvent5, 9);
  }

  /**
   * All bits start set, so hasPendingBindings already reports true before invalidateAll replaces
   * the value with 1.
   */
  public long mDirtyFlags = -1L;

  public EditLineBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
  }

  private EditLineBinding(DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[4]
        , (ImageView) bindings[2]
        , (StkTextView) bindings[7]
        , (StkTextView) bindings[8]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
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
