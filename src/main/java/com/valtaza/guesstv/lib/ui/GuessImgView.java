/*
 * Callbacks a guess presenter uses to show a pass with its options, report an answer check and
 * signal that the last pass is done.
 */
package com.valtaza.guesstv.lib.ui;

import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;

import java.util.List;

import stark.common.basic.base.IView;

public interface GuessImgView extends IView {
    void onShowCurTvActor(TvActorBean tvActorBean, List<GuessOption> options);

    void onCheckAnswerRet(boolean correct);

    void onCompleteAllPass();
}
