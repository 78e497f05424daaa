/*
 * Shows two fragment pages, a system page and a download page, in a ViewPager tied to a TabLayout
 * with custom tab views. initView loads the tab titles and builds the fragments. initData then
 * wires the pager, tabs and selection styling, so it relies on initView having filled fragmentList
 * and titles. The back icon closes the screen.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.binding.ReplaceBinding;

import com.dingce.kjhtbds.R;
import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.fragment.DownloadFragment;
import flc.ast.fragment.SystemFragment;

import java.util.ArrayList;
import java.util.List;

public class ReplaceActivity extends BaseAc<ReplaceBinding> implements View.OnClickListener {
    public String[] titles;
    /**
     * List order fixes tab order: index 0 is the system page, 1 the download page.
     */
    public final List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Inner class, so it reads the activity's fragmentList and titles directly; getPageTitle
     * indexes titles by position, so the title array needs at least as many entries as there are
     * fragments.
     */
    public class FragmentListAdapter extends FragmentPagerAdapter {
        public FragmentListAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_replace;
    }

    @Override
    public void initView() {
        super.getStartEvent1(mDataBinding.container);
        titles=getResources().getStringArray(R.array.apply_titles);
        SystemFragment systemFragment=new SystemFragment();
        DownloadFragment downloadFragment=new DownloadFragment();
        fragmentList.add(systemFragment);
        fragmentList.add(downloadFragment);
        mDataBinding.backIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
        initTabLayout();
    }

    private void initTabLayout() {
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        FragmentListAdapter mAdapter=new FragmentListAdapter(getSupportFragmentManager());
        // An offscreen limit equal to the page count keeps both pages alive instead of rebuilding
        // them on swipe.
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        mDataBinding.viewPager.setAdapter(mAdapter);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        // setupWithViewPager creates one tab per page; each then gets an inflated custom view
        // carrying the same title.
        for(int i=0;i<mDataBinding.tabLayout.getTabCount();i++){
            TabLayout.Tab tabAt= mDataBinding.tabLayout.getTabAt(i);
            if(tabAt!=null){
                View view=getTabView(i);
                tabAt.setCustomView(view);
            }
        }
        // Tab 0 starts selected, but the listener is added only afterwards, so its selected look
        // is set by hand here.
        View tview=mDataBinding.tabLayout.getTabAt(0).getCustomView();
        ((TextView)tview.findViewById(R.id.tabItemTextView)).setTextColor(Color.parseColor("#464646"));
        tview.findViewById(R.id.tabItemView).setBackgroundColor(Color.parseColor("#FFDA7A"));
        // onTabSelected moves the pager to the tab's position and applies the selected look.
        // onTabUnselected restores the unselected look (#80464646 is the same grey at about half
        // alpha, on white). onTabReselected does nothing.
        TabLayout.OnTabSelectedListener listener=new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());
                View mview=tab.getCustomView();
                ((TextView)mview.findViewById(R.id.tabItemTextView)).setTextColor(Color.parseColor("#464646"));
                mview.findViewById(R.id.tabItemView).setBackgroundColor(Color.parseColor("#FFDA7A"));
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View mview=tab.getCustomView();
                ((TextView)mview.findViewById(R.id.tabItemTextView)).setTextColor(Color.parseColor("#80464646"));
                mview.findViewById(R.id.tabItemView).setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        };
        mDataBinding.tabLayout.addOnTabSelectedListener(listener);
    }


    /**
     * Inflates a new tab layout for index i and shows titles[i] in it.
     */
    private View getTabView(int i){
        View view= LayoutInflater.from(mContext).inflate(R.layout.layout_tab_apply,null);
        TextView textView=view.findViewById(R.id.tabItemTextView);
        textView.setText(titles[i]);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so other ids are ignored.
        if (v.getId()==R.id.ivReplaceBack) {
            finish();
        }
    }
}
