/*
 * Shows icon groups, each as a coloured card with a tag image and a nested five-column grid of the
 * group's child icons. Every bind of a group builds a new GridLayoutManager and a new
 * IconChildAdapter for that row's list and fills the adapter with the group's children. It also
 * gives that adapter the listener from getOnItemClickListener(), so clicks on child icons reach
 * that listener.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dingce.kjhtbds.R;

import lib.basic.adapter.provider.DefaultItemProvider;
import lib.basic.adapter.provider.MultiProviderAdapter;

import stark.common.basic.view.container.StkRecycleView;

import app.model.IconGroupEntity;

public class IconAdapter extends MultiProviderAdapter<IconGroupEntity> {

    public class IconProvider extends BaseItemProvider {
        
        @Override
        public int getItemViewType() {
            return 1;
        }
        
        @Override
        public int getLayoutId() {
            return R.layout.item_icon;
        }
        
        @Override
        public void convert(BaseViewHolder helper, Object item) {
            IconGroupEntity entity = (IconGroupEntity) item;
            CardView mBgColorView = helper.getView(R.id.cvBgColor);
            StkRecycleView mIconChildList = helper.getView(R.id.rvIconChild);
            // entity.color must be a string Color.parseColor accepts, such as #RRGGBB; otherwise
            // parseColor throws IllegalArgumentException.
            mBgColorView.setCardBackgroundColor(Color.parseColor(entity.color));
            Glide.with(getContext()).load(entity.icon).into((ImageView) helper.getView(R.id.ivIconTag));
            mIconChildList.setLayoutManager(new GridLayoutManager(getContext(), 5));
            IconChildAdapter adapter = new IconChildAdapter();
            mIconChildList.setAdapter(adapter);
            adapter.setList(entity.children);
            // The listener is read at bind time, so a listener set later reaches only rows bound
            // after it.
            adapter.setOnItemClickListener(getOnItemClickListener());
        }
    }
    
    public IconAdapter() {
        super(1);
        addItemProvider(new DefaultItemProvider<>());
        addItemProvider(new IconProvider());
    }
}
