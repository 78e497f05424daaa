/*
 * Shows a list of apps, one row each with the app's icon and name. The constructor registers a
 * DefaultItemProvider and then ApplyChildProvider. ApplyChildProvider's convert casts each item to
 * AppEntity and binds it into the item_apply_child layout.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dingce.kjhtbds.R;

import lib.basic.adapter.provider.DefaultItemProvider;
import lib.basic.adapter.provider.MultiProviderAdapter;

import stark.common.basic.view.RoundImageView;

import app.model.AppEntity;

public class ApplyChildAdapter extends MultiProviderAdapter<AppEntity> {

    public class ApplyChildProvider extends BaseItemProvider {
        
        @Override
        public int getItemViewType() {
            return 1;
        }
        
        @Override
        public int getLayoutId() {
            return R.layout.item_apply_child;
        }
        
        @Override
        public void convert(BaseViewHolder helper, Object item) {
            // The cast assumes every item this provider receives is an AppEntity; any other type
            // throws ClassCastException.
            AppEntity entity = (AppEntity) item;
            // The icon is the Drawable held on the entity; only it and the name are shown, never
            // the package name.
            Glide.with(getContext()).load(entity.icon).into((RoundImageView) helper.getView(R.id.ivApplyChildImage));
            helper.setText(R.id.tvApplyChildName, entity.name);
        }
    }
    
    public ApplyChildAdapter() {
        super(1);
        addItemProvider(new DefaultItemProvider<>());
        addItemProvider(new ApplyChildProvider());
    }
}
