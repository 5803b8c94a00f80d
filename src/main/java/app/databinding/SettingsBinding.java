/*
 * Binds a settings layout to SettingsBaseBinding. mapBindings fills nine slots, with the root
 * scroll view in 0 and eight views by id in 1 to 8. The constructor passes them on, clears the
 * root's layout tag, attaches itself to the root and invalidates. No variables are bound, so the
 * dirty flags only move between 1 and 0.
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

public class SettingsBinding extends SettingsBaseBinding {

  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tvTitle, 1);
    viewIds.put(R.id.ivSetting, 2);
    viewIds.put(R.id.rlEvent1, 3);
    viewIds.put(R.id.ivFeedback, 4);
    viewIds.put(R.id.ivAbout, 5);
    viewIds.put(R.id.ivUserAgreement, 6);
    viewIds.put(R.id.ivPolicy, 7);
    viewIds.put(R.id.rlEvent5, 8);
  }

  public long mDirtyFlags = -1L;

  public SettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    // The arguments follow the alphabetical order of their ids. The five images run from ivAbout
    // in slot 5 to ivUserAgreement in slot 6, followed by the two layouts and then the title from
    // slot 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (ImageView) bindings[2]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[8]
        , (TextView) bindings[1]
        );
    StkNestedScrollView old0 = (StkNestedScrollView) bindings[0];
    old0.setTag(null);


    setRootTag(root);
    // Requests a rebind with flag 1 set; executeBindings then resets it to 0.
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
