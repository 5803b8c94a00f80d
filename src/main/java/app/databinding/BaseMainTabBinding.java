/*
 * Holds the four tab images of a main screen as public final fields set once through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMainTabBinding extends  ViewDataBinding {

  public final ImageView ivGuess;

  public final ImageView ivHome;

  public final ImageView ivMine;

  public final ImageView ivPrompter;

  /**
   * The image parameters come after the fragment container, in the order of their ids' names.
   */
  public BaseMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment, ImageView ivGuess,
                               ImageView ivHome, ImageView ivMine,
      ImageView ivPrompter) {
    // Each image goes to the field of the same name. All four share the ImageView type, so
    // swapping two arguments still compiles but wires the wrong tab.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuess = ivGuess;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivPrompter = ivPrompter;
  }
}
