/*
 * Binds each IconGroupEntity.IconEntity into item_icon_details through data binding and loads the
 * entity's icon resource id with Glide into the binding's image view. The flow matches
 * IconChildAdapter on a different layout.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dingce.kjhtbds.R;

import lib.basic.adapter.binding.BaseDataBindingAdapter;

import app.binding.IconDetailsBaseBinding;
import app.model.IconGroupEntity;

public class IconDetailsAdapter extends BaseDataBindingAdapter {
    
    public IconDetailsAdapter() {
        super(R.layout.item_icon_details, 0);
    }
    
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        BaseDataBindingHolder viewHolder = (BaseDataBindingHolder) baseViewHolder;
        IconGroupEntity.IconEntity entity = (IconGroupEntity.IconEntity) item;
        ViewDataBinding binding = viewHolder.getDataBinding();
        if (binding != null) {
            binding.setVariable(variableId, entity);
            binding.executePendingBindings();
        }
        // The cast requires the layout's binding to be an IconDetailsBaseBinding so that its image
        // field can be reached.
        IconDetailsBaseBinding mBinding = (IconDetailsBaseBinding) viewHolder.getDataBinding();
        Glide.with(getContext()).load(entity.icon).into(mBinding.image);
    }
}
