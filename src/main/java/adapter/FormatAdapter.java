package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jjttj.player.R;

import app.databinding.FormatNameBinding;

import flc.ast.bean.FormatBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Vertical list of the format dialog; the marked row shows selected.
 */
public class FormatAdapter extends BaseDBRVAdapter<FormatBean, FormatNameBinding> {

    /**
     * The dialog type: 9 (bit rate) and 10 (frame rate) show their unit after the value.
     */
    public int type;

    public FormatAdapter() {
        super(R.layout.item_format);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<FormatNameBinding> holder, FormatBean item) {
        FormatNameBinding binding = holder.getDataBinding();
        String unit = type == 9 ? "kb/s" : type == 10 ? getContext().getString(R.string.format_rate_tips) : "";
        binding.titleText.setText(item.getFormatName() + unit);
        binding.titleText.setSelected(item.isSelected());
    }
}
