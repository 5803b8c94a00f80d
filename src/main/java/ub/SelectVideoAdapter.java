/*
 * RecyclerView adapter for video pick cells. Each bind shows a thumbnail decoded from the file,
 * marks the cell from the item's checked flag and shows the duration.
 */
package ub;

import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jjttj.player.R;
import com.valtaza.picselect.entity.SelectMediaEntity;

import app.databinding.SelectPicItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.TimeUtil;

/**
 * Video pick cell: thumbnail, duration and the pick mark.
 */
public class SelectVideoAdapter extends BaseDBRVAdapter<SelectMediaEntity, SelectPicItemBinding> {

    public SelectVideoAdapter() {
        super(R.layout.item_select_video);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<SelectPicItemBinding> holder, SelectMediaEntity item) {
        SelectPicItemBinding binding = holder.getDataBinding();
        // Decoded again on each bind. An unreadable file yields a null bitmap and an empty image.
        binding.ivSelectPicImage.setImageBitmap(ThumbnailUtils.createVideoThumbnail(item.getPath(), MediaStore.Video.Thumbnails.MINI_KIND));
        // The selected state drives how the pick mark looks, so it must follow isChecked on every
        // rebind of a recycled cell.
        binding.ivSelectPicSelector.setSelected(item.isChecked());
        binding.tvTime.setText(TimeUtil.getMmss(item.getDuration()));
    }
}
