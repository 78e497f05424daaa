/*
 * Lists the device's photos in a four-column grid with one photo selected at a time. On confirm it
 * either returns the photo's path to the caller or hands it to a new MakeActivity through
 * MakeActivity.makeUrl. Two static flags, set by the caller before starting it, choose the mode.
 * hasPermission hides the tip and allows confirm, and hasSource chooses returning a result over
 * opening MakeActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.PhonePictureAdapter;
import app.ui.binding.SelectPictureBinding;

import lib.base.core.rx.AppSubscriber;
import picker.MediaQuery;
import picker.constants.MediaKind;
import vendor.rx.util.task.runner.AppLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dingce.kjhtbds.R;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

public class SelectPictureActivity extends BaseAc<SelectPictureBinding> implements View.OnClickListener {
    /**
     * Static, so a value set by one caller stays set for later openings until a caller changes it.
     */
    public static boolean hasPermission;
    public static boolean hasSource;

    public PhonePictureAdapter phonePictureAdapter;
    public String mSelectPath;
    /**
     * Index of the checked photo; starts at 0, so the first click unchecks item 0 before checking
     * the clicked one.
     */
    public int tmpPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_select_picture;
    }

    @Override
    public void initView() {
        super.getStartEvent1(mDataBinding.container);
        if (hasPermission) {
            mDataBinding.permissionTips.setVisibility(View.GONE);
        }else {
            mDataBinding.permissionTips.setVisibility(View.VISIBLE);
        }
        tmpPosition = 0;
        mDataBinding.confirmButton.setOnClickListener(this);
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.pictureList.setLayoutManager(new GridLayoutManager(mContext, 4));
        phonePictureAdapter = new PhonePictureAdapter();
        mDataBinding.pictureList.setAdapter(phonePictureAdapter);
        phonePictureAdapter.setOnItemClickListener(this);
    }

    /**
     * Single selection: unchecks the previous item, checks the clicked one and records its path,
     * which confirm requires.
     */
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        phonePictureAdapter.getItem(tmpPosition).setChecked(false);
        phonePictureAdapter.getItem(position).setChecked(true);
        tmpPosition = position;
        phonePictureAdapter.notifyDataSetChanged();
        mSelectPath = phonePictureAdapter.getItem(position).getPath();
    }

    @Override
    public void initData() {
        // subscribe loads the device photos and emits the list. accept fills the grid only when the list
        // is non-empty, otherwise the grid's visibility is left as it was.
        AppLoader.load(new AppSubscriber<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                if (selectMediaEntities.size() != 0) {
                    mDataBinding.pictureList.setVisibility(View.VISIBLE);
                    phonePictureAdapter.setList(selectMediaEntities);
                }
            }

            @Override
            public void subscribe(ObservableEmitter<List<SelectMediaEntity>> e) {
                List<SelectMediaEntity> photoList = MediaQuery.queryMedia(mContext, MediaKind.PHOTO);
                e.onNext(photoList);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSelectPictureConfirm:
                // Checks run in order, no permission, then no picked path; each shows a toast and
                // returns without closing.
                if (!hasPermission) {
                    Toast.makeText(mContext, getString(R.string.no_permission_tips), Toast.LENGTH_SHORT).show();
                    return;
                }else if (TextUtils.isEmpty(mSelectPath)) {
                    Toast.makeText(mContext, getString(R.string.select_picture_tips5), Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    // In result mode the path goes back under selectPicturePath, which
                    // MakeActivity reads for request 100.
                    if (hasSource) {//源选择
                        Intent intent = new Intent();
                        intent.putExtra("selectPicturePath", mSelectPath);
                        setResult(RESULT_OK, intent);
                    }else {//作品制作
                        // Otherwise the path is handed over in the static field before
                        // MakeActivity starts, and its initView reads it.
                        MakeActivity.makeUrl = mSelectPath;
                        Intent intent = new Intent(mContext, MakeActivity.class);
                        startActivity(intent);
                    }
                }
                // falls through: close this page after a successful pick
            case R.id.ivSelectPictureBack:
                finish();
                break;
        }
    }
}
