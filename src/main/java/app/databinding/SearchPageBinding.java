/*
 * Binds a search layout to SearchBaseBinding. mapBindings returns thirteen slots, with the root
 * scroll view in 0 and twelve views by id in 1 to 12. The constructor hands the twelve on in the
 * base constructor's order, clears the root's layout tag, attaches itself to the root and
 * invalidates. With no variables, invalidateAll, hasPendingBindings and executeBindings just set,
 * test and clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jjttj.player.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class SearchPageBinding extends SearchBaseBinding {

  /**
   * Slot numbers follow the ids' order in this map, from tvTitle at 1 to rlEvent5 at 12; together
   * with the root they size the thirteen-slot array.
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tvTitle, 1);
    viewIds.put(R.id.etSearch, 2);
    viewIds.put(R.id.rlEvent1, 3);
    viewIds.put(R.id.tvLocal, 4);
    viewIds.put(R.id.tvRecord, 5);
    viewIds.put(R.id.tvFormat, 6);
    viewIds.put(R.id.tvLink, 7);
    viewIds.put(R.id.tvAll1, 8);
    viewIds.put(R.id.rvRec, 9);
    viewIds.put(R.id.tvAll2, 10);
    viewIds.put(R.id.rvList, 11);
    viewIds.put(R.id.rlEvent5, 12);
  }

  public long mDirtyFlags = -1L;

  public SearchPageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
  }

  private SearchPageBinding(DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    // Argument order differs from slot order: the recycler in slot 11 precedes the one in slot 9,
    // and tvTitle from slot 1 is passed last.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[12]
        , (StkRecycleView) bindings[11]
        , (StkRecycleView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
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
