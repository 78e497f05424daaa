/*
 * Shows saved images in a grid, each with a selection mark that can be hidden. The constructor
 * adds a SizedItemProvider sized from a third of the screen width, then HistoryProvider.
 * HistoryProvider loads HistoryEntity.path with Glide and mirrors the entity's selected flag on
 * the selector view, reading selectMode on every bind.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dingce.kjhtbds.R;

import lib.basic.adapter.provider.MultiProviderAdapter;
import lib.basic.adapter.provider.SizedItemProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import stark.common.basic.view.RoundImageView;

import app.model.HistoryEntity;

public class HistoryAdapter extends MultiProviderAdapter<HistoryEntity> {

    public class HistoryProvider extends BaseItemProvider {
        
        @Override
        public int getItemViewType() {
            return 1;
        }
        
        @Override
        public int getLayoutId() {
            return R.layout.item_history;
        }
        
        @Override
        public void convert(BaseViewHolder helper, Object item) {
            HistoryEntity entity = (HistoryEntity) item;
            Glide.with(getContext()).load(entity.path).into((RoundImageView) helper.getView(R.id.ivHistoryImage));
            ImageView mSelector = helper.getView(R.id.ivHistorySelector);
            // Any selectMode other than 1, including the default 0, shows the mark; changing the
            // field leaves rows already bound as they are until they are rebound.
            mSelector.setVisibility(selectMode == 1 ? View.GONE : View.VISIBLE);
            mSelector.setSelected(entity.selected);
        }
    }
    
    // 1 hides the selection marks
    public int selectMode;
    
    public HistoryAdapter() {
        super(3);
        // The width is whole pixels divided by 3, then converted to dp: a 1080 px screen gives 360
        // px, which is 120 dp at density 3.
        addItemProvider(new SizedItemProvider<>(SizeUtils.px2dp(ScreenUtils.getScreenWidth() / 3), 116));
        addItemProvider(new HistoryProvider());
    }
}
