/*
 * Home tab. Six entry views all route through onClickCallback, which opens the local, camera, link
 * or list screen. Where one screen serves two entries, a static title is set on that activity
 * before it starts.
 */
package flc.ast.fragment;

import android.view.View;

import com.jjttj.player.R;

import flc.ast.activity.AllActivity;
import flc.ast.activity.CartoonCameraActivity;
import flc.ast.activity.LinkPlayActivity;
import flc.ast.activity.LocalPlayActivity;

import app.databinding.SearchPageBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class HomeFragment extends BaseNoModelFragment<SearchPageBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // The fragment is the click listener for all six views; each click comes back through
        // onClickCallback.
        mDataBinding.tvLocal.setOnClickListener(this);
        mDataBinding.tvRecord.setOnClickListener(this);
        mDataBinding.tvFormat.setOnClickListener(this);
        mDataBinding.tvLink.setOnClickListener(this);
        mDataBinding.tvAll1.setOnClickListener(this);
        mDataBinding.tvAll2.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvLocal || id == R.id.tvFormat) {
            // The title picks the local screen's mode: play a video, or pick one to convert.
            LocalPlayActivity.sTitle = id == R.id.tvLocal ? "本地视频" : "选择视频";
            startActivity(LocalPlayActivity.class);
        } else if (id == R.id.tvRecord) {
            startActivity(CartoonCameraActivity.class);
        } else if (id == R.id.tvLink) {
            startActivity(LinkPlayActivity.class);
        } else if (id == R.id.tvAll1 || id == R.id.tvAll2) {
            // The static title is written before startActivity because no intent extra is passed:
            // tvAll1 sets the recommendation title and tvAll2 the commentary title.
            AllActivity.sTitle = id == R.id.tvAll1 ? "影视推荐" : "影视解说";
            startActivity(AllActivity.class);
        }
    }
}
