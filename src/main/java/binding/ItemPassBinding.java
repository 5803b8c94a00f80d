/*
 * Abstract base holding one pass tile's lock icon, tile layout and number text.
 * ItemPassBindingImpl passes them in the order ivLock, rlPass, tvNumber, so this parameter order
 * must stay in step with it.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of one pass tile (item_pass): the lock, the tile and the pass number.
 */
public abstract class ItemPassBinding extends ViewDataBinding {
    public final ImageView ivLock;
    public final StkRelativeLayout rlPass;
    public final StkTextView tvNumber;

    public ItemPassBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivLock, StkRelativeLayout rlPass, StkTextView tvNumber) {
        super(bindingComponent, root, localFieldCount);
        this.ivLock = ivLock;
        this.rlPass = rlPass;
        this.tvNumber = tvNumber;
    }
}
