/*
 * Finds the quiz screen's four views by id, hands them to QuizBinding and keeps one dirty flag for
 * the binding lifecycle. Here slots and constructor parameters line up one to one, from ivCancel
 * at slot 1 to tvNext at slot 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjttj.player.R;

public class QuizBindingImpl extends QuizBinding {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCancel, 1);
        sViewsWithIds.put(R.id.tvAnswer, 2);
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.tvNext, 4);
    }

    public QuizBindingImpl(DataBindingComponent bindable, View root) {
        // Five slots are needed: the root LinearLayout at slot 0, whose tag is cleared, plus the
        // four mapped views.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 5, null, sViewsWithIds));
    }
    private QuizBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable, root, 0
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.StkTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (stark.common.basic.view.StkTextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the initial all-ones value, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a rebind only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
