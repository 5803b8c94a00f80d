/*
 * Collects the settings for a video conversion and hands them to the preview screen. The settings
 * are file name, target format, resolution, bit rate and frame rate. Each row opens a FormatDialog
 * with a numeric type code and the row's current value, stripped of its unit. The dialog echoes
 * the type back to onEditConfirm, which writes the result into the matching field. Choosing a
 * format fills mVideoFormat, and the confirm button will not continue without it.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jjttj.player.R;

import app.databinding.ActivityFormatPlayBinding;

import flc.ast.BaseAc;
import flc.ast.dialog.FormatDialog;

import java.util.Date;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.video.VideoFormat;

import com.blankj.utilcode.util.TimeUtils;

/**
 * 转换页面
 */
public class FormatPlayActivity extends BaseAc<ActivityFormatPlayBinding> {

    /**
     * Must be set by the caller before this screen opens, and is passed on unchanged as the
     * preview's source path.
     */
    public static String formatPlayPath;//视频路径
    /**
     * Stays null until a format is chosen in the dialog.
     */
    public VideoFormat mVideoFormat;//视频格式

    @Override
    public int onCreate() {
        return R.layout.activity_format_play;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Layout);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Layout);
        mDataBinding.tvFormatPlayFrameRate.setText("60" + getString(R.string.format_rate_tips));
        // The default file name is the current time as year, month, day, a dash, then hours,
        // minutes and seconds.
        mDataBinding.tvFileName.setText(TimeUtils.getSafeDateFormat("yyyyMMdd-HHmmss").format(new Date()));

        mDataBinding.header.backImage.setOnClickListener(this);
        mDataBinding.header.titleText.setText(getString(R.string.format_play));

        mDataBinding.ivFormatPlayConfirm.setOnClickListener(this);
        mDataBinding.llFormatPlayTarget.setOnClickListener(this);
        mDataBinding.llFormatPlayResolutionRatio.setOnClickListener(this);
        mDataBinding.llFormatPlayBitRate.setOnClickListener(this);
        mDataBinding.llFormatPlayFrameRate.setOnClickListener(this);
        mDataBinding.llFileName.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.llFileName) {
            showDialogFormat(6, mDataBinding.tvFileName.getText().toString());
        } else if (id == R.id.llFormatPlayTarget) {
            // The suffix shown for the target format has its dots removed before the dialog
            // receives it.
            showDialogFormat(7, mDataBinding.tvFormatPlayTarget.getText().toString().replace(".", ""));
        } else if (id == R.id.llFormatPlayResolutionRatio) {
            showDialogFormat(8, mDataBinding.tvFormatPlayResolutionRatio.getText().toString());
        } else if (id == R.id.llFormatPlayBitRate) {
            // Units are stripped before the value goes to the dialog and added back in
            // onEditConfirm. "800kb/s" is sent as "800", and a result of "1200" is shown as
            // "1200kb/s".
            String rateBit = mDataBinding.tvFormatPlayBitRate.getText().toString().replace("kb/s", "");
            showDialogFormat(9, rateBit);
        } else if (id == R.id.llFormatPlayFrameRate) {
            String rateFrame = mDataBinding.tvFormatPlayFrameRate.getText().toString().replace(getString(R.string.format_rate_tips), "");
            showDialogFormat(10, rateFrame);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // A missing format only shows a notice. Otherwise the settings reach VideoPreviewActivity
        // through its static fields, with type 2 marking a format conversion.
        if (v.getId() == R.id.ivFormatPlayConfirm) {
            if (mVideoFormat == null) {
                ToastUtils.showShort(R.string.select_target_format_tips);
                return;
            }
            VideoPreviewActivity.resultPath = formatPlayPath;
            VideoPreviewActivity.sType = 2;
            VideoPreviewActivity.sFileName = mDataBinding.tvFileName.getText().toString();
            VideoPreviewActivity.mVideoFormat = mVideoFormat;
            startActivity(VideoPreviewActivity.class);
        }
    }

    private void showDialogFormat(int type, String defaultText) {
        FormatDialog formatDialog = new FormatDialog(mContext);
        formatDialog.setListener(new FormatDialog.FormatListener() {

            @Override
            public void onEditConfirm(int type, String result) {
                // The type codes match those passed from onClick: 6 is the file name, 7 the
                // target, 8 the resolution, 9 the bit rate and 10 the frame rate. Any other code
                // changes nothing.
                if (type == 6) {
                    mDataBinding.tvFileName.setText(result);
                } else if (type == 7) {
                    mDataBinding.tvFormatPlayTarget.setText(result);
                } else if (type == 8) {
                    mDataBinding.tvFormatPlayResolutionRatio.setText(result);
                } else if (type == 9) {
                    mDataBinding.tvFormatPlayBitRate.setText(result + "kb/s");
                } else if (type == 10) {
                    mDataBinding.tvFormatPlayFrameRate.setText(result + getString(R.string.format_rate_tips));
                }
            }

            @Override
            public void onSelectFormat(VideoFormat videoFormat) {
                // A chosen format both sets the value needed for confirm and replaces the target
                // text with the format's suffix.
                mVideoFormat = videoFormat;
                mDataBinding.tvFormatPlayTarget.setText(videoFormat.getSuffix());
            }
        });
        formatDialog.setType(type);
        formatDialog.setContent(defaultText);
        formatDialog.show();
    }
}
