/*
 * Abstract data-binding base for a video pick cell. It holds three child views: a rounded
 * thumbnail, a pick-mark image and a duration label.
 */
package itembinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Base of the video pick cell (item_select_video): thumbnail, pick mark and duration.
 */
public abstract class ItemSelectVideoBinding extends ViewDataBinding {

    public final RoundImageView ivSelectPicImage;
    public final ImageView ivSelectPicSelector;
    public final TextView tvTime;

    /**
     * A subclass passes in views it has already found. They are stored as given, and the rest goes
     * to ViewDataBinding.
     */
    public ItemSelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           RoundImageView ivSelectPicImage, ImageView ivSelectPicSelector, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectPicImage = ivSelectPicImage;
        this.ivSelectPicSelector = ivSelectPicSelector;
        this.tvTime = tvTime;
    }
}
