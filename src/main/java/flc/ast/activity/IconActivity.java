/*
 * Lets the user build a home-screen shortcut that opens a chosen app under a typed name and a
 * picked icon. The icon candidates come from static fields and appear in a horizontal list.
 * Clicking a candidate only reloads the selectedIcon image, which later supplies the shortcut's
 * bitmap. The linked app's package comes back from ReplaceActivity through onActivityResult.
 * Confirming checks the name and the package, shows a permission dialog unless the saved
 * hasAgreePermission flag is true, and then runs a timed progress dialog whose Handler loop calls
 * ShortcutHelper.pinShortcut after three seconds.
 */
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

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dingce.kjhtbds.R;

import app.adapter.IconDetailsAdapter;
import app.binding.IconPageBaseBinding;
import app.model.IconGroupEntity;

import flc.ast.BaseAc;
import flc.ast.view.TextProgressBar;
import shortcut.ShortcutHelper;

import java.util.List;

public class IconActivity extends BaseAc<IconPageBaseBinding> {

    /**
     * These three statics are read by initView and initData but never assigned in this class, so
     * they must be set before the activity starts; iconCurrentUrl is handed straight to Glide as
     * the first preview image.
     */
    public static String iconTitle;
    public static Integer iconCurrentUrl;
    public static List<IconGroupEntity.IconEntity> iconList;

    public IconDetailsAdapter mIconDetailsAdapter;
    public Dialog mDialogReplace;
    /**
     * Shared with the replace-dialog runnable, which adds 10 to it on each 300 ms step.
     */
    public int mProgress;
    /**
     * Start of the three-second window that the replace-dialog loop measures against.
     */
    public long mClickStartTime;
    /**
     * Built during construction, so it posts to the thread that created the activity; onDestroy
     * clears its queue.
     */
    public final Handler mHandler = new Handler();

    /**
     * Tick state of the permission dialog's tips view; this value, not a fixed true, is what gets
     * saved as hasAgreePermission.
     */
    public boolean isClick;
    public TextView tvPermissionTips;
    public Dialog mDialogPermission;

    /**
     * Stays null until ReplaceActivity returns RESULT_OK, and while it is null confirmation is
     * refused.
     */
    public String mAppPackageName;

    @Override
    public int onCreate() {
        return R.layout.activity_icon;
    }

