package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.ExplainAdapter;
import adapter.RecommendAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.jjttj.player.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.databinding.MainListBinding;

import flc.ast.BaseAc;

import java.util.List;

import app.net.ResultCallback;

import quickadapter.ItemAdapter;

import refreshfooter.RefreshFooterView;
import refreshheader.RefreshHeaderView;
import refreshlistener.RefreshListener;
import refreshstate.RefreshState;
import refreshtask.AutoRefreshTask;

import stark.common.api.StkResApi;
import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * 更多页面
 */
public class AllActivity extends BaseAc<MainListBinding> {

    private RecommendAdapter mHomeRecAllAdapter;
    private ExplainAdapter mHomeExplainAllAdapter;

    /**
     * Must be set before this activity starts. It is both the header text and the key that picks
     * the layout, adapter and list source. A title matching no case leaves the list empty and
     * sends no request.
     */
    public static String sTitle;

    @Override
    public int onCreate() {
        return R.layout.activity_all;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventLayout);
        mDataBinding.header.backImage.setOnClickListener(this);
        mDataBinding.header.titleText.setText(sTitle);

        // Each label here needs the same label in initData, which reuses the adapter created in
        // this switch.
        switch (sTitle) {
            case "影视推荐":
                mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                mHomeRecAllAdapter = new RecommendAdapter();
                mDataBinding.recyclerView.setAdapter(mHomeRecAllAdapter);
                mHomeRecAllAdapter.setOnItemClickListener(this);
                break;
            case "影视解说":
                mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mHomeExplainAllAdapter = new ExplainAdapter();
                mDataBinding.recyclerView.setAdapter(mHomeExplainAllAdapter);
                mHomeExplainAllAdapter.setOnItemClickListener(this);
                break;
        }
    }

    @Override
    public void initData() {
        BaseDBRVAdapter adapter;
        String listUrl;
        switch (sTitle) {
            case "影视推荐":
                adapter = mHomeRecAllAdapter;
                listUrl = "http://api.example/api/tag/getTagResourceList/EMQ3J2zJaMW";
                break;
            case "影视解说":
                adapter = mHomeExplainAllAdapter;
                listUrl = "http://api.example/api/tag/getTagResourceList/kIuBIW0aIki";
                break;
            default:
                return;
        }
        setRefresh(listUrl, adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(ItemAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof ExplainAdapter) {
            //影视视频播放
            VideoPlayActivity.videoPlayTitle = mHomeExplainAllAdapter.getItem(position).getName();
            VideoPlayActivity.videoPlayUrl = mHomeExplainAllAdapter.getItem(position).getUrl();
            startActivity(VideoPlayActivity.class);

        } else if (adapter instanceof RecommendAdapter) {
            //打开推荐视频网页
            BaseWebviewActivity
                    .open(mContext, mHomeRecAllAdapter.getItem(position).getUrl(), mHomeRecAllAdapter.getItem(position).getName());
        }
    }

    private void setRefresh(String url, BaseDBRVAdapter adapter) {
        mDataBinding.refreshLayout.t(new RefreshHeaderView(mContext));
        mDataBinding.refreshLayout.s(new RefreshFooterView(mContext));
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        // The same listener is stored in both fields. refresh resets to page 1, and loadMore
        // advances the page before fetching.
        refreshLayout.d0 = refreshLayout.c0 = new RefreshListener() {
            @Override
            public void refresh(SmartRefreshLayout layout) {
                page = 1;
                getMoreData(url, adapter);
            }

            @Override
            public void loadMore(SmartRefreshLayout layout) {
                page++;
                getMoreData(url, adapter);
            }
        };
        refreshLayout.B = refreshLayout.B || !refreshLayout.U;
        // trigger the first refresh automatically
        int delayed = refreshLayout.E0 ? 0 : 400;
        int duration = refreshLayout.f;
        float dragRate = refreshLayout.p0 / 2.0F + 0.5F;
        int headerHeight = refreshLayout.j0;
        // The header height cancels out, so dragRatio equals dragRate unless the height is 0, in
        // which case it is 0. For example, p0 = 2.5 gives 1.25 + 0.5 = 1.75.
        float dragRatio = dragRate * headerHeight * 1.0F / (headerHeight != 0 ? headerHeight : 1);
        // Nothing is scheduled unless the state is None and m(A) holds.
        if (refreshLayout.z0 == RefreshState.None && refreshLayout.m(refreshLayout.A)) {
            AutoRefreshTask autoRefreshTask = new AutoRefreshTask(refreshLayout, dragRatio, duration, false);
            refreshLayout.setViceState(RefreshState.Refreshing);
            if (delayed > 0) {
                refreshLayout.x0.postDelayed(autoRefreshTask, delayed);
            } else {
                autoRefreshTask.run();
            }
        }
    }

    /**
     * 1-based page number shared by refresh and loadMore. It is read again when the response
     * arrives.
     */
    public int page;

    public final void getMoreData(String url, BaseDBRVAdapter adapter) {
        StkResApi.getTagResourceList(this, url,
                StkResApi.createParamMap(page, 10), new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, Object result) {
                        List data = (List) result;
                        if (success) {
                            // page is read when the response arrives, not when the request was
                            // sent, so it reflects the latest refresh or loadMore.
                            if (page == 1) {
                                // Page 1 replaces the list, and later pages append to it.
                                adapter.setList(data);
                                mDataBinding.refreshLayout.j();
                            } else {
                                adapter.addData(data);
                                mDataBinding.refreshLayout.h();
                            }
                        } else {
                            // A failure makes the same j() or h() call as a success for that page,
                            // then shows msg.
                            if (page == 1) {
                                mDataBinding.refreshLayout.j();
                            } else {
                                mDataBinding.refreshLayout.h();
                            }
                            ToastUtils.c(msg);
                        }
                    }
                });
    }
}
