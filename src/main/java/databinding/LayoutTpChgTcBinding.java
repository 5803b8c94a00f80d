/*
 * Binding for the list of saved lines. The lvLine id maps to slot 1, and mapBindings fills a
 * 2-slot array, with the root at slot 0, that the private constructor reads.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;

import com.jjttj.player.R;

public class LayoutTpChgTcBinding extends TpBaseBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvLine, 1);
    }

    public final ListView lvLine;

    public LayoutTpChgTcBinding(DataBindingComponent bindingComponent, View root) {
        // 2 covers the root and the single mapped list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutTpChgTcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no includes, so this binding has nothing below it to rebind.
        super(bindingComponent, root);
        lvLine = (ListView) bindings[1];
    }
}
