package flc.ast.activity;

import android.view.View;

import com.jjttj.player.R;

import flc.ast.BaseAc;

import stark.common.basic.event.EventStatProxy;

import app.databinding.BaseInputBinding;

/**
 * 在线播放
 */
public class LinkPlayActivity extends BaseAc<BaseInputBinding> {


    /**
     * Plays a URL typed by the user.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_link_play;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.includeTitle.backImage.setOnClickListener(this);
        mDataBinding.tvPlayVideo.setOnClickListener(this);
        mDataBinding.includeTitle.titleText.setText(R.string.link_play);
    }

    @Override
    public void initData() {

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
        if (id == R.id.tvPlayVideo) {
            // The URL is trimmed and handed over through a static field, which must be set before
            // the player starts.
            VideoPlayActivity.videoPlayUrl = mDataBinding.etUrl.getText().toString().trim();
            startActivity(VideoPlayActivity.class);
        }
    }
}
