/*
 * Holds final references to the views of a format picker: an input field, a list of formats, a
 * title and cancel and finish text views. A concrete subclass passes the views in; etInput is
 * stored as input, rvFormat as formatList and tvTitle as title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;

public abstract class FormatPickerBinding extends ViewDataBinding {
  public final StkEditText input;

  public final RecyclerView formatList;

  public final TextView tvCancel;

  public final TextView tvFinish;

  public final TextView title;

  public FormatPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText etInput, RecyclerView rvFormat, TextView tvCancel, TextView tvFinish,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = etInput;
    this.formatList = rvFormat;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.title = tvTitle;
  }
}
