/*
 * Runs the tab bar. initView makes each tab a click target and selects the first one. On each
 * click, the tab's index is passed to selectTab, which marks that tab and shows its fragment while
 * hiding the others in one transaction.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jjttj.player.R;

import app.databinding.MainTabBinding;

import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PrompterFragment;

/**
 * Start screen: a tab bar of home, guess and prompter.
 */
public class HomeActivity extends BaseAc<MainTabBinding> {

    private final int[] mTabIds = {R.id.ivHome, R.id.ivGuess, R.id.ivPrompter};
    /**
     * Indexes match mTabIds. The fragments are created once and then only shown or hidden, so each
     * keeps its instance between switches.
     */
    private final Fragment[] mFragments = {new HomeFragment(), new GuessFragment(), new PrompterFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        for (int id : mTabIds) {
            findViewById(id).setOnClickListener(this);
        }
        selectTab(0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < mTabIds.length; i++) {
            if (v.getId() == mTabIds[i]) {
                selectTab(i);
            }
        }
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mTabIds.length; i++) {
            findViewById(mTabIds[i]).setSelected(i == index);
            Fragment fragment = mFragments[i];
            if (i == index) {
                // A fragment is added the first time its tab is selected; after that it is only
                // shown or hidden, never replaced.
                if (!fragment.isAdded()) {
                    transaction.add(R.id.flFragment, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                // Only fragments already added are hidden, so tabs that were never opened stay out
                // of the transaction.
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }
}
