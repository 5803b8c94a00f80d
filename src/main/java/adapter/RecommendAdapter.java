package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jjttj.player.R;

import app.databinding.RatingItemBinding;

import stark.common.api.StkResBean;
import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Film recommendations: name, stars (score out of 10 shown as 5 stars) and score. The cover is the
 * layout's placeholder.
 */
public class RecommendAdapter extends BaseDBRVAdapter<StkResBean, RatingItemBinding> {

    public RecommendAdapter() {
        super(R.layout.item_recommend);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<RatingItemBinding> holder, StkResBean item) {
        RatingItemBinding binding = holder.getDataBinding();
        binding.tvName.setText(item.getName());
        binding.ratingbar.setRating(item.getScore() / 2);
        binding.tvScore.setText(String.valueOf(item.getScore()));
    }
}
