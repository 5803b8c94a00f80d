/*
 * RecyclerView adapter for the answer row. Each slot is a fixed 48 dp square showing its filled
 * letter or nothing. isAllFilled and getAnswer both walk getValidData in list order, so null
 * entries are ignored by both.
 */
package ub;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jjttj.player.R;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TextOnlyBinding;
import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * The answer row: one slot per answer character, showing the letter filled in or empty.
 */
public class GuessSelOptionAdapter extends BaseDBRVAdapter<GuessSelOption, TextOnlyBinding> {

    public GuessSelOptionAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseDataBindingHolder<TextOnlyBinding> holder, int viewType) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Fixed pixel size from 48 dp, whatever the row's width or slot count.
        lp.width = lp.height = SizeUtils.dp2px(48);
        holder.getDataBinding().textView.setGravity(Gravity.CENTER);
        holder.getDataBinding().textView.setTextColor(Color.BLACK);
        holder.getDataBinding().textView.setBackgroundResource(R.drawable.gt_slot_bg);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<TextOnlyBinding> holder, GuessSelOption item) {
        // An unfilled slot shows an empty string. item.option is read only when hasFilled is true.
        holder.getDataBinding().textView.setText(item.hasFilled() ? item.option.content : "");
    }

    public List<GuessSelOption> getValidData() {
        List<GuessSelOption> list = new ArrayList<>();
        for (GuessSelOption option : getData()) {
            if (option != null) list.add(option);
        }
        return list;
    }

    /**
     * Also true for a row with no slots, since the loop then never finds an empty one.
     */
    public boolean isAllFilled() {
        for (GuessSelOption option : getValidData()) {
            if (!option.hasFilled()) return false;
        }
        return true;
    }

    /**
     * Joins the filled slots in order and skips empty ones. Slots A, empty, C give "AC", so only a
     * full row yields one letter per slot.
     */
    public String getAnswer() {
        StringBuilder sb = new StringBuilder();
        for (GuessSelOption option : getValidData()) {
            if (option.hasFilled()) sb.append(option.option.content);
        }
        return sb.toString();
    }
}
