/*
 * Runs one round of the picture guessing game. The presenter supplies the current picture and a
 * grid of letter options, and the player moves options into a row of answer slots. Tapping an
 * option fills the first empty slot, tapping a filled slot sends its option back, and the prompt
 * button places one correct option. Once every slot is filled, the joined answer goes to the
 * presenter's checkAnswer, and the result comes back through onCheckAnswerRet. The slots hold the
 * same GuessOption objects the option grid shows, so slot contents and selected flags are kept in
 * step by hand.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jjttj.player.R;
import com.valtaza.guesstv.lib.module.GtDataProvider;
import com.valtaza.guesstv.lib.module.GtOptionGenerator;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.ui.GuessImgView;

import flc.ast.dialog.GuessDialog;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

import ub.GuessOptionAdapter;
import ub.GuessSelOptionAdapter;

import app.databinding.BaseGuessBinding;

import wb.GuessPresenter;

public class GuessActivity extends BaseMvpActivity<GuessPresenter, BaseGuessBinding> implements GuessImgView {

    /**
     * Both are read once in createPresenter, so they must be assigned before the activity is
     * started; PassActivity does this when a level is tapped.
     */
    public static GuessType guessType;
    public static TvActorBean actorBean;

    private GuessOptionAdapter mOptionAdapter;
    private GuessSelOptionAdapter mSelOptionAdapter;

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
        if (adapter instanceof GuessOptionAdapter) {
            // With every slot filled, option taps are ignored. After a wrong answer the player has
            // to clear a slot or use the prompt before placing another option.
            if (mSelOptionAdapter.isAllFilled()) return;
            // 选项被点击
            GuessOption item = mOptionAdapter.getItem(pos);
            // The selected flag is what the prompt search checks to skip options already sitting
            // in a slot.
            item.setSelected(true);
            mOptionAdapter.notifyItemChanged(pos);
            // 填入第一个空的答案位置
            // Only the first empty slot takes the letter. Null entries in the row are skipped.
            for (GuessSelOption option : mSelOptionAdapter.getData()) {
                if (option != null && option.option == null) {
                    option.option = item;
                    break;
                }
            }
            // The whole slot row is redrawn because the position of the slot just filled is not
            // kept.
            mSelOptionAdapter.notifyDataSetChanged();
            // Filling the last slot sends the answer for checking at once.
            if (this.mSelOptionAdapter.isAllFilled()) {
                String answer = this.mSelOptionAdapter.getAnswer();
                mPresenter.checkAnswer(answer);
            }
        } else if (adapter instanceof GuessSelOptionAdapter) {
            // 答案区域被点击
            GuessSelOption item = mSelOptionAdapter.getItem(pos);
            // Taps on empty slots do nothing. Clearing both the slot and the option's flag puts
            // that option back into play.
            if (item.hasFilled()) {
                // 清空该位置，并取消对应选项的选中状态
                item.option.setSelected(false);
                item.option = null;
                mSelOptionAdapter.notifyItemChanged(pos);
                mOptionAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Correct slots are kept, and the walk goes on after the target is found, so every wrongly
     * filled slot in the row is emptied in one call, not just the first. For example, with slots
     * right, wrong, empty, wrong, both wrong slots are cleared, the second slot becomes the
     * target, and the others wait for later prompts.
     */
    private void handleClickPrompt() {
        GuessSelOption targetItem = null;
        // 放置正确选项，点击一次就放置一个
        // 把已填写的错误答案清空，并取消选中状态
        // 找到第一个没填写或填写错误的位置
        for (GuessSelOption item : mSelOptionAdapter.getValidData()) {
            if (item.hasFilled()) {
                if (item.isFillRight()) {
                    continue;
                } else {
                    item.option.setSelected(false);
                    item.option = null;
                    if (targetItem == null) {
                        targetItem = item;
                    }
                }
            } else {
                if (targetItem == null) {
                    targetItem = item;
                }
            }
        }
        if (targetItem != null) {
            // The first unselected option whose content equals the target's right content is used.
            // If none matches, the target stays empty, but the slots cleared above are still
            // redrawn.
            for (GuessOption option : mOptionAdapter.getValidData()) {
                if (targetItem.rightContent.equals(option.content) && !option.isSelected()) {
                    targetItem.option = option;
                    option.setSelected(true);
                    break;
                }
            }
            mSelOptionAdapter.notifyDataSetChanged();
            mOptionAdapter.notifyDataSetChanged();
            // A prompt that completes the row is checked the same way as a manual tap.
            if (mSelOptionAdapter.isAllFilled()) {
                String answer = mSelOptionAdapter.getAnswer();
                mPresenter.checkAnswer(answer);
            }
        }
    }

    @Override
    public GuessPresenter createPresenter() {
        return new GuessPresenter(guessType, actorBean);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public void initData() {
        mPresenter.showCurTvActor();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Layout);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Layout);
        mDataBinding.titleText.setText(getText(guessType == GuessType.TV ? R.string.guess_tv : R.string.guess_actor));
        mDataBinding.selOptionRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mSelOptionAdapter = new GuessSelOptionAdapter();
        mSelOptionAdapter.setOnItemClickListener(this);
        mDataBinding.selOptionRecycler.setAdapter(mSelOptionAdapter);
        // Five columns, the same value handed to the option adapter below.
        mDataBinding.optionRecycler.setLayoutManager(new GridLayoutManager(mContext, 5));
        mOptionAdapter = new GuessOptionAdapter(5);
        mOptionAdapter.setOnItemClickListener(this);
        mDataBinding.optionRecycler.setAdapter(mOptionAdapter);
        mDataBinding.promptImage.setOnClickListener(this);
        mDataBinding.prePageImage.setOnClickListener(this);
        mDataBinding.nextPageImage.setOnClickListener(this);
        mDataBinding.backImage.setOnClickListener(this);
    }

    @Override
    public void onCheckAnswerRet(boolean correct) {
        if (correct) {
            // On a correct answer the dialog shows the filled answer. Its exit reloads the same
            // level through showCurTvActor, and next asks the presenter for the following page.
            GuessDialog guessDialog = new GuessDialog(this);
            guessDialog.setmAnswer(mSelOptionAdapter.getAnswer());
            guessDialog.setListener(new GuessDialog.GuessListener() {
                @Override
                public void exit() {
                    mPresenter.showCurTvActor();
                }

                @Override
                public void next() {
                    mPresenter.changePage(true);
                }
            });
            guessDialog.show();
        } else {
            ToastUtils.showShort(getText(R.string.answer_err));
        }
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
        if (id == R.id.ivPrompt) {
            handleClickPrompt();
        } else if (id == R.id.ivNextPage) {
            mPresenter.changePage(true);
        } else if (id == R.id.ivPrePage) {
            mPresenter.changePage(false);
        }
    }

    @Override
    public void onCompleteAllPass() {
        ToastUtils.showShort(R.string.gt_no_next_pass);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(false, this);
        return R.layout.activity_guess;
    }

    @Override
    public void onShowCurTvActor(TvActorBean tvActorBean, List<GuessOption> options) {
        // The level number shown is the bean's id. The answer slots are rebuilt empty from the
        // bean and both adapters get new lists, so any earlier placements are dropped.
        mDataBinding.passNumText.setText(getString(R.string.gt_pass_num_fmt, tvActorBean.id));
        mDataBinding.guessImage.setImageBitmap(GtDataProvider.getGuessImgBitmap(tvActorBean.imgName));
        List<GuessSelOption> selOptions = GtOptionGenerator.generateEmptySelOptions(tvActorBean);
        mSelOptionAdapter.setNewInstance(selOptions);
        mOptionAdapter.setNewInstance(options);
    }
}
