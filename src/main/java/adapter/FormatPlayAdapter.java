/*
 * Binds each FormatBean into item_text, with its name as the text and its selected flag as the
 * view's selected state.
 */
package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jjttj.player.R;

import app.databinding.TextOnlyItemBinding;

import flc.ast.bean.FormatBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Horizontal list of target formats; the marked one shows selected.
 */
public class FormatPlayAdapter extends BaseDBRVAdapter<FormatBean, TextOnlyItemBinding> {

    public FormatPlayAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<TextOnlyItemBinding> holder, FormatBean item) {
        holder.getDataBinding().textView.setText(item.getFormatName());
        // Selection is read from the bean at each bind, so the highlight moves only when the list
        // is refreshed after the flag changes.
        holder.getDataBinding().textView.setSelected(item.isSelected());
    }
}
