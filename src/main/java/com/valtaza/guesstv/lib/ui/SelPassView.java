/*
 * Receives one page of passes with its position, and the unlocked-versus-total pass count.
 */
package com.valtaza.guesstv.lib.ui;

import com.valtaza.guesstv.lib.module.bean.TvActorBean;

import java.util.List;

import stark.common.basic.base.IView;

public interface SelPassView extends IView {
    void onLoadedPageData(List<TvActorBean> beans, int pageIndex, int pageCount);

    void onUpdateCurPass(int maxPass, int totalPass);
}
