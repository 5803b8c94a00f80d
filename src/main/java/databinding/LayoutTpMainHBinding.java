/*
 * Binding for the horizontal teleprompter layout. Nine view ids map to slots 1 to 9, mapBindings
 * fills a 10-slot array with the root at 0, and the private constructor casts each slot to its
 * field. It matches LayoutTpMainVBinding slot for slot; only scrollView, an AutoHScrollView here,
 * differs.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jjttj.player.R;
import com.valtaza.teleprompter.lib.widget.AutoHScrollView;

public class LayoutTpMainHBinding extends TpBaseBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must match the indexes read in the private constructor; a mismatch
        // gives the wrong view or a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ivRotate, 2);
        sViewsWithIds.put(R.id.ivSetting, 3);
        sViewsWithIds.put(R.id.ivHide, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.ivMove, 6);
        sViewsWithIds.put(R.id.ivScale, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.tvContent, 9);
    }

    public final TextView ivClose;
    public final TextView ivRotate;
    public final TextView ivSetting;
    public final TextView ivHide;
    public final ImageView ivPlay;
    public final TextView ivMove;
    public final TextView ivScale;
    public final AutoHScrollView scrollView;
    public final TextView tvContent;

    public LayoutTpMainHBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutTpMainHBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ivClose = (TextView) bindings[1];
        ivRotate = (TextView) bindings[2];
        ivSetting = (TextView) bindings[3];
        ivHide = (TextView) bindings[4];
        ivPlay = (ImageView) bindings[5];
        ivMove = (TextView) bindings[6];
        ivScale = (TextView) bindings[7];
        // The cast requires the layout's scrollView to be an AutoHScrollView; any other view class
        // there throws ClassCastException.
        scrollView = (AutoHScrollView) bindings[8];
        tvContent = (TextView) bindings[9];
    }
}
