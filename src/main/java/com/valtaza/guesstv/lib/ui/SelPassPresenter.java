/*
 * Pages a guess type's pass list ten at a time for its view and reports unlocked progress. It
 * remembers the current page index, so next and previous move relative to it.
 */
package com.valtaza.guesstv.lib.ui;

import com.valtaza.guesstv.lib.module.GtDataProvider;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BasePresenter;

/**
 * Pages of passes (two rows of the five-column grid each) and the "highest unlocked / total" count.
 */
public class SelPassPresenter extends BasePresenter<SelPassView> {
    private static final int PAGE_SIZE = 10;
    private final GuessType mGuessType;
    private int mPageIndex;

    public SelPassPresenter(GuessType guessType) {
        mGuessType = guessType;
    }

    public GuessType getGuessType() {
        return mGuessType;
    }

    public void loadFirstPageData() {
        loadPage(0);
    }

    public void loadNextPageData() {
        loadPage(mPageIndex + 1);
    }

    public void loadPrePageData() {
        loadPage(mPageIndex - 1);
    }

    public void updateCurPass() {
        view.onUpdateCurPass(GtPrefUtil.getPass(mGuessType), GtDataProvider.getPassList(mGuessType).size());
    }

    private void loadPage(int index) {
        List<TvActorBean> all = GtDataProvider.getPassList(mGuessType);
        // Ceiling division; for example, 23 passes give (23+9)/10 = 3 pages.
        int pageCount = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        // Clamps the request, so paging past either end reloads the edge page. With an empty list,
        // pageCount is 0 and the index clamps to 0, so an empty page is sent.
        mPageIndex = Math.max(0, Math.min(index, pageCount - 1));
        int from = mPageIndex * PAGE_SIZE;
        // Copies the sublist so the view does not hold a live view of the shared cached list.
        view.onLoadedPageData(new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))), mPageIndex, pageCount);
    }
}
