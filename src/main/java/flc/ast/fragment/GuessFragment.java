/*
 * Page that offers two guessing modes and opens PassActivity in the chosen one. The mode is handed
 * over through the static PassActivity.guessType field rather than through the intent. It is
 * therefore written just before startActivity, and a click on any other view leaves both
 * untouched.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import com.jjttj.player.R;
import com.valtaza.guesstv.lib.module.constant.GuessType;

import util.ViewStyler;

import flc.ast.activity.PassActivity;

import app.databinding.FragmentGuessBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class GuessFragment extends BaseNoModelFragment<FragmentGuessBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_guess;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.rlEvent1);
        ViewStyler.apply(mDataBinding.tvTitle, getString(R.string.guess), Color.parseColor("#FFFFFF"), Color.parseColor("#F6C418"));
        mDataBinding.ivJName.setOnClickListener(this);
        mDataBinding.ivRole.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Stays null for any view other than the two mode buttons, which skips the launch.
        GuessType guessType = null;
        int id = v.getId();
        if (id == R.id.ivJName) {
            guessType = GuessType.TV;
        } else if (id == R.id.ivRole) {
            guessType = GuessType.ACTOR;
        }

        if (guessType != null) {
            PassActivity.guessType = guessType;
            startActivity(PassActivity.class);
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
