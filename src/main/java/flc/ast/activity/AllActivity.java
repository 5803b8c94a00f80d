/*
 * Shows a paged list of resources for the category named by the static sTitle, which the caller
 * sets before starting this screen. initView picks the layout and adapter for that title. initData
 * picks the matching list URL and wires refresh and load-more to getMoreData. The shared page
 * counter moves up and down with those gestures. Item taps open either an in-app video player or a
 * web page, depending on which adapter is in use.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.ExplainAdapter;
import adapter.RecommendAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.jjttj.player.R;

import app.databinding.MainListBinding;

import flc.ast.BaseAc;

import java.util.List;

import app.net.ResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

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
     * Must equal one of the two category literals below. For any other title, no adapter is
     * attached and initData returns before any loading is set up.
     */
    public static String sTitle;

    @Override
    public int onCreate() {
        return R.layout.activity_all;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlEvent1);
        mDataBinding.header.backImage.setOnClickListener(this);
        mDataBinding.header.titleText.setText(sTitle);

        // The recommendation category uses a three-column grid and the commentary category uses a
        // single-column list. Each adapter's item clicks route to onItemClickCallback.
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
        // The adapter and URL are chosen by the same title literals as initView, so each adapter
        // receives only data from its own endpoint.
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
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter's class tells which category is showing. The item data reaches
        // VideoPlayActivity through its static fields, which are set before the activity starts.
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
        mDataBinding.freshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.freshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // One listener handles both gestures: refresh resets to page 1, and loadMore
        // advances the page before fetching. A failed loadMore steps the page back.
        mDataBinding.freshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // A refresh always returns to the first page, and that page replaces the list
                // rather than adding to it.
                page = 1;
                getMoreData(url, adapter);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                page++;
                getMoreData(url, adapter);
            }
        });
        // trigger the first refresh automatically
        mDataBinding.freshLayout.autoRefresh();
    }

    /**
     * 1-based page number shared by refresh and loadMore.
     */
    public int page;

    /**
     * Fetches one page of ten items for the current page number. Page 1 replaces the adapter's
     * data and closes the refresh header. Any later page is appended and closes the load-more
     * footer.
     */
    public final void getMoreData(String url, BaseDBRVAdapter adapter) {
        // The requested page is captured so the callback acts on the page that was actually asked
        // for, even if page changes while the request is in flight.
        int requestPage = page;
        StkResApi.getTagResourceList(this, url,
                StkResApi.createParamMap(requestPage, 10), new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, Object result) {
                        List data = (List) result;
                        if (success) {
                            if (requestPage == 1) {
                                adapter.setList(data);
                                mDataBinding.freshLayout.finishRefresh();
                            } else {
                                adapter.addData(data);
                                mDataBinding.freshLayout.finishLoadMore();
                            }
                        } else {
                            // A failure makes the same finish call as a success for that page,
                            // then shows msg.
                            if (requestPage == 1) {
                                mDataBinding.freshLayout.finishRefresh();
                            } else {
                                // Undoes the increment from onLoadMore. If page 3 fails, page goes
                                // back to 2 and the next load-more asks for 3 again.
                                page--;
                                mDataBinding.freshLayout.finishLoadMore();
                            }
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }
}
