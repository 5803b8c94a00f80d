/*
 * RecyclerView adapter for a list of local videos. Each bind fills one row from a
 * SelectMediaEntity: a thumbnail decoded from the file, then name, duration, size and date.
 */
package ub;

import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jjttj.player.R;
import com.valtaza.picselect.entity.SelectMediaEntity;

import app.databinding.FileItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.TimeUtil;

/**
 * Local video list row: thumbnail, name, duration, size and date.
 */
public class LocalPlayAdapter extends BaseDBRVAdapter<SelectMediaEntity, FileItemBinding> {

    public LocalPlayAdapter() {
        super(R.layout.item_local_play);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<FileItemBinding> holder, SelectMediaEntity item) {
        FileItemBinding binding = holder.getDataBinding();
        // The thumbnail is decoded from the file on every bind. createVideoThumbnail returns null
        // for a file it cannot read, which leaves the image empty.
        binding.ivImage.setImageBitmap(ThumbnailUtils.createVideoThumbnail(item.getPath(), MediaStore.Video.Thumbnails.MINI_KIND));
        binding.tvName.setText(item.getMediaName());
        // Duration is in milliseconds. For example, 65000 shows as 01:05.
        binding.tvTime.setText(TimeUtil.getMmss(item.getDuration()));
        // Size is scaled to a fitting unit with 2 decimals.
        binding.tvSize.setText(ConvertUtils.byte2FitMemorySize(item.getSize(), 2));
        // Date is in milliseconds, shown down to the minute.
        binding.tvCreateTime.setText(TimeUtils.millis2String(item.getDate(), "yyyy-MM-dd HH:mm"));
    }
}
