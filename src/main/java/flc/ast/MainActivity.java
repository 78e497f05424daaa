/*
 * Hosts two fragments in one container and switches between them by hiding and showing, so each
 * page keeps its views and state across tab switches.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dingce.kjhtbds.R;

import app.binding.MainActivityBinding;
import flc.ast.fragment.HistoryFragment;
import flc.ast.fragment.HomeFragment;

/**
 * The launcher screen: the home and history pages in the content frame, switched by their tab
 * images. The mine tab has no page.
 */
public class MainActivity extends BaseAc<MainActivityBinding> {
    /**
     * Built with the activity; index 0 is home and 1 is history, the same indexes showPage and the
     * tab selection use.
     */
    public final Fragment[] pages = {new HomeFragment(), new HistoryFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mDataBinding.homeTab.setOnClickListener(this);
        mDataBinding.historyTab.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showPage(0);
    }

    @Override
    public void onClickCallback(View view) {
        // Any clicked view other than homeTab selects history.
        showPage(view == mDataBinding.homeTab ? 0 : 1);
    }

    /**
     * Adds a page only on its first showing, e.g. the first showPage(1) adds and shows history and
     * hides home; after that it only toggles visibility.
     */
    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            if (i == index) {
                if (!pages[i].isAdded()) {
                    transaction.add(mDataBinding.container.getId(), pages[i]);
                }
                transaction.show(pages[i]);
            } else if (pages[i].isAdded()) {
                transaction.hide(pages[i]);
            }
        }
        transaction.commit();
        mDataBinding.homeTab.setSelected(index == 0);
        mDataBinding.historyTab.setSelected(index == 1);
    }
}
