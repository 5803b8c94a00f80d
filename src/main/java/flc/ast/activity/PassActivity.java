/*
 * Shows a paged grid of levels for the guess type held in the static guessType, which has to be
 * set before this activity starts. The presenter loads pages and reports back through
 * onLoadedPageData and onUpdateCurPass. Tapping an unlocked level copies the type and bean into
 * GuessActivity's static fields and opens it. Progress is re-read on every resume.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jjttj.player.R;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;
import com.valtaza.guesstv.lib.ui.SelPassPresenter;
import com.valtaza.guesstv.lib.ui.SelPassView;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

import ub.PassAdapter;

import app.databinding.ActivityPassBinding;

public class PassActivity extends BaseMvpActivity<SelPassPresenter, ActivityPassBinding> implements SelPassView {

    public static GuessType guessType;
    private PassAdapter mPassAdapter;

    @Override
    public SelPassPresenter createPresenter() {
        return new SelPassPresenter(guessType);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(false, this);
        return R.layout.activity_pass;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPrePage.setOnClickListener(this);
        mDataBinding.ivNextPage.setOnClickListener(this);
        mDataBinding.rvPass.setLayoutManager(new GridLayoutManager(this, 5));
        mPassAdapter = new PassAdapter(5, mPresenter.getGuessType());
        mPassAdapter.setOnItemClickListener(this);
        mDataBinding.rvPass.setAdapter(mPassAdapter);
    }

    @Override
    public void initData() {
        mPresenter.loadFirstPageData();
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
        if (id == R.id.ivNextPage) {
            mPresenter.loadNextPageData();
        } else if (id == R.id.ivPrePage) {
            mPresenter.loadPrePageData();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
        // The highest unlocked level comes from stored progress for the matching type, and a level
        // with a larger id is locked. With a stored value of 4, id 4 opens and id 5 shows the
        // locked message.
        int maxPass = mPresenter.getGuessType() == GuessType.TV ? GtPrefUtil.getTvPass() : GtPrefUtil.getActorPass();
        if (mPassAdapter.getItem(pos).id > maxPass) {
            ToastUtils.showShort(R.string.gt_cur_pass_no_lock);
        } else {
            // Both statics are set before startActivity because GuessActivity reads them when it
            // creates its presenter.
            GuessActivity.guessType = guessType;
            GuessActivity.actorBean = mPassAdapter.getItem(pos);
            startActivity(GuessActivity.class);
        }
    }

    @Override
    public void onLoadedPageData(List<TvActorBean> beans, int pageIndex, int pageCount) {
        mPassAdapter.setNewInstance(beans);
        // pageIndex is zero based, so the label adds one: index 0 of 3 pages shows 1/3. The
        // previous arrow hides on the first page and the next arrow on the last, so index 2 of 3
        // hides next.
        mDataBinding.tvPage.setText(getString(R.string.gt_page_fmt, (pageIndex + 1) + "/" + pageCount));
        mDataBinding.ivPrePage.setVisibility(pageIndex == 0 ? View.GONE : View.VISIBLE);
        mDataBinding.ivNextPage.setVisibility(pageIndex >= pageCount - 1 ? View.GONE : View.VISIBLE);
        mDataBinding.rvPass.scheduleLayoutAnimation();
    }

    @Override
    public void onUpdateCurPass(int maxPass, int totalPass) {
        mDataBinding.tvPass.setText(getString(R.string.gt_pass_fmt, maxPass + "/" + totalPass));
    }

    @Override
    public void onResume() {
        // Re-reading the pass count and redrawing every cell lets the lock state and the progress
        // label follow any progress stored while another screen was in front.
        super.onResume();
        mPresenter.updateCurPass();
        mPassAdapter.notifyDataSetChanged();
    }
}