    @Override
    public void initData() {
        mDataBinding.iconList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mIconDetailsAdapter = new IconDetailsAdapter();
        mDataBinding.iconList.setAdapter(mIconDetailsAdapter);
        mIconDetailsAdapter.setList(iconList);
        // The activity itself is the item listener; selection handling is in onItemClickCallback
        // below.
        mIconDetailsAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        isClick = false;
        mDataBinding.titleText.setText(iconTitle);
        // Shows the preset icon until the user picks another one from the list.
        Glide.with(mContext).load(iconCurrentUrl).into(mDataBinding.selectedIcon);
        SpanUtils spanTextHelper = SpanUtils.with(mDataBinding.permissionText);
        spanTextHelper.append("若无法创建，请先点击去");
        spanTextHelper.append("获取桌面快捷方式权限");
        // Only the last appended text, the link part, gets the click span; tapping it opens this
        // app's system settings page.
        spanTextHelper.setClickSpan(Color.parseColor("#FA5C5C"), true, new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
                AppUtils.launchAppDetailsSettings();
            }
        });
        spanTextHelper.create();
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.tipsButton.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvIconConfirm:
                // Checks run in order (empty name, then missing linked app, then the permission
                // step), so each tap shows at most one toast.
                if (TextUtils.isEmpty(mDataBinding.nameInput.getText().toString())) {
                    Toast.makeText(mContext, "请输入应用名称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mAppPackageName)) {
                    Toast.makeText(mContext, "请选择新的应用图标", Toast.LENGTH_SHORT).show();
                } else {
                    // Once the flag has been saved as true, later confirms skip the permission
                    // dialog.
                    if (SPUtils.getInstance().getBoolean("hasAgreePermission", false)){
                        showReplaceDialog();
                    }else {
                        showPermissionDialog();
                    }
                }
                break;
            case R.id.tvIconAppTips:
                // Request code 100 is matched in onActivityResult to read back the chosen package.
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
        // Each new permission dialog starts unticked, so an earlier toggle does not carry over.
        isClick=false;
        SpanUtils spanTextHelper = SpanUtils.with(tvPermissionContent);
        spanTextHelper.append("若无法创建，请先点击去");
        spanTextHelper.append("获取桌面快捷方式权限");
        spanTextHelper.setClickSpan(Color.parseColor("#FF0000"), true, new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
                AppUtils.launchAppDetailsSettings();
            }
        });
        spanTextHelper.create();
        tvPermissionTips.setOnClickListener(this);
        ivPermissionCancel.setOnClickListener(this);
        ivPermissionConfirm.setOnClickListener(this);
        mDialogPermission.setContentView(contentView);
        Window window = mDialogPermission.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams windowsParams = window.getAttributes();
        // The dialog is 80% of the screen width, for example 864 px on a 1080 px screen.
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
                // Saves the tick state, so confirming without ticking stores false and the dialog
                // appears again next time; the replace dialog runs either way.
                SPUtils.getInstance().put("hasAgreePermission", isClick);
                mDialogPermission.dismiss();
                showReplaceDialog();
                break;
            default:
                // IDs not handled here go to the base class's onClick.
                super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the preview image changes and no field records the choice, because
        // showReplaceDialog reads the bitmap straight from selectedIcon.
        Glide.with(mContext).load(((IconGroupEntity.IconEntity) mIconDetailsAdapter.getItem(position)).icon).into(mDataBinding.selectedIcon);
    }

    private void showReplaceDialog() {
        mDialogReplace = new Dialog(mContext, R.style.DialogRemoveStyle);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_replace, null);
        final TextProgressBar progressBar = contentView.findViewById(R.id.sbPlay);
        // The count starts from the bar's own value, so each step adds to whatever the layout set.
        mProgress = progressBar.getProgress();
        mClickStartTime = System.currentTimeMillis();
        // Advances the progress bar every 300 ms; after 3 s the shortcut is created from the shown icon
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The first run is posted at once, so with steps at about 0, 300, …, 2700 ms the
                // bar gains roughly ten steps of 10 (for example 0 to 100) before the 3000 ms
                // branch fires.
                long currentTime = System.currentTimeMillis() - mClickStartTime;
                if (currentTime >= 3000) {
                    // The dialog is dismissed here because it is not cancelable and nothing else
                    // closes it.
                    mDialogReplace.dismiss();
                    Drawable drawable = mDataBinding.selectedIcon.getDrawable();
                    Bitmap bitmap;
                    // A missing drawable leaves bitmap null.
                    if (drawable == null) {
                        bitmap = null;
                    } else if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                        bitmap = ((BitmapDrawable) drawable).getBitmap();
                    } else {
                        // Other drawables are drawn into a new bitmap at their intrinsic size, or
                        // 1x1 when either size is 0 or negative; opaque ones get RGB_565, and all
                        // others get ARGB_8888 to keep alpha.
                        bitmap = drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 ? Bitmap.createBitmap(1, 1, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565) : Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        // The bounds match the canvas, so the drawable fills the whole bitmap.
                        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        drawable.draw(canvas);
                    }
                    // The shortcut takes whatever icon selectedIcon holds when the 3 s elapse, so a
                    // late item click still changes the result.
                    IconCompat iconCompat = IconCompat.createWithBitmap(bitmap);
                    ShortcutHelper.pinShortcut(mDataBinding.nameInput.getText().toString(), iconCompat, mAppPackageName);
                } else {
                    mProgress += 10;
                    progressBar.setProgress(mProgress);
                    // The runnable re-posts itself, so the loop ends only through the 3000 ms
                    // branch or when onDestroy clears the handler.
                    mHandler.postDelayed(this, 300);
                }
            }
        });
        // Because the dialog is not cancelable, a back press cannot close it while the countdown
        // runs.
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
        // A cancelled pick or a different request code leaves the previous package and icon in
        // place.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            mAppPackageName = data.getStringExtra("selectPackageName");
            // Shows the linked app's icon and relabels the tips button so the user can choose
            // again.
            mDataBinding.appIcon.setImageDrawable(AppUtils.getAppIcon(mAppPackageName));
            mDataBinding.tipsButton.setText("重选关联应用");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending progress step is dropped so no shortcut is made from a destroyed screen, and
        // showing dialogs are dismissed here so their windows do not outlive the activity.
        mHandler.removeCallbacksAndMessages(null);
        if (mDialogReplace != null) {
            mDialogReplace.dismiss();
        }
        if (mDialogPermission != null) {
            mDialogPermission.dismiss();
        }
    }
}
