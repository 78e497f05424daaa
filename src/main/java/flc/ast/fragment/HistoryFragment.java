/*
 * Keeps the album grid in step with the files on disk. initData reads the filtered files of the
 * myAlbum folder into mHistoryBeanList and the adapter, and a broadcast from MakeActivity clears
 * both lists and reads the folder again. onClick switches between browse and select mode by
 * showing or hiding the selector, select-all, delete and cancel buttons. isSelectAll tracks
 * whether every item is marked, so the select-all label can flip. Deleting removes the marked
 * files from storage and from the adapter, and goes back to the empty view and browse mode once
 * nothing is left. The make button asks for storage permission before it opens
 * SelectPictureActivity.
 */
package flc.ast.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import vendor.util.common.tools.HistoryFileFilter;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dingce.kjhtbds.R;

import app.adapter.HistoryAdapter;
import app.binding.FragmentHistoryBinding;
import app.model.HistoryEntity;

import flc.ast.activity.MakeActivity;
import flc.ast.activity.SelectPictureActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lib.base.core.immersive.ImmersiveHelper;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Shows files from the myAlbum folder in a three-column grid. selectMode 1 is browse mode, where a
 * tap opens MakeActivity. selectMode 2 is select mode, where taps toggle selection for bulk delete.
 * The adapter's selectMode must always be set to the same value as the fragment's.
 */
public class HistoryFragment extends BaseNoModelFragment<FragmentHistoryBinding> implements View.OnClickListener {
    /**
     * The selection and delete code reads and changes the adapter's getData() directly, not
     * mHistoryBeanList.
     */
    public HistoryAdapter mHistoryAdapter;
    /**
     * getHistoryData only appends to this list, so the list has to be cleared before any reload,
     * or entries would appear twice.
     */
    public List<HistoryEntity> mHistoryBeanList;
    //添加全选
    public boolean isSelectAll;
    public int selectMode;

