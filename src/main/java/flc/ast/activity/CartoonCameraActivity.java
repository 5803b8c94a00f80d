/*
 * Records video from a camera preview, shows a running seconds counter while recording, and opens
 * the preview screen with the saved file. A tap on the record control toggles mIsClick. When the
 * toggle turns on, recording starts to a new work-directory file, and when it turns off, recording
 * stops. The camera's recording-start and recording-end events drive the control's selected state
 * and the timer. mHandler, mRecordTime and mUpdateRecordTimeTask share the timer state and must
 * all be used on the main thread.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;

import com.otaliastudios.cameraview.controls.Facing;

import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import com.jjttj.player.R;
import com.otaliastudios.cameraview.VideoResult;

import app.databinding.CameraBinding;

import flc.ast.BaseAc;

import java.io.File;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * 卡通摄影页面
 */
public class CartoonCameraActivity extends BaseAc<CameraBinding> {

    /**
     * True while a recording has been requested and not yet stopped by a second tap.
     */
    private boolean mIsClick;
    private Handler mHandler;
    /**
     * Whole seconds since the current recording started, reset to 0 on each start.
     */
    private int mRecordTime;

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_cartoon_camera;
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        initCameraView();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.videoShot.setOnClickListener(this);
        mDataBinding.ivReversal.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the timer label whenever the screen comes back, such as on return from the
        // preview screen.
        mDataBinding.recordTime.setText(getString(R.string.init_time));
    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly are ignored, so a double tap cannot toggle recording twice.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.ivReversal) {
            clickSwitchCamera();
        } else if (id == R.id.ivVideoShot) {
            mIsClick = !mIsClick;
            if (!mIsClick) {
                mDataBinding.cameraView.stopVideo();
            } else {
                clickTakeVideo();
            }
        } else {
            super.onClick(v);
        }
    }

    private void clickTakeVideo() {
        String videoFilePath = WorkPathUtil.generateVideoFilePath(null);
        // Recording is skipped when no output path can be generated. In that case mIsClick is
        // still flipped, so the next tap only calls stopVideo.
        if (videoFilePath != null) {
            mDataBinding.cameraView.takeVideo(new File(videoFilePath));
        }
    }

    private void clickSwitchCamera() {
        if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
            mDataBinding.cameraView.setFacing(Facing.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(Facing.BACK);
        }
    }

    private void initCameraView() {
        // Binds the camera to this activity's lifecycle, so it opens and closes with the screen.
        mDataBinding.cameraView.setLifecycleOwner(this);
        int widthPixels = DensityUtil.getWith(this);
        // The two selectors are combined with and, so a picture size must fit within the screen's
        // area and have exactly the screen's width. On a 1080x2340 screen, the area cap is
        // 2,527,200 pixels and the width must be 1080.
        int maxNum = DensityUtil.getHeight(this) * widthPixels;
        SizeSelector areaSize = SizeSelectors.maxArea(maxNum);
        SizeSelector widthSize = SizeSelectors.withFilter(size -> size.getWidth() == widthPixels);
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(areaSize, widthSize));
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraError(CameraException exception) {
            }

            @Override
            public void onVideoTaken(VideoResult result) {
                // Type 3 tells the preview screen that the file came from the camera.
                VideoPreviewActivity.sType = 3;
                File videoFile = result.getFile();
                if (videoFile == null) {
                    throw new RuntimeException("File is only available when takeVideo(File) is used.");
                }
                VideoPreviewActivity.resultPath = videoFile.getPath();
                startActivity(VideoPreviewActivity.class);
            }

            @Override
            public void onVideoRecordingStart() {
                mDataBinding.videoShot.setSelected(true);
                mDataBinding.recordTime.setBackgroundColor(Color.parseColor("#F6C418"));
                startRecordTime();
            }

            @Override
            public void onVideoRecordingEnd() {
                mDataBinding.videoShot.setSelected(false);
                mDataBinding.recordTime.setBackgroundColor(Color.parseColor("#979797"));
                stopRecordTime();
            }
        });
    }

    private void startRecordTime() {
        mRecordTime = 0;
        // Removes any pending tick before scheduling, so a repeated start cannot run two tickers
        // at once. The first tick comes one second after the start.
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000);
    }

    private void stopRecordTime() {
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    private final Runnable mUpdateRecordTimeTask = new Runnable() {
        public void run() {
            // Each tick adds one second and reschedules itself until stopRecordTime removes it.
            // After 65 ticks, 65000 ms is formatted for the label.
            mRecordTime++;
            String recordingTime = TimeUtil.getMmss((long) mRecordTime * 1000);
            mDataBinding.recordTime.setText(" " + recordingTime);
            mHandler.postDelayed(mUpdateRecordTimeTask, 1000);
        }
    };
}
