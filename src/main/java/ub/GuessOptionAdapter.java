/*
 * RecyclerView adapter for letter options in a grid of the given column count. Each cell is sized
 * once when its holder is created: full cell width and a height of the DensityUtil.getWith length
 * divided by the columns. Each bind shows the option's text and hides it while the option is
 * selected. getValidData gives the non-null options.
 */
package ub;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jjttj.player.R;
import com.valtaza.guesstv.lib.module.bean.GuessOption;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TextOnlyBinding;
import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.DensityUtil;

/**
 * Letter options, square tiles in a grid of the given columns. A selected letter (sitting in an
 * answer slot) is hidden and takes no clicks until its slot is cleared.
 */
public class GuessOptionAdapter extends BaseDBRVAdapter<GuessOption, TextOnlyBinding> {
    private final int mColumns;

    public GuessOptionAdapter(int columns) {
        super(R.layout.item_text);
        mColumns = columns;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseDataBindingHolder<TextOnlyBinding> holder, int viewType) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Splits the length evenly per column. For example, 1080 with 6 columns gives 180 px per
        // tile. columns must be non-zero or this divides by zero.
        lp.height = DensityUtil.getWith(getContext()) / mColumns;
        holder.getDataBinding().textView.setGravity(Gravity.CENTER);
        holder.getDataBinding().textView.setTextColor(Color.BLACK);
        holder.getDataBinding().textView.setBackgroundResource(R.drawable.gt_option_bg);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<TextOnlyBinding> holder, GuessOption item) {
        holder.getDataBinding().textView.setText(item.content);
        // INVISIBLE rather than GONE keeps the tile's space, so the grid does not shift when a
        // letter is used.
        holder.getDataBinding().textView.setVisibility(item.isSelected() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Returns a new list without null entries. getData itself is left unchanged.
     */
    public List<GuessOption> getValidData() {
        List<GuessOption> list = new ArrayList<>();
        for (GuessOption option : getData()) {
            if (option != null) list.add(option);
        }
        return list;
    }
}
