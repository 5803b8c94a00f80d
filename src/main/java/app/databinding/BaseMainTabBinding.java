package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the four tab images, which subclasses pass from their mapped bindings array.
 */
public abstract class BaseMainTabBinding extends  ViewDataBinding {

  public final ImageView homeImage;

  public final ImageView guessImage;

  public final ImageView prompterImage;

  public final ImageView mineImage;

  /**
   * The image parameters come after the fragment container, in home, guess, prompter, mine order.
   */
  public BaseMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment, ImageView homeImage,
                               ImageView guessImage, ImageView prompterImage,
      ImageView mineImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeImage = homeImage;
    this.guessImage = guessImage;
    this.prompterImage = prompterImage;
    this.mineImage = mineImage;
  }
}
