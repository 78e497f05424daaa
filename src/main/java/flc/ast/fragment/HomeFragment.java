/*
 * Builds two fixed icon groups in code, shows them in a vertical list through IconAdapter, and
 * answers taps from the nested icon grids. The tapped icon reaches IconActivity through that
 * activity's static fields, which are set before startActivity so they are in place when the new
 * screen starts.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dingce.kjhtbds.R;

import app.adapter.IconAdapter;
import app.adapter.IconChildAdapter;
import app.binding.FragmentHomeBinding;
import app.model.IconGroupEntity;
import app.resource.DrawableIds;

import flc.ast.activity.IconActivity;

import java.util.ArrayList;
import java.util.List;

import lib.base.core.immersive.ImmersiveHelper;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Lists the ready icon groups; tapping an icon opens IconActivity on it and its group.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    public IconAdapter mIconAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        ImmersiveHelper.Holder.INSTANCE.delegate.initImmersive(getActivity(), mDataBinding.titleBar);
        mDataBinding.rvHome.setLayoutManager(new LinearLayoutManager(mContext));
        mIconAdapter = new IconAdapter();
        mDataBinding.rvHome.setAdapter(mIconAdapter);
        // The fragment is the click listener, so taps land in onItemClickCallback.
        mIconAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<IconGroupEntity> groups = new ArrayList<>();
        groups.add(new IconGroupEntity(DrawableIds.aaremen, "#FA5C5C", icons("热门",
                DrawableIds.aa1, DrawableIds.aa2, DrawableIds.aa3, DrawableIds.aa4, DrawableIds.aa5)));
        groups.add(new IconGroupEntity(DrawableIds.aajingdian, "#506DD0", icons("经典",
                DrawableIds.aa6, DrawableIds.aa7, DrawableIds.aa8, DrawableIds.aa9, DrawableIds.aa10)));
        // setList replaces the adapter's data with these two groups and refreshes the list.
        mIconAdapter.setList(groups);
    }

    /**
     * Names icons by their 1-based position after the prefix: icons("x", a, b) yields "x1" for a
     * and "x2" for b, each unselected. icons.size() is read before the add, so it supplies the
     * index.
     */
    private List<IconGroupEntity.IconEntity> icons(String name, Integer... ids) {
        List<IconGroupEntity.IconEntity> icons = new ArrayList<>();
        for (Integer id : ids) {
            icons.add(new IconGroupEntity.IconEntity(name + (icons.size() + 1), id, false));
        }
        return icons;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only taps on an icon of a group's grid open it; a tap on the group row itself does not.
        if (adapter instanceof IconChildAdapter) {
            // Position indexes the child adapter's own list, not the group list.
            IconGroupEntity.IconEntity icon = (IconGroupEntity.IconEntity) adapter.getItem(position);
            IconActivity.iconTitle = icon.name;
            IconActivity.iconCurrentUrl = icon.icon;
            // IconActivity gets the tapped icon's whole group, not just the icon.
            IconActivity.iconList = (List<IconGroupEntity.IconEntity>) adapter.getData();
            startActivity(new Intent(mContext, IconActivity.class));
        }
    }
}
