/*
 * Previews a finished video stored at the static resultPath in a VideoView, with a seek bar
 * counted in whole seconds and a ticker that refreshes the time label and bar every 500 ms. The
 * caller fills the static fields before launch, and they decide what Save does. After storage
 * permission is granted, sType 2 converts the file to mVideoFormat, renames the output to
 * sFileName plus the format suffix and copies it to public storage. Any other sType copies
 * resultPath as it is, then closes every CartoonCameraActivity and this screen. The Handler that
 * drives the ticker is made in setPlayer, so startTime and stopTime depend on initData having run.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.jjttj.player.R;

import app.databinding.ActivityVideoPreviewBinding;

import convert.FormatCallback;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import com.blankj.utilcode.util.FileUtils;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

import provider.FormatServiceHolder;

/**
 * 视频预览
 */
public class VideoPreviewActivity extends BaseAc<ActivityVideoPreviewBinding> {

    /**
     * Decides whether onStop halts the ticker; onDestroy halts it either way.
     */
    public static boolean isVideo;
    /**
     * The value 2 selects conversion on save; any other value saves the preview file unchanged.
     */
    public static int sType;
    /**
     * Target of the conversion; its suffix is appended to sFileName both for the rename and for
     * the copied path.
     */
    public static VideoFormat mVideoFormat;
    /**
     * Base name without extension, for example "clip", which becomes "clip.mp4" for an ".mp4"
     * suffix.
     */
    public static String sFileName;
    public static String resultPath;

    private Handler mHandler;
    /**
     * Duration of resultPath in milliseconds, divided by 1000 for the seek bar and formatted by
     * TimeUtil for the label.
     */
    private long videoLength = 0;

    /**
     * Updates the label and the bar from the current position, then reposts itself, so it runs
     * until stopTime removes it. The bar value uses integer division: a position of 2750 ms gives
     * progress 2.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    protected int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    protected void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.statView);
        mDataBinding.headerBinding.titleText.setText(getText(R.string.preview_save));
        mDataBinding.headerBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_OK is returned on back whether or not anything was saved.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        // The activity itself is the listener; onClickCallback below tells these two views apart
        // by id.
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setPlayer();
    }

    private void setPlayer() {
        videoLength = MediaUtil.getDuration(resultPath);
        mHandler = new Handler();
        // The bar maximum is truncated to whole seconds: a 95 400 ms video gives a maximum of 95
        // and a total label of 01:35.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // progress is in seconds, seekTo expects milliseconds
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });
        mDataBinding.videoView.setVideoPath(resultPath);
        // Puts the video at 1 ms, the same position the completion handler rewinds to.
        mDataBinding.videoView.seekTo(1);
        // When playback ends, the view resets to its starting state (00:00, bar at 0, play icon
        // shown, rewound to 1 ms) and the ticker stops, so the next tap on play starts from the
        // beginning.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvCurrentTime.setText("00:00");
                mDataBinding.seekBar.setProgress(0);
                mDataBinding.ivVideoPlay.setVisibility(View.VISIBLE);
                mp.seekTo(1);
                stopTime();
            }
        });
    }

    private void startTime() {
        // post runs the ticker at once; it then repeats itself every 500 ms.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The ticker is stopped here only when isVideo is set. Otherwise it keeps posting after
        // the activity stops, until onDestroy.
        if (isVideo) {
            stopTime();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTime();
    }

    private void saveVideo() {
        // The progress dialog opens at 0 %; format_loading takes the number and the percent sign
        // as its two arguments.
        showDialog(getString(R.string.format_loading, 0, "%"));
        FormatServiceHolder.service.convertVideo(resultPath, mVideoFormat, new FormatCallback() {
            @Override
            public void onFailure(String errorMsg) {
                dismissDialog();
                ToastUtils toast = ToastUtils.make();
                toast.setGravity(Gravity.CENTER, 0, 0);
                String message;
                try {
                    message = Utils.getApp().getString(R.string.format_fail);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    // If the string resource cannot be found, the toast shows the resource id
                    // number as text.
                    message = String.valueOf(R.string.format_fail);
                }
                toast.show(message);
            }

            @Override
            public void onProgress(int progress) {
                // Each progress report calls showDialog again with the new percentage.
                showDialog(getString(R.string.format_loading, progress, "%"));
            }

            @Override
            public void onSuccess(String filePath) {
                // doBackground emits whether the rename worked, and accept receives that value.
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    // sFileName is captured when conversion succeeds, so a later change to the
                    // static field does not affect this save.
                    public String fileName = sFileName;

                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        String path = filePath;
                        String newName = fileName + mVideoFormat.getSuffix();
                        File file = FileUtils.getFileByPath(path);
                        boolean success = false;
                        // The rename fails if the converted file is missing, the new name is
                        // blank, or a file with the target name already exists. If the output
                        // already has the target name, that counts as success with no rename.
                        if (file != null && file.exists() && !StringUtils.isSpace(newName)) {
                            if (!newName.equals(file.getName())) {
                                // The renamed file stays in the converted file's folder:
                                // "/data/x/out1.mp4" with name "clip" and suffix ".mp4" becomes
                                // "/data/x/clip.mp4".
                                File newFile = new File(file.getParent() + File.separator + newName);
                                if (!newFile.exists() && file.renameTo(newFile)) {
                                    success = true;
                                }
                            } else {
                                success = true;
                            }
                        }
                        emitter.onNext(success);
                    }

                    @Override
                    public void accept(Boolean aBoolean) {
                        // A failed rename leaves no file under the chosen name to copy.
                        if (!aBoolean) {
                            dismissDialog();
                            ToastUtils.showShort(R.string.format_fail);
                            return;
                        }
                        String newFilePath = filePath;
                        // folder part of the path, including the trailing separator
                        String folderPath;
                        int lastIndexOf;
                        // The folder is everything up to and including the last separator. For
                        // "/data/x/out1.mp4" that is "/data/x/", which rebuilds
                        // "/data/x/clip.mp4", the same file the rename produced. A path with no
                        // separator gives an empty folder.
                        if (!StringUtils.isSpace(newFilePath) && (lastIndexOf = newFilePath.lastIndexOf(File.separator)) != -1) {
                            folderPath = newFilePath.substring(0, lastIndexOf + 1);
                        } else {
                            folderPath = "";
                        }
                        newFilePath = folderPath + fileName + mVideoFormat.getSuffix();
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, newFilePath);
                        ToastUtils.showShort(R.string.format_success);
                        dismissDialog();
                    }
                });
            }
        });
    }

    private void saveLoc() {
        showDialog(getString(R.string.saving));
        // The saving dialog stays up for one second before the copy begins.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, resultPath);
                        // The empty string only signals that the copy has finished.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_success);
                        // Every CartoonCameraActivity still open is closed without a transition,
                        // and then this screen, so the user does not land back on the camera.
                        List<Activity> list = ActivityUtils.getActivityList();
                        for (Activity activity : list) {
                            if (activity.getClass().equals(CartoonCameraActivity.class)) {
                                activity.finish();
                                activity.overridePendingTransition(0, 0);
                            }
                        }
                        finish();
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                // Saving runs only from onGranted; if permission is refused, nothing happens here.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.req_storage_permission_desc2))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                if (sType == 2) {
                                    saveVideo();
                                } else {
                                    saveLoc();
                                }
                            }
                        })
                        .request();
                break;
            case R.id.ivVideoPlay:
                // Play and pause toggle on isPlaying: the play icon shows only while paused, and
                // the ticker runs only while playing.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setVisibility(View.VISIBLE);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setVisibility(View.INVISIBLE);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }
}
