/*
 * RecyclerView adapter for saved TaiciBean lines. Each row shows the content text and the creation
 * time.
 */
package ub;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jjttj.player.R;
import com.valtaza.teleprompter.lib.db.TaiciBean;

import app.databinding.TimeLineItemBinding;
import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * The saved lines: text, save time, and a delete button (ivDel) for SlideRecyclerView to reveal.
 */
public class MyLineAdapter extends BaseDBRVAdapter<TaiciBean, TimeLineItemBinding> {
    public MyLineAdapter() {
        super(R.layout.item_my_line);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<TimeLineItemBinding> holder, TaiciBean item) {
        TimeLineItemBinding binding = holder.getDataBinding();
        binding.tvLine.setText(item.getContent());
        // createTime is in milliseconds, formatted with TimeUtils' default pattern.
        binding.tvTime.setText(TimeUtils.millis2String(item.getCreateTime()));
    }
}
