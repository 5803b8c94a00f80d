/*
 * Lists the device's videos in one of two modes picked by the static sTitle, which must be set
 * before launch. In one mode a tap plays the video in VideoPlayActivity. In the other the user
 * checks a single video, and the next button hands its path to FormatPlayActivity. Loading runs
 * through RxUtil behind a progress dialog, and the result goes to whichever adapter initView
 * created for the same title.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jjttj.player.R;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import com.blankj.utilcode.util.FileUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.utils.RxUtil;

import ub.LocalPlayAdapter;
import ub.SelectVideoAdapter;

import va.MediaLoader;

import app.databinding.BaseRecycleBinding;

/**
 * 本地播放或选择视频
 */
public class LocalPlayActivity extends BaseAc<BaseRecycleBinding> {

    /**
     * Chooses both the layout built in initView and the adapter filled in getData; it is also
     * shown as the screen title.
     */
    public static String sTitle;
    private LocalPlayAdapter mLocalPlayAdapter;
    private SelectVideoAdapter mSelectVideoAdapter;
    private String mSelectPath;
    /**
     * Position of the currently checked video in select mode; starts at 0.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_local_play;
    }

    private void getData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> entityList = MediaLoader.loadVideos(mContext, 2);
                // 去掉文件已不存在的条目
                for (int i = 0; i < entityList.size(); i++) {
                    SelectMediaEntity entity = entityList.get(i);
                    if (!FileUtils.isFileExists(entity.getPath())) {
                        // Stepping i back after a removal makes the loop re-check the index the
                        // next element slid into. With entries 1 and 2 both missing, removing 1
                        // moves the old 2 to index 1, and i-- lets it be tested too.
                        entityList.remove(i);
                        i--;
                    }
                }
                emitter.onNext(entityList);
            }

            @Override
            public void accept(List<SelectMediaEntity> mediaEntities) {
                switch (sTitle) {
                    case "本地视频":
                        mLocalPlayAdapter.setList(mediaEntities);
                        break;
                    case "选择视频":
                        mSelectVideoAdapter.setList(mediaEntities);
                        break;
                }
                // The loading dialog opened at the start of getData is closed here, after the list
                // is set.
                dismissDialog();
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.headerItem.backImage.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.headerItem.titleText.setText(sTitle);
        switch (sTitle) {
            case "本地视频":
                mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
                mLocalPlayAdapter = new LocalPlayAdapter();
                mDataBinding.rvVideo.setAdapter(mLocalPlayAdapter);
                mLocalPlayAdapter.setOnItemClickListener(this);
                // The next bar is hidden in play mode, since it only serves picking a video.
                mDataBinding.rlNext.setVisibility(View.GONE);
                break;
            case "选择视频":
                mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
                mSelectVideoAdapter = new SelectVideoAdapter();
                mDataBinding.rvVideo.setAdapter(mSelectVideoAdapter);
                mSelectVideoAdapter.setOnItemClickListener(this);
                mDataBinding.rlNext.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivNext) {
            startConfirmActivity();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, final int pos) {
        if (adapter instanceof LocalPlayAdapter) {
            VideoPlayActivity.videoPlayUrl = mLocalPlayAdapter.getItem(pos).getPath();
            VideoPlayActivity.videoPlayTitle = mLocalPlayAdapter.getItem(pos).getMediaName();
            startActivity(VideoPlayActivity.class);
        } else if (adapter instanceof SelectVideoAdapter) {
            SelectMediaEntity entity = mSelectVideoAdapter.getItem(pos);
            // Single choice: the previously checked item is cleared before the tapped one is
            // checked. Before any choice tmpPos is 0, so the first tap clears item 0's flag, which
            // is set again if item 0 was the one tapped.
            mSelectVideoAdapter.getItem(tmpPos).setChecked(false);
            entity.setChecked(true);
            tmpPos = pos;
            mSelectVideoAdapter.notifyDataSetChanged();
            mSelectPath = entity.getPath();
        }
    }

    private void startConfirmActivity() {
        // Nothing is picked until a select-mode item is tapped, so until then the next button only
        // shows a hint.
        if (TextUtils.isEmpty(mSelectPath)) {
            ToastUtils.showShort(R.string.select_tips);
            return;
        }
        FormatPlayActivity.formatPlayPath = mSelectPath;
        startActivity(FormatPlayActivity.class);
        // This screen closes after FormatPlayActivity starts, so going back from there does not
        // return to the picker.
        finish();
    }

}
