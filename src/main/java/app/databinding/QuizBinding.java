/*
 * Holds final references to a quiz screen's views: a cancel image, an answer label and back and
 * next text views. A concrete subclass finds them in the layout and passes them to the
 * constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class QuizBinding extends ViewDataBinding {
  public final ImageView ivCancel;

  public final StkTextView tvAnswer;

  public final TextView tvBack;

  public final StkTextView tvNext;

  public QuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, StkTextView tvAnswer, TextView tvBack, StkTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.tvAnswer = tvAnswer;
    this.tvBack = tvBack;
    this.tvNext = tvNext;
  }
}
