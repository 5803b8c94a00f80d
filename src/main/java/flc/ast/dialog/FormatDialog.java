/*
 * Bottom-anchored picker dialog that either edits a file name or lets the user choose one option
 * from a fixed list, then hands the result to a FormatListener. The caller sets the mode with
 * setType, the starting value with setContent and the listener before initView runs, because
 * initView reads both fields to pick the layout and preselect the matching row. Type 6 shows a
 * text field, type 7 shows a horizontal list of video container formats, and types 8, 9 and 10
 * show vertical lists of resolution, bit rate and frame rate names. Row taps update the selection
 * in onItemClick, and the finish button reports it in onClick.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jjttj.player.R;

import app.databinding.FormatPickerBinding;

import flc.ast.bean.FormatBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.media.video.VideoFormat;

import adapter.FormatAdapter;
import adapter.FormatPlayAdapter;

/**
 * 格式弹框
 */
public class FormatDialog extends BaseSmartDialog<FormatPickerBinding> implements View.OnClickListener, OnItemClickListener {
    public FormatDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Mode code read by initView and onClick: 6 file name, 7 container format, 8 resolution, 9 bit
     * rate, 10 frame rate.
     */
    private int currentType;
    /**
     * Starting value; in list modes it is compared with each row name to preselect a row, so it
     * must be non-null there.
     */
    private String currentContent;
    private FormatAdapter mFormatAdapter;
    private FormatPlayAdapter mFormatPlayAdapter;
    private List<FormatBean> mFormatBeanList;
    private FormatListener listener;
    /**
     * Selected row in the vertical FormatAdapter list, while index plays the same role for the
     * horizontal FormatPlayAdapter list; each starts at 0 or at the preselected row.
     */
    private int tmpPos;
    private int index;
    /**
     * Name and VideoFormat of the last tapped row; both stay null until a tap, and onClick relies
     * on that to tell whether the user chose anything.
     */
    private String formatName;
    private VideoFormat videoFormat;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_format;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        // A fresh list on each initView, so rebuilding the view does not append the options twice.
        mFormatBeanList = new ArrayList<>();
        tmpPos = 0;
        index = 0;
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvFinish.setOnClickListener(this);
        if (currentType == 7) {
            mDataBinding.formatList.setVisibility(View.VISIBLE);
            mDataBinding.input.setVisibility(View.GONE);
            mDataBinding.formatList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            mFormatPlayAdapter = new FormatPlayAdapter();
            mDataBinding.formatList.setAdapter(mFormatPlayAdapter);
            mFormatPlayAdapter.setOnItemClickListener(this);
        } else {
            // Type 6 needs no list, so it returns before the option loading and preselection
            // below.
            if (currentType == 6) {
                mDataBinding.formatList.setVisibility(View.GONE);
                mDataBinding.input.setVisibility(View.VISIBLE);
                mDataBinding.title.setText(getContext().getString(R.string.file_name1));
                mDataBinding.input.setText(currentContent);
                return;
            } else {
                mDataBinding.formatList.setVisibility(View.VISIBLE);
                mDataBinding.input.setVisibility(View.GONE);
                mDataBinding.formatList.setLayoutManager(new LinearLayoutManager(getContext()));
                mFormatAdapter = new FormatAdapter();
                mFormatAdapter.type = currentType;
                mDataBinding.formatList.setAdapter(mFormatAdapter);
                mFormatAdapter.setOnItemClickListener(this);
            }
        }
        switch (currentType) {
            case 8:
                //分辨率
                mDataBinding.title.setText(getContext().getString(R.string.resolution_name1));
                getResolutionRatioData();
                break;
            case 9:
                //比特率
                mDataBinding.title.setText(getContext().getString(R.string.bit_rate_name1));
                getBitRateData();
                break;
            case 10:
                //帧率
                mDataBinding.title.setText(getContext().getString(R.string.frame_rate_name1));
                getFrameRateData();
                break;
            case 7:
                //格式
                mDataBinding.title.setText(getContext().getString(R.string.target_format1));
                getFormatData();
                break;
        }
        // Marks the row whose name equals currentContent and points both positions at it. With
        // duplicates the last match wins; with no match no row is marked and both positions stay
        // 0. Example: type 8 with content "1080P" selects row 1.
        for (int i = 0; i < mFormatBeanList.size(); i++) {
            if (currentContent.equals(mFormatBeanList.get(i).getFormatName())) {
                mFormatBeanList.get(i).setSelected(true);
                tmpPos = i;
                index = i;
            }
        }
        // Only the adapter created above for this mode exists, so the list is handed to that one.
        if (currentType == 7) {
            mFormatPlayAdapter.setList(mFormatBeanList);
        } else {
            mFormatAdapter.setList(mFormatBeanList);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvFinish) {
            // A blank or whitespace-only name shows a toast and leaves the dialog open; otherwise
            // the trimmed name is reported with type 6.
            if (currentType == 6) {
                String nameText = mDataBinding.input.getText().toString().trim();
                if (!TextUtils.isEmpty(nameText)) {
                    dismiss();
                    if (null != listener) {
                        listener.onEditConfirm(currentType, nameText);
                    }
                } else {
                    ToastUtils.showShort(getContext().getString(R.string.file_no_empty));
                }
            } else {
                dismiss();
                if (null != listener) {
                    // Without a tap, types 8 to 10 report the preselected row, or row 0, but
                    // videoFormat stays null. Type 7 reports only a tapped format.
                    if (currentType != 7 && formatName == null) {
                        formatName = mFormatBeanList.get(tmpPos).getFormatName();
                    }
                    if (currentType != 7) {
                        listener.onEditConfirm(currentType, formatName);
                    } else if (videoFormat != null) {
                        listener.onSelectFormat(videoFormat);
                    }
                }
            }
        }
    }

    /**
     * For types 8 to 10 only the row names reach the listener, so the VideoFormat attached to each
     * row is never passed on; list order fixes each row's position.
     */
    private void getResolutionRatioData() {
        mFormatBeanList.add(new FormatBean("2k", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("1080P", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("720P", VideoFormat.FLV));
    }

    private void getBitRateData() {
        mFormatBeanList.add(new FormatBean("250", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("2000", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("5000", VideoFormat.FLV));
    }

    private void getFrameRateData() {
        mFormatBeanList.add(new FormatBean("30", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("60", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("90", VideoFormat.FLV));
    }

    /**
     * Used only for type 7, where onSelectFormat receives the tapped row's VideoFormat.
     */
    private void getFormatData() {
        mFormatBeanList.add(new FormatBean("mp4", VideoFormat.MP4));
        mFormatBeanList.add(new FormatBean("avi", VideoFormat.AVI));
        mFormatBeanList.add(new FormatBean("mkv", VideoFormat.MKV));
        mFormatBeanList.add(new FormatBean("mov", VideoFormat.MOV));
        mFormatBeanList.add(new FormatBean("3gp", VideoFormat.THREE_GP));
    }

    /**
     * Moves the single selection: it clears the old row, marks the tapped one and redraws the
     * whole list. Example: with row 1 preselected in type 8, tapping row 2 clears row 1, sets
     * tmpPos to 2 and records "720P".
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof FormatAdapter) {
            mFormatAdapter.getItem(tmpPos).setSelected(false);
            mFormatAdapter.getItem(position).setSelected(true);
            tmpPos = position;
            mFormatAdapter.notifyDataSetChanged();
            formatName = mFormatAdapter.getItem(tmpPos).getFormatName();
            videoFormat = mFormatAdapter.getItem(tmpPos).getVideoFormatType();
        } else if (adapter instanceof FormatPlayAdapter) {
            mFormatPlayAdapter.getItem(index).setSelected(false);
            mFormatPlayAdapter.getItem(position).setSelected(true);
            index = position;
            mFormatPlayAdapter.notifyDataSetChanged();
            formatName = mFormatPlayAdapter.getItem(index).getFormatName();
            videoFormat = mFormatPlayAdapter.getItem(index).getVideoFormatType();
        }
    }

    /**
     * These setters must run before the dialog's view is built, since initView reads their values.
     */
    public void setContent(String currentContent) {
        this.currentContent = currentContent;
    }

    public void setType(int type) {
        this.currentType = type;
    }

    public void setListener(FormatListener listener) {
        this.listener = listener;
    }

    /**
     * onEditConfirm receives the file name for type 6 or the chosen row name for types 8 to 10;
     * onSelectFormat receives the tapped VideoFormat for type 7.
     */
    public interface FormatListener {
        void onEditConfirm(int type, String result);

        void onSelectFormat(VideoFormat format);
    }
}
