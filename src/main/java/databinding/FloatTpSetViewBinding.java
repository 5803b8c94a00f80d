/*
 * Binding for the settings overlay layout. The root includes the adjust layout and the line choice
 * layout as child bindings in slots 1 and 2, and slot 3 holds the close view. The public
 * constructor has mapBindings fill a 4-slot array from the layout, and the private one casts each
 * slot to its field.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjttj.player.R;

public class FloatTpSetViewBinding extends TpBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Include tags on view 0, the root: each name goes with the slot index and layout id at
        // the same position in the other two arrays.
        sIncludes.setIncludes(0,
                new String[]{"layout_tp_adjust", "layout_tp_chg_tc"},
                new int[]{1, 2},
                new int[]{R.layout.layout_tp_adjust, R.layout.layout_tp_chg_tc});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 3);
    }

    public final LayoutTpAdjustBinding layoutAdjust;
    public final LayoutTpChgTcBinding layoutChgTc;
    public final TextView ivClose;

    public FloatTpSetViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FloatTpSetViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Also passes the two includes to TpBaseBinding, so they are marked dirty and rebound
        // along with this binding.
        super(bindingComponent, root, (ViewDataBinding) bindings[1], (ViewDataBinding) bindings[2]);
        layoutAdjust = (LayoutTpAdjustBinding) bindings[1];
        layoutChgTc = (LayoutTpChgTcBinding) bindings[2];
        ivClose = (TextView) bindings[3];
    }
}
