/*
 * Lets the user type a video address and opens VideoPlayActivity with it. The address travels
 * through the static VideoPlayActivity.videoPlayUrl field rather than the intent.
 */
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


    @Override
    public int onCreate() {
        return R.layout.activity_link_play;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Layout);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Layout);
        mDataBinding.headerItem.backImage.setOnClickListener(this);
        mDataBinding.playVideoText.setOnClickListener(this);
        mDataBinding.headerItem.titleText.setText(R.string.link_play);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back image finishes this screen directly; other clicks go to the base class.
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
            // Surrounding spaces are trimmed, and the field is assigned before startActivity so
            // the player can read it when it starts.
            VideoPlayActivity.videoPlayUrl = mDataBinding.inputEdit.getText().toString().trim();
            startActivity(VideoPlayActivity.class);
        }
    }
}
