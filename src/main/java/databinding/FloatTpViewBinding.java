/*
 * Binding for the main teleprompter overlay. The root includes a vertical layout and a horizontal
 * layout as child bindings in slots 1 and 2, and slot 3 is the small float image. The public
 * constructor maps the layout into a 4-slot array, and the private one casts each slot to its
 * field.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjttj.player.R;

public class FloatTpViewBinding extends TpBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Names, slot indexes and layout ids line up by position, so a change to one array needs
        // the same change in the other two.
        sIncludes.setIncludes(0,
                new String[]{"layout_tp_main_v", "layout_tp_main_h"},
                new int[]{1, 2},
                new int[]{R.layout.layout_tp_main_v, R.layout.layout_tp_main_h});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewFloatSmall, 3);
    }

    public final LayoutTpMainVBinding layoutMainV;
    public final LayoutTpMainHBinding layoutMainH;
    public final ImageView viewFloatSmall;

    public FloatTpViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FloatTpViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing both includes lets TpBaseBinding invalidate and execute them with this binding.
        super(bindingComponent, root, (ViewDataBinding) bindings[1], (ViewDataBinding) bindings[2]);
        layoutMainV = (LayoutTpMainVBinding) bindings[1];
        layoutMainH = (LayoutTpMainHBinding) bindings[2];
        viewFloatSmall = (ImageView) bindings[3];
    }
}
