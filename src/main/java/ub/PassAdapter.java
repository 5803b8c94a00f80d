/*
 * RecyclerView adapter for pass tiles in a grid of the given column count. Each tile's height is
 * the DensityUtil.getWith length divided by the columns. Each bind compares the tile's id with the
 * highest pass stored for the guess type.
 */
package ub;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jjttj.player.R;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;

import binding.ItemPassBinding;
import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.DensityUtil;

/**
 * Pass tiles, square in a grid of the given columns; passes above the highest unlocked one show
 * the lock.
 */
public class PassAdapter extends BaseDBRVAdapter<TvActorBean, ItemPassBinding> {
    private final int mColumns;
    private final GuessType mGuessType;

    public PassAdapter(int columns, GuessType guessType) {
        super(R.layout.item_pass);
        mColumns = columns;
        mGuessType = guessType;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseDataBindingHolder<ItemPassBinding> holder, int viewType) {
        // columns must be non-zero. With 4 columns and a length of 1080, each tile is 270 px high.
        holder.itemView.getLayoutParams().height = DensityUtil.getWith(getContext()) / mColumns;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPassBinding> holder, TvActorBean item) {
        // Read on every bind, so notifying the adapter after the stored pass rises updates the
        // locks.
        int maxPass = GtPrefUtil.getPass(mGuessType);
        ItemPassBinding binding = holder.getDataBinding();
        binding.tvNumber.setText(String.valueOf(item.id));
        // Only ids above the stored pass are locked. With a stored pass of 3, tiles 1 to 3 are
        // open and 4 onward show the lock.
        binding.ivLock.setVisibility(item.id > maxPass ? View.VISIBLE : View.GONE);
    }
}
