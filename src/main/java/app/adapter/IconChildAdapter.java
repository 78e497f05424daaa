/*
 * Binds each IconGroupEntity.IconEntity into item_icon_child through data binding, then loads its
 * icon resource id with Glide into the binding's image view. IconAdapter creates one of these
 * adapters for each group row's nested grid.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dingce.kjhtbds.R;

import lib.basic.adapter.binding.BaseDataBindingAdapter;

import app.binding.IconChildBaseBinding;
import app.model.IconGroupEntity;

public class IconChildAdapter extends BaseDataBindingAdapter {
    
    public IconChildAdapter() {
        super(R.layout.item_icon_child, 0);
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
        // The layout's binding must be an IconChildBaseBinding, since the cast and the image field
        // below rely on it.
        IconChildBaseBinding mBinding = (IconChildBaseBinding) viewHolder.getDataBinding();
        Glide.with(getContext()).load(entity.icon).into(mBinding.image);
    }
}
