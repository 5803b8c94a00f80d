/*
 * Binding for the font size, font colour and scroll speed controls. sViewsWithIds gives each view
 * id a slot, mapBindings fills a 6-slot array from the root, and the private constructor casts
 * slots 1 to 5 into fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jjttj.player.R;

public class LayoutTpAdjustBinding extends TpBaseBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSize, 1);
        sViewsWithIds.put(R.id.sbSize, 2);
        sViewsWithIds.put(R.id.rgColor, 3);
        sViewsWithIds.put(R.id.tvSpeed, 4);
        sViewsWithIds.put(R.id.sbSpeed, 5);
    }

    public final TextView tvSize;
    public final SeekBar sbSize;
    public final RadioGroup rgColor;
    public final TextView tvSpeed;
    public final SeekBar sbSpeed;

    public LayoutTpAdjustBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is one more than the highest slot, 5. Slot 0 is the root, and the layout has no
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutTpAdjustBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No includes are passed, so TpBaseBinding has nothing to rebind beyond this binding.
        super(bindingComponent, root);
        tvSize = (TextView) bindings[1];
        sbSize = (SeekBar) bindings[2];
        rgColor = (RadioGroup) bindings[3];
        tvSpeed = (TextView) bindings[4];
        sbSpeed = (SeekBar) bindings[5];
    }
}
