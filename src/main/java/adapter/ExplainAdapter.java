package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jjttj.player.R;

import app.databinding.RatedItemDetailBinding;

import stark.common.api.StkResBean;
import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Film commentaries: name, stars (score out of 10 shown as 5 stars), score and description. The
 * cover is the layout's placeholder.
 */
public class ExplainAdapter extends BaseDBRVAdapter<StkResBean, RatedItemDetailBinding> {

    public ExplainAdapter() {
        super(R.layout.item_explain);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<RatedItemDetailBinding> holder, StkResBean item) {
        RatedItemDetailBinding binding = holder.getDataBinding();
        binding.nameView.setText(item.getName());
        binding.ratingBar.setRating(item.getScore() / 2);
        binding.scoreView.setText(String.valueOf(item.getScore()));
        binding.descView.setText(item.getDesc());
    }
}
