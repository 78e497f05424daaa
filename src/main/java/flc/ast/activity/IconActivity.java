package flc.ast.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import c.c.a.d.r;
import c.c.a.d.s;

import com.dingce.kjhtbds.R;

import d.s.d0;

import app.adapter.IconDetailsAdapter;
import app.binding.IconPageBaseBinding;
import app.model.IconGroupEntity;

import flc.ast.BaseAc;
import flc.ast.view.TextProgressBar;

import java.util.List;

public class IconActivity extends BaseAc<IconPageBaseBinding> {

    /**
     * These static fields are read in initData and initView, so the launching code must set them
     * first. They are shared by every instance of this activity.
     */
    public static String iconTitle;
    public static Integer iconCurrentUrl;
    public static List<IconGroupEntity.IconEntity> iconList;

    public IconDetailsAdapter mIconDetailsAdapter;
    public Dialog mDialogReplace;
    public int pp;
    public long mClickStartTime;
    public final Handler mHandler = new Handler();

    public boolean isClick;
    public TextView tvPermissionTips;
    public Dialog mDialogPermission;

    public String mAppPackageName;

    @Override
    public int onCreate() {
        return R.layout.activity_icon;
    }

    @Override
    public void initData() {
        mDataBinding.rvIconList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mIconDetailsAdapter = new IconDetailsAdapter();
        mDataBinding.rvIconList.setAdapter(mIconDetailsAdapter);
        mIconDetailsAdapter.l(iconList);
        mIconDetailsAdapter.f = this;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        isClick = false;
        mDataBinding.tvIconTitle.setText(iconTitle);
        c.d.a.b.d(mContext).k(iconCurrentUrl).t(mDataBinding.ivIconShow);
        s spanTextHelper = new s(mDataBinding.tvIconTips);
        spanTextHelper.a("若无法创建，请先点击去");
        spanTextHelper.a("获取桌面快捷方式权限");
        spanTextHelper.d(Color.parseColor("#FA5C5C"), true, new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
                d0.J();
            }
        });
        spanTextHelper.c();
        mDataBinding.ivIconBack.setOnClickListener(this);
        mDataBinding.tvIconAppTips.setOnClickListener(this);
        mDataBinding.tvIconConfirm.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvIconConfirm:
                // Both the name and a linked app are required, and the name is checked first.
                if (TextUtils.isEmpty(mDataBinding.etIconName.getText().toString())) {
                    Toast.makeText(mContext, "请输入应用名称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mAppPackageName)) {
                    Toast.makeText(mContext, "请选择新的应用图标", Toast.LENGTH_SHORT).show();
                } else {
                    // Once a true value is stored under "hasAgreePermission", the permission
                    // dialog is skipped on later confirms.
                    if (r.a().a.getBoolean("hasAgreePermission", false)){
                        showReplaceDialog();
                    }else {
                        showPermissionDialog();
                    }
                }
                break;
            case R.id.tvIconAppTips:
                // Request code 100 must match the check in onActivityResult.
                startActivityForResult(new Intent(mContext, ReplaceActivity.class), 100);
                break;
        }
    }

    private void showPermissionDialog() {
        mDialogPermission = new Dialog(mContext, R.style.DialogRemoveStyle);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_permission, null);
        TextView tvPermissionContent = contentView.findViewById(R.id.tvPermissionContent);
        tvPermissionTips = contentView.findViewById(R.id.tvPermissionTips);
        ImageView ivPermissionCancel = contentView.findViewById(R.id.ivPermissionCancel);
        ImageView ivPermissionConfirm = contentView.findViewById(R.id.ivPermissionConfirm);
        // Each new dialog view starts unticked, so the flag is reset to match it.
        isClick=false;
        s spanTextHelper = new s(tvPermissionContent);
        spanTextHelper.a("若无法创建，请先点击去");
        spanTextHelper.a("获取桌面快捷方式权限");
        spanTextHelper.d(Color.parseColor("#FF0000"), true, new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
                d0.J();
            }
        });
        spanTextHelper.c();
        tvPermissionTips.setOnClickListener(this);
        ivPermissionCancel.setOnClickListener(this);
        ivPermissionConfirm.setOnClickListener(this);
        mDialogPermission.setContentView(contentView);
        Window window = mDialogPermission.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams windowsParams = window.getAttributes();
        // The dialog is 80% of the screen width, e.g. 1080 px gives 864 px.
        windowsParams.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(windowsParams);
        mDialogPermission.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivIconBack:
                finish();
                break;
            case R.id.tvPermissionTips:
                isClick = !isClick;
                tvPermissionTips.setSelected(isClick);
                break;
            case R.id.ivPermissionCancel:
                mDialogPermission.dismiss();
                break;
            case R.id.ivPermissionConfirm:
                // The stored value is the tick state. Confirming without ticking still continues
                // to the replace dialog, but the permission dialog will show again next time.
                r.a().d("hasAgreePermission", isClick);
                mDialogPermission.dismiss();
                showReplaceDialog();
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(c.a.a.a.a.b<?, ?> adapter, View view, int position) {
        c.d.a.b.d(mContext).k(mIconDetailsAdapter.a_4.get(position).icon).t(mDataBinding.ivIconShow);
    }

    private void showReplaceDialog() {
        mDialogReplace = new Dialog(mContext, R.style.DialogRemoveStyle);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_replace, null);
        final TextProgressBar progressBar = contentView.findViewById(R.id.sbPlay);
        // Progress continues from the bar's current value rather than from 0.
        pp = progressBar.getProgress();
        mClickStartTime = System.currentTimeMillis();
        // Advances the progress bar every 300 ms; after 3 s the shortcut is created from the shown icon
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                long currentTime = System.currentTimeMillis() - mClickStartTime;
                // Elapsed time is measured from mClickStartTime rather than by counting ticks.
                // Handler delays therefore cannot stretch the wait beyond about 3 s plus one tick.
                if (currentTime >= 3000) {
                    mDialogReplace.dismiss();
                    Drawable drawable = mDataBinding.ivIconShow.getDrawable();
                    Bitmap bitmap;
                    if (drawable == null) {
                        bitmap = null;
                    } else if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                        bitmap = bitmapDrawable.getBitmap();
                    } else {
                        // A drawable with no intrinsic size (e.g. a plain colour) is drawn into a
                        // 1x1 bitmap. Non-opaque drawables get ARGB_8888 to keep alpha; opaque
                        // ones use RGB_565, which needs half the memory. Example: a 96x96
                        // translucent vector gives a 96x96 ARGB_8888 bitmap.
                        bitmap = drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 ? Bitmap.createBitmap(1, 1, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565) : Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        // Bounds must be set before draw. A drawable's bounds start empty, so
                        // without this nothing would be painted onto the canvas.
                        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        drawable.draw(canvas);
                    }
                    // The shortcut takes whatever icon ivIconShow holds when the 3 s elapse, so a
                    // late item click still changes the result.
                    IconCompat iconCompat = IconCompat.b(bitmap);
                    c.j.c.a.a(mDataBinding.etIconName.getText().toString(), iconCompat, mAppPackageName);
                } else {
                    // The first run is immediate, then every 300 ms until 3000 ms. That is about
                    // ten steps of 10, so a bar starting at 0 ends near 100.
                    pp += 10;
                    progressBar.setProgress(pp);
                    mHandler.postDelayed(this, 300);
                }
            }
        });
        // Back and outside touches cannot close this dialog while the timed step is pending.
        mDialogReplace.setCancelable(false);
        mDialogReplace.setContentView(contentView);
        Window window = mDialogReplace.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams windowsParams = window.getAttributes();
        windowsParams.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(windowsParams);
        mDialogReplace.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // The chosen package arrives under "selectPackageName". A later pick replaces the
            // earlier one.
            mAppPackageName = data.getStringExtra("selectPackageName");
            mDataBinding.ivIconApp.setImageDrawable(d0.m(mAppPackageName));
            mDataBinding.tvIconAppTips.setText("重选关联应用");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Showing dialogs are dismissed here so their windows do not outlive the activity.
        if (mDialogReplace != null) {
            mDialogReplace.dismiss();
        }
        if (mDialogPermission != null) {
            mDialogPermission.dismiss();
        }
    }
}
