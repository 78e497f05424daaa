/*
 * Lists the installed apps that have a launcher entry and carry the FLAG_SYSTEM bit, and returns
 * the tapped app's package name to the hosting activity. initData shows a loading dialog and hands
 * AppLoader a subscriber. Its subscribe method builds the filtered package list in one pass and
 * emits it. Its accept method turns each package into an AppEntity row, fills the adapter and
 * closes the dialog. A tap sets RESULT_OK with the package name under "selectPackageName" and
 * finishes the activity.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import vendor.rx.util.task.runner.AppLoader;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dingce.kjhtbds.R;

import app.adapter.ApplyChildAdapter;
import app.binding.FragmentSystemBinding;
import app.model.AppEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import lib.base.core.rx.AppSubscriber;

import stark.common.basic.base.BaseNoModelFragment;

public class SystemFragment extends BaseNoModelFragment<FragmentSystemBinding> {
    /**
     * accept appends every loaded app here before it hands the list to the adapter.
     */
    public List<AppEntity> mClassBeanList;
    public ApplyChildAdapter mApplyChildAdapter;


    @Override
    public void initView() {
        mClassBeanList = new ArrayList<>();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mApplyChildAdapter = new ApplyChildAdapter();
        mDataBinding.recyclerView.setAdapter(mApplyChildAdapter);
        mApplyChildAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent();
        // position indexes the adapter's data, which was built from mClassBeanList in the order
        // the packages were emitted.
        intent.putExtra("selectPackageName", mApplyChildAdapter.getData().get(position).packageName);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public int getPageType() {
        return 6;
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.get_apply_loading));
        AppLoader.load(new AppSubscriber() {
            @Override
            public void subscribe(ObservableEmitter observableEmitter) {
                List<PackageInfo> packageInfos = new ArrayList<>();
                PackageManager packageManager = Utils.getApp().getPackageManager();
                List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES);
                for (int i = 0; i < packageInfoList.size(); i++) {
                    PackageInfo packageInfo = packageInfoList.get(i);
                    // A package is kept only when it has a launch intent and its FLAG_SYSTEM bit
                    // is set. Both tests run in the same pass, so nothing has to be removed
                    // afterwards.
                    boolean launchable = false;
                    Intent launchIntent = packageManager.getLaunchIntentForPackage(packageInfo.packageName);
                    if (launchIntent != null) {
                        launchable = true;
                    }
                    if (launchable) {
                        // Masking with FLAG_SYSTEM and comparing the result to FLAG_SYSTEM is true
                        // exactly when that one bit is set, whatever other flags the app carries.
                        if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                            packageInfos.add(packageInfo);
                        }
                    }
                }
                // The whole filtered list goes out as one single item.
                observableEmitter.onNext(packageInfos);
            }

            @Override
            public void accept(Object o) {
                // The argument is treated as the list of PackageInfo that subscribe emits. Each
                // package becomes an AppEntity with its icon, label and package name, and false as
                // the last flag.
                for (PackageInfo packageInfo : (List<PackageInfo>) o) {
                    mClassBeanList.add(new AppEntity(AppUtils.getAppIcon(packageInfo.packageName), AppUtils.getAppName(packageInfo.packageName), packageInfo.packageName, false));
                }
                mApplyChildAdapter.setList(mClassBeanList);
                dismissDialog();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_system;
    }
}