    //接收广播再生成成功后
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // Only a makeSuccess extra equal to "1" triggers a reload. Any other value leaves the
            // grid as it is.
            String message = bundle.getString("makeSuccess");
            if ("1".equals(message)) {
                // Both lists are emptied first because getHistoryData appends to mHistoryBeanList
                // instead of replacing it.
                mHistoryBeanList.clear();
                mHistoryAdapter.getData().clear();
                initData();
            }
        }
    };

    private void getHistoryData() {
        // Only the direct children of myAlbum that pass HistoryFileFilter are listed. The false
        // argument keeps subfolders from being searched.
        File albumDir = FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myAlbum");
        List<File> fileList = FileUtils.listFilesInDirWithFilter(albumDir, new HistoryFileFilter(), false);
        // With no matching files, the empty view replaces the grid and the selector button is
        // hidden, so select mode cannot be entered.
        if (fileList.size() == 0) {
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvHistory.setVisibility(View.GONE);
            mDataBinding.tvHistorySelector.setVisibility(View.GONE);
        } else {
            mDataBinding.llEmpty.setVisibility(View.GONE);
            mDataBinding.rvHistory.setVisibility(View.VISIBLE);
            mDataBinding.tvHistorySelector.setVisibility(View.VISIBLE);
            for (File file : fileList) {
                HistoryEntity historyBean = new HistoryEntity(file.getPath(), false);
                mHistoryBeanList.add(historyBean);
            }
            // Replace the adapter's data with the collected entries
            mHistoryAdapter.setList(mHistoryBeanList);
        }
    }

    @Override
    public void initView() {
        ImmersiveHelper.Holder.INSTANCE.delegate.initImmersive(getActivity(), mDataBinding.titleBar);
        mHistoryBeanList = new ArrayList<>();
        // The fragment starts in browse mode with nothing marked, and the adapter gets the same
        // mode before any items are shown.
        selectMode = 1;
        isSelectAll = false;
        mDataBinding.tvHistoryMake.setOnClickListener(this);
        mDataBinding.tvHistorySelector.setOnClickListener(this);
        mDataBinding.tvHistorySelectAll.setOnClickListener(this);
        mDataBinding.tvHistoryDelete.setOnClickListener(this);
        mDataBinding.tvHistoryCancel.setOnClickListener(this);
        mDataBinding.rvHistory.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHistoryAdapter = new HistoryAdapter();
        mDataBinding.rvHistory.setAdapter(mHistoryAdapter);
        mHistoryAdapter.selectMode = selectMode;
        mHistoryAdapter.setOnItemClickListener(this);
        //生成成功后要更新历史记录
        IntentFilter intentFilter = new IntentFilter(MakeActivity.makeSuccess);
        // The receiver is registered on mContext, so a finished make triggers a reload through
        // onReceive until onDestroyView unregisters it.
        mContext.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContext.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void initData() {
        File fileParent = FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myAlbum");
        // When myAlbum does not exist, nothing is read and the views keep whatever visibility they
        // already had.
        if (FileUtils.isFileExists(fileParent)) {
            getHistoryData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Entering select mode swaps the selector button for the select-all, delete and cancel
            // buttons and redraws the items in mode 2.
            case R.id.tvHistorySelector:
                mDataBinding.tvHistorySelector.setVisibility(View.GONE);
                mDataBinding.tvHistorySelectAll.setVisibility(View.VISIBLE);
                mDataBinding.tvHistoryDelete.setVisibility(View.VISIBLE);
                mDataBinding.tvHistoryCancel.setVisibility(View.VISIBLE);
                selectMode = 2;

                mHistoryAdapter.selectMode = 2;
                mHistoryAdapter.notifyDataSetChanged();
                break;
            case R.id.tvHistorySelectAll:
                // Select-all works as a toggle: a second tap clears every mark and puts back the
                // select-all label.
                if (isSelectAll) {
                    isSelectAll = false;
                    mDataBinding.tvHistorySelectAll.setText("全选");
                    for (HistoryEntity historyEntity : mHistoryAdapter.getData()) {
                        historyEntity.selected = false;
                    }
                } else {
                    isSelectAll = true;
                    mDataBinding.tvHistorySelectAll.setText("取消全选");
                    for (HistoryEntity historyEntity : mHistoryAdapter.getData()) {
                        historyEntity.selected = true;
                    }
                }
                mHistoryAdapter.notifyDataSetChanged();
                break;
            case R.id.tvHistoryDelete:
                // Nothing is deleted unless at least one entry is marked. Otherwise only the
                // delete_tips toast is shown.
                boolean hasSelected = false;
                for (HistoryEntity historyEntity : mHistoryAdapter.getData()) {
                    if (historyEntity.selected) {
                        hasSelected = true;
                        break;
                    }
                }
                if (hasSelected) {
                    // The loop walks forward, and removeAt(i) followed by i-- keeps it on the
                    // element that shifted into index i. Example: with entries 0 and 1 marked, i=0
                    // removes the first, i goes back to 0, and the second entry, now at 0, is
                    // removed next.
                    for (int i = 0; i < mHistoryAdapter.getData().size(); i++) {
                        if (mHistoryAdapter.getData().get(i).selected) {
                            File file = FileUtils.getFileByPath(mHistoryAdapter.getData().get(i).path);
                            if (file != null) {
                                // A selected directory is removed with FileUtils.delete. A regular
                                // file is deleted only if it exists.
                                if (file.isDirectory()) {
                                    FileUtils.delete(file);
                                } else if (file.exists() && file.isFile()) {
                                    file.delete();
                                }
                            }
                            // The entry leaves the adapter even when no file was found for its
                            // path.
                            mHistoryAdapter.removeAt(i);
                            i--;
                        }
                    }
                    // Once every entry is gone, the screen returns to its empty state and to
                    // browse mode, and the select-all label and flag are reset the same way cancel
                    // resets them.
                    if (mHistoryAdapter.getData().size() == 0) {
                        mDataBinding.tvHistorySelectAll.setText("全选");
                        mDataBinding.llEmpty.setVisibility(View.VISIBLE);
                        mDataBinding.rvHistory.setVisibility(View.GONE);
                        mDataBinding.tvHistorySelector.setVisibility(View.GONE);
                        mDataBinding.tvHistorySelectAll.setVisibility(View.GONE);
                        mDataBinding.tvHistoryDelete.setVisibility(View.GONE);
                        mDataBinding.tvHistoryCancel.setVisibility(View.GONE);
                        isSelectAll = false;
                        selectMode = 1;
                    }

                    mHistoryAdapter.selectMode = selectMode;
                    mHistoryAdapter.notifyDataSetChanged();

                    Toast.makeText(mContext, getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, getString(R.string.delete_tips), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvHistoryCancel:
                // Cancel leaves select mode and clears every mark, so entering select mode again
                // starts with nothing chosen.
                mDataBinding.tvHistorySelector.setVisibility(View.VISIBLE);
                mDataBinding.tvHistorySelectAll.setVisibility(View.GONE);
                mDataBinding.tvHistoryDelete.setVisibility(View.GONE);
                mDataBinding.tvHistoryCancel.setVisibility(View.GONE);
                selectMode = 1;
                mHistoryAdapter.selectMode = selectMode;
                for (HistoryEntity historyEntity : mHistoryAdapter.getData()) {
                    historyEntity.selected = false;
                }
                mDataBinding.tvHistorySelectAll.setText("全选");
                isSelectAll = false;
                mHistoryAdapter.notifyDataSetChanged();
                break;
            default:
                // tvHistoryMake has no case here, so its clicks, and those of any other id, fall
                // through to the base class's onClick.
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        // The make button requests WRITE_EXTERNAL_STORAGE first. The static flags on
        // SelectPictureActivity are set before that activity starts, on both the granted and the
        // denied path.
        if (view.getId() == R.id.tvHistoryMake) {
            PermissionUtils.SimpleCallback callback = new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    SelectPictureActivity.hasPermission = true;
                    SelectPictureActivity.hasSource = false;
                    // Only the granted path starts the activity for a result, with request code
                    // 100. The denied path starts it without one.
                    startActivityForResult(new Intent(mContext, SelectPictureActivity.class), 100);
                }

                @Override
                public void onDenied() {
                    SelectPictureActivity.hasPermission = false;
                    SelectPictureActivity.hasSource = false;
                    startActivity(new Intent(mContext, SelectPictureActivity.class));
                }
            };
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(callback).request();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (selectMode == 1) {
            // In browse mode, the tapped file's path is passed through the static
            // MakeActivity.makeUrl, which is set before the activity starts.
            MakeActivity.makeUrl = mHistoryAdapter.getData().get(position).path;
            startActivity(new Intent(mContext, MakeActivity.class));
        } else {
            // In select mode, a tap flips that entry's mark, and then the whole list is scanned to
            // keep isSelectAll and the select-all label consistent. Example: with 3 entries and 2
            // marked, marking the third makes allSelected true, and the label switches to the
            // deselect text.
            mHistoryAdapter.getData().get(position).selected = !mHistoryAdapter.getData().get(position).selected;
            mHistoryAdapter.notifyDataSetChanged();


            boolean allSelected = true;
            for (HistoryEntity historyEntity : mHistoryAdapter.getData()) {
                if (!historyEntity.selected) {
                    allSelected = false;
                    break;
                }
            }
            if (allSelected) {
                isSelectAll = true;
                mDataBinding.tvHistorySelectAll.setText("取消全选");
            } else {
                isSelectAll = false;
                mDataBinding.tvHistorySelectAll.setText("全选");
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_history;
    }
}
