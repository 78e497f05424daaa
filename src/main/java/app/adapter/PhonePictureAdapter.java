/*
 * Shows device pictures in a four-column picker grid. A SizedItemProvider sized from a quarter of
 * the screen width comes first, then PhonePictureProvider. PhonePictureProvider loads each
 * SelectMediaEntity's path with Glide and sets the selector view's selected state from
 * isChecked().
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dingce.kjhtbds.R;
import com.stark.picselect.entity.SelectMediaEntity;

import lib.basic.adapter.provider.MultiProviderAdapter;
import lib.basic.adapter.provider.SizedItemProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import stark.common.basic.view.RoundImageView;

public class PhonePictureAdapter extends MultiProviderAdapter<SelectMediaEntity> {

    public class PhonePictureProvider extends BaseItemProvider {
        
        @Override
        public int getItemViewType() {
            return 1;
        }
        
        @Override
        public int getLayoutId() {
            return R.layout.item_phone_picture;
        }
        
        @Override
        public void convert(BaseViewHolder helper, Object item) {
            SelectMediaEntity entity = (SelectMediaEntity) item;
            Glide.with(getContext()).load(entity.getPath()).into((RoundImageView) helper.getView(R.id.ivPhonePictureImage));
            // The selected state is set on every bind, so a recycled view never keeps the previous
            // item's mark.
            helper.getView(R.id.ivPhonePictureSelector).setSelected(entity.isChecked());
        }
    }
    
    public PhonePictureAdapter() {
        super(4);
        // A 1080 px screen gives 1080 / 4 = 270 px, which px2dp turns into 90 dp at density 3.
        addItemProvider(new SizedItemProvider<>(SizeUtils.px2dp(ScreenUtils.getScreenWidth() / 4), 88));
        addItemProvider(new PhonePictureProvider());
    }
}
