package wb;

import com.valtaza.guesstv.lib.module.GtDataProvider;
import com.valtaza.guesstv.lib.module.GtOptionGenerator;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;
import com.valtaza.guesstv.lib.ui.GuessImgView;

import java.util.List;

import stark.common.basic.base.BasePresenter;

/**
 * One pass of the guess screen: shows it, checks the answer (a right one unlocks the next pass)
 * and moves to the previous or next pass. Pass ids run 1..n in list order.
 */
public class GuessPresenter extends BasePresenter<GuessImgView> {
    private final GuessType mGuessType;
    private TvActorBean mCurBean;

    public GuessPresenter(GuessType guessType, TvActorBean bean) {
        mGuessType = guessType;
        mCurBean = bean;
    }

    public void showCurTvActor() {
        view.onShowCurTvActor(mCurBean, GtOptionGenerator.generateOptions(mCurBean));
    }

    public void checkAnswer(String answer) {
        boolean right = mCurBean.answer.equals(answer);
        if (right) {
            int next = Math.min(mCurBean.id + 1, GtDataProvider.getPassList(mGuessType).size());
            GtPrefUtil.setPass(mGuessType, Math.max(next, GtPrefUtil.getPass(mGuessType)));
        }
        view.onCheckAnswerRet(right);
    }

    public void changePage(boolean next) {
        List<TvActorBean> list = GtDataProvider.getPassList(mGuessType);
        int index = mCurBean.id - 1 + (next ? 1 : -1);
        if (index >= list.size()) {
            view.onCompleteAllPass();
        } else if (index >= 0) {
            mCurBean = list.get(index);
            showCurTvActor();
        }
    }
}
