/*
 * Holds the eleven views of a guessing screen as public final fields, among them two recycler
 * views and a pair of page controls. A subclass supplies them once through the constructor, and
 * callers then reach each view directly. The class adds no state or behaviour beyond what
 * ViewDataBinding provides.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class BaseGuessBinding extends  ViewDataBinding {

  public final ImageView backImage;

  public final RoundImageView guessImage;

  public final StkTextView nextPageImage;

  public final StkTextView prePageImage;

  public final ImageView promptImage;

  public final RelativeLayout event1Layout;

  public final RelativeLayout event5Layout;

  public final StkRecycleView optionRecycler;

  public final StkRecycleView selOptionRecycler;

  public final TextView passNumText;

  public final TextView titleText;

  /**
   * ViewDataBinding receives the component, root and observed-field count first. The views are
   * then stored by position, so swapping the two recycler arguments or the two page-control
   * arguments would compile yet wire the wrong views.
   */
  public BaseGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, RoundImageView guessImage, StkTextView nextPageImage,
      StkTextView prePageImage, ImageView promptImage, RelativeLayout event1Layout,
      RelativeLayout event5Layout, StkRecycleView optionRecycler,
      StkRecycleView selOptionRecycler, TextView passNumText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.guessImage = guessImage;
    this.nextPageImage = nextPageImage;
    this.prePageImage = prePageImage;
    this.promptImage = promptImage;
    this.event1Layout = event1Layout;
    this.event5Layout = event5Layout;
    this.optionRecycler = optionRecycler;
    this.selOptionRecycler = selOptionRecycler;
    this.passNumText = passNumText;
    this.titleText = titleText;
  }
}
