/*
 * Binds the guess layout to BaseGuessBinding. The public constructor asks mapBindings for a
 * twelve-slot array, with slot 0 for the root and slots 1 to 11 for the views listed in viewIds.
 * The private constructor casts those slots into the base fields, clears the root's layout tag,
 * attaches this binding to the root and invalidates. No variables are bound, so executeBindings
 * only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jjttj.player.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class GuessBinding extends BaseGuessBinding {

  /**
   * Slot numbers are positions in the mapBindings array, and the constructor reads them out of
   * order. For example, R.id.ivNextPage in slot 10 becomes nextPageImage and is passed before
   * ivPrePage from slot 8.
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ivBack, 1);
    viewIds.put(R.id.tvTitle, 2);
    viewIds.put(R.id.tvPassNum, 3);
    viewIds.put(R.id.rlEvent1, 4);
    viewIds.put(R.id.ivGuessImg, 5);
    viewIds.put(R.id.rvSelOption, 6);
    viewIds.put(R.id.rvOption, 7);
    viewIds.put(R.id.ivPrePage, 8);
    viewIds.put(R.id.ivPrompt, 9);
    viewIds.put(R.id.ivNextPage, 10);
    viewIds.put(R.id.rlEvent5, 11);
  }

  public long mDirtyFlags = -1L;

  public GuessBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIds));
  }

  private GuessBinding(DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RoundImageView) bindings[5]
        , (StkTextView) bindings[10]
        , (StkTextView) bindings[8]
        , (ImageView) bindings[9]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[11]
        , (StkRecycleView) bindings[7]
        , (StkRecycleView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Slot 0 is the root scroll view; its layout tag is cleared once mapping is done.
    StkNestedScrollView old0 = (StkNestedScrollView) bindings[0];
    old0.setTag(null);


    setRootTag(root);
    // Sets the flags to 1 and requests a rebind, so executeBindings later clears them.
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
