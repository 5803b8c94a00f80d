/*
 * Holds final references to a list screen's views: a SmartRefreshLayout, an included header
 * binding, a relative layout and a recycler view, with rvList stored as recyclerView. The header
 * field is itself a binding, which the subclass shown registers as a child so its rebinds stay in
 * step.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class MainListBinding extends ViewDataBinding {
  public final SmartRefreshLayout freshLayout;

  public final ItemHeaderBinding header;

  public final RelativeLayout rlEvent1;

  public final StkRecycleView recyclerView;

  public MainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout freshLayout, ItemHeaderBinding header, RelativeLayout rlEvent1,
      StkRecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freshLayout = freshLayout;
    this.header = header;
    this.rlEvent1 = rlEvent1;
    this.recyclerView = rvList;
  }

}
