/*
 * Builds a home-screen shortcut linked to another app's package. Its icon is a captured card of
 * the chosen picture plus an optional frame. The picture arrives through the static makeUrl or
 * request 100, and the package through ReplaceActivity on request 200. Two five-column grids pick
 * a frame style and colour, which together name a drawable field in DrawableIds. Create needs a
 * name and a package. It then shows a permission dialog unless agreement was stored, then a timed
 * progress dialog whose end saves the card as a PNG, pins the shortcut and broadcasts makeSuccess.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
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
import androidx.recyclerview.widget.GridLayoutManager;

import app.resource.DrawableIds;
import app.adapter.StyleColorAdapter;
import app.adapter.StyleAdapter;
import app.binding.MakePageBaseBinding;
import app.model.ColorStyleEntity;
import app.model.StyleEntity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dingce.kjhtbds.R;

import flc.ast.BaseAc;
import flc.ast.view.TextProgressBar;
import shortcut.ShortcutHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MakeActivity extends BaseAc<MakePageBaseBinding> implements View.OnClickListener {
    /**
     * Package chosen in ReplaceActivity; stays null until that result arrives, and create is
     * refused while it is empty.
     */
    public String mAppPackageName;
    /**
     * Static hand-off from the picture picker: set before this screen starts and read once in
     * initView to load the preview.
     */
    public static String makeUrl;
    public List<StyleEntity> mStyleBeanList;
    public StyleAdapter mStyleAdapter;
    /**
     * Index of the style entry currently flagged selected; must match that entry so the next click
     * can clear it. Starts at 0 because the first entry built in getStyleData is the selected one.
     */
    public int mStyleTmpPosition;
    /**
     * Colour suffix joined to mStyleName to form a drawable field name; starts as "hei", matching
     * the first colour entry, which is built selected.
     */
    public String mStyleColorName;
    /**
     * Style prefix of the frame drawable name; any value containing "kong" (the initial "kong" or
     * the list's "aakong") means no frame is drawn.
     */
    public String mStyleName;
    public Dialog mDialogReplace;
    /**
     * Start time of the progress animation; each repeating step compares against it to decide when
     * three seconds have passed.
     */
    public long mClickStartTime;
    /**
     * Current value of the dialog's progress bar, raised by 10 on each step.
     */
    public int mProgress;
    public List<ColorStyleEntity> mStyleColorBeanList;
    public StyleColorAdapter mStyleColorAdapter;
    /**
     * Same role as mStyleTmpPosition, for the colour grid.
     */
    public int mStyleColorTmpPosition;
    /**
     * State of the agreement tick in the permission dialog; reset to false each time the dialog
     * opens and written to preferences on confirm.
     */
    public boolean isClick;
    public TextView tvPermissionTips;
    public Dialog mDialogPermission;

    /**
     * Broadcast action sent after a shortcut is pinned; its intent carries the extra makeSuccess =
     * "1".
     */
    public static final String makeSuccess = "jason.broadcast.makeSuccess";

    @Override
    public int onCreate() {
        return R.layout.activity_make;
    }

    @Override
    public void initView() {
        super.getStartEvent1(mDataBinding.container);
        mStyleBeanList = new ArrayList<>();
        mStyleTmpPosition = 0;
        mStyleName = "kong";
        mStyleColorBeanList = new ArrayList<>();
        mStyleColorTmpPosition = 0;
        mStyleColorName = "hei";
        isClick = false;
        // Loads whatever path the picker left in makeUrl; a later pick returned through
        // onActivityResult changes the preview but not makeUrl.
        Glide.with(mContext).load(makeUrl).into(mDataBinding.makeImage);

        SpanUtils spanTextHelper = SpanUtils.with(mDataBinding.permissionText);
        spanTextHelper.append("若无法创建，请先点击去");
        spanTextHelper.append("获取桌面快捷方式权限");
        // Tapping the tinted part opens this app's system settings page so the user can grant the
        // shortcut permission.
        spanTextHelper.setClickSpan(Color.parseColor("#FA5C5C"), true, new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
                AppUtils.launchAppDetailsSettings();
            }
        });
        spanTextHelper.create();

        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.makeImage.setOnClickListener(this);
        mDataBinding.tipsButton.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);

        // Both grids use five columns, matching the five entries each list is filled with in
        // initData.
        mDataBinding.styleList.setLayoutManager(new GridLayoutManager(mContext, 5));
        mStyleAdapter = new StyleAdapter();
        mDataBinding.styleList.setAdapter(mStyleAdapter);
        // The activity is the item-click listener for both adapters; onItemClickCallback tells
        // them apart by adapter type.
        mStyleAdapter.setOnItemClickListener(this);

        mDataBinding.styleColorList.setLayoutManager(new GridLayoutManager(mContext, 5));
        mStyleColorAdapter = new StyleColorAdapter();
        mDataBinding.styleColorList.setAdapter(mStyleColorAdapter);
        mStyleColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Create needs a non-empty app name and a chosen package; the first failing check shows a
        // toast and stops.
        if (view.getId() == R.id.tvMakeConfirm) {
            //创建
            if (TextUtils.isEmpty(mDataBinding.nameInput.getText().toString())) {
                Toast.makeText(mContext, "请输入应用名称", Toast.LENGTH_SHORT).show();
            }
            else if (TextUtils.isEmpty(mAppPackageName)) {
                Toast.makeText(mContext, "请选择新的应用图标", Toast.LENGTH_SHORT).show();
            }
            else {
                // Once the permission dialog is confirmed with the tick set, the stored flag skips
                // that dialog on later creates.
                boolean hasAgree = SPUtils.getInstance().getBoolean("hasAgreePermission", false);
                if (hasAgree) {
                    showReplaceDialog();
                } else {
                    showPermissionDialog();
                }
            }
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Single selection: the previous entry is cleared, the clicked one set and the grid
        // redrawn, so the stored position must always point at the flagged entry.
        if (adapter instanceof StyleAdapter) {
            ((StyleEntity) mStyleAdapter.getItem(mStyleTmpPosition)).selected = false;
            ((StyleEntity) mStyleAdapter.getItem(position)).selected = true;
            mStyleTmpPosition = position;
            mStyleAdapter.notifyDataSetChanged();
            mStyleName = ((StyleEntity) mStyleAdapter.getItem(position)).name;
            // Entry 0 is the empty style, so the frame is hidden; other entries show the drawable
            // named style + colour, e.g. "aaxin" + "hei" looks up field aaxinhei.
            if (position == 0) {
                mDataBinding.frameIcon.setVisibility(View.GONE);
            } else {
                mDataBinding.frameIcon.setVisibility(View.VISIBLE);
                mDataBinding.frameIcon.setImageResource(getResourceId(mStyleName + mStyleColorName));
            }
        } else if (adapter instanceof StyleColorAdapter) {
            ((ColorStyleEntity) mStyleColorAdapter.getItem(mStyleColorTmpPosition)).selected = false;
            ((ColorStyleEntity) mStyleColorAdapter.getItem(position)).selected = true;
            mStyleColorTmpPosition = position;
            mStyleColorAdapter.notifyDataSetChanged();
            mStyleColorName = ((ColorStyleEntity) mStyleColorAdapter.getItem(position)).name;
            // With no frame chosen only the colour is remembered; it is used when a style is
            // picked later.
            if (mStyleName.contains("kong")) {
                return;
            }
            mDataBinding.frameIcon.setImageResource(getResourceId(mStyleName + mStyleColorName));
        }
    }

    /**
     * Entries are (colour hex, name suffix, selected); only the first starts selected, matching
     * mStyleColorTmpPosition 0 and mStyleColorName "hei".
     */
    private void getStyleColorData() {
        mStyleColorBeanList.add(new ColorStyleEntity("#333333", "hei", true));
        mStyleColorBeanList.add(new ColorStyleEntity("#506DD0", "lan", false));
        mStyleColorBeanList.add(new ColorStyleEntity("#EBA058", "c", false));
        mStyleColorBeanList.add(new ColorStyleEntity("#41B65D", "lv", false));
        mStyleColorBeanList.add(new ColorStyleEntity("#F3E369", "h", false));
    }

    /**
     * Entries are (thumbnail drawable, name prefix, selected); the first is the empty style and
     * starts selected, matching mStyleTmpPosition 0.
     */
    private void getStyleData() {
        mStyleBeanList.add(new StyleEntity(R.drawable.index_empty, "aakong", true));
        mStyleBeanList.add(new StyleEntity(R.drawable.index_aixin, "aaxin", false));
        mStyleBeanList.add(new StyleEntity(R.drawable.index_yuan, "aayuan", false));
        mStyleBeanList.add(new StyleEntity(R.drawable.index_fang, "aafang", false));
        mStyleBeanList.add(new StyleEntity(R.drawable.index_wjx, "aaxing", false));
    }

    /**
     * Handler driving the progress steps; onDestroy clears its queue.
     */
    public final Handler mHandler = new Handler();
    /**
     * Shows a progress dialog for about three seconds, then captures resultCard, saves it, pins
     * the shortcut and broadcasts makeSuccess.
     */
    private void showReplaceDialog() {
        mDialogReplace = new Dialog(mContext, R.style.DialogRemoveStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_replace, null);

        TextProgressBar sbPlay = inflate.findViewById(R.id.sbPlay);
        mProgress = sbPlay.getProgress();
        mClickStartTime = System.currentTimeMillis();
        // Runs at once and reposts itself every 300 ms while under 3000 ms have passed. Steps at
        // roughly 0, 300 … 2700 ms give about ten increments, e.g. 0 to 100 if the bar starts at
        // 0. The first run at or after 3000 ms does the work below instead of reposting.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (System.currentTimeMillis() - mClickStartTime < 3000) {
                    mProgress += 10;
                    sbPlay.setProgress(mProgress);
                    mHandler.postDelayed(this, 300);
                }else {
                    mDialogReplace.dismiss();
                    // The card is captured after the dialog is dismissed, and the same bitmap is
                    // both saved and used as the shortcut icon.
                    Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.resultCard);
                    String checkPath = "/myAlbum";
                    String saveName = "Tmp_" + System.currentTimeMillis() + ".png";
                    // The file goes under the app's internal files folder in myAlbum, named with
                    // the current millis, e.g. Tmp_<millis>.png.
                    String savePath = PathUtils.getInternalAppFilesPath() + checkPath + "/" + saveName;
                    File file = FileUtils.getFileByPath(savePath);
                    // write the captured card to the album as PNG
                    if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                        Log.e("ImageUtils", "bitmap is empty.");
                    } else if (bitmap.isRecycled()) {
                        Log.e("ImageUtils", "bitmap is recycled.");
                    } else if (FileUtils.createFileByDeleteOldFile(file)) {
                        OutputStream os = null;
                        try {
                            os = new BufferedOutputStream(new FileOutputStream(file));
                            // PNG is lossless, so the quality argument 100 does not change the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // Closing in finally releases the file handle even when writing
                            // throws.
                            if (os != null) {
                                try {
                                    os.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                    }
                    // Reached whether or not the save succeeded, so pinning and the broadcast
                    // happen even after a logged save failure.
                    IconCompat iconCompat = IconCompat.createWithBitmap(bitmap);
                    ShortcutHelper.pinShortcut(mDataBinding.nameInput.getText().toString(), iconCompat, mAppPackageName);
                    Intent intent = new Intent(makeSuccess);
                    intent.putExtra("makeSuccess", "1");
                    sendBroadcast(intent);
                }
            }
        });

        // Not cancelable, so back or outside taps cannot close it before the timed step does.
        mDialogReplace.setCancelable(false);
        mDialogReplace.setContentView(inflate);
        Window dialogWindow = mDialogReplace.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Width is 80% of the screen width, e.g. 1080 px gives 864 px; the height is left as the
        // window sets it.
        p.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(p);
        mDialogReplace.show();
    }

    /**
     * Asks for agreement before creating. The tick, cancel and confirm views route back to
     * onClick.
     */
    private void showPermissionDialog() {
        mDialogPermission = new Dialog(mContext, R.style.DialogRemoveStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_permission, null);

        TextView tvContent = inflate.findViewById(R.id.tvPermissionContent);
        tvPermissionTips = inflate.findViewById(R.id.tvPermissionTips);
        ImageView ivCancel = inflate.findViewById(R.id.ivPermissionCancel);
        ImageView ivConfirm = inflate.findViewById(R.id.ivPermissionConfirm);
        isClick = false;

        SpanUtils helper = SpanUtils.with(tvContent);
        helper.append("若无法创建，请先点击去");
        helper.append("获取桌面快捷方式权限");
        helper.setClickSpan(Color.parseColor("#FF0000"), true, new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
                AppUtils.launchAppDetailsSettings();
            }
        });
        helper.create();

        // The dialog's views share this activity's onClick, so their ids are handled there.
        tvPermissionTips.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);

        mDialogPermission.setContentView(inflate);
        Window dialogWindow = mDialogPermission.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(p);
        mDialogPermission.show();
    }

    /**
     * Looks up a static int field by name on DrawableIds through reflection. It returns -1 and
     * prints the stack trace when no field has that name or it cannot be read.
     */
    public int getResourceId(String variableName) {
        int resId = -1;
        try {
            Field field = DrawableIds.class.getDeclaredField(variableName);
            resId = field.getInt(null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return resId;
    }

    @Override
    public void initData() {
        getStyleData();
        mStyleAdapter.setList(mStyleBeanList);
        getStyleColorData();
        mStyleColorAdapter.setList(mStyleColorBeanList);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivMakeImage:
                // Both flags are static and read by SelectPictureActivity: the permission tip is
                // hidden and the pick comes back here as a result instead of opening a new
                // MakeActivity.
                SelectPictureActivity.hasPermission = true;
                SelectPictureActivity.hasSource = true;
                Intent intent = new Intent(mContext, SelectPictureActivity.class);
                // Request code 100 returns a picture path and 200 below returns a package name;
                // onActivityResult branches on these codes.
                startActivityForResult(intent, 100);
                break;
            case R.id.tvMakeAppTips:
                startActivityForResult(new Intent(mContext, ReplaceActivity.class), 200);
                break;
            case R.id.ivMakeBack:
                finish();
                break;
            // Flips the agreement tick; the view's selected state shows the current value.
            case R.id.tvPermissionTips:
                if (isClick) {
                    isClick = false;
                    tvPermissionTips.setSelected(false);
                }else {
                    isClick = true;
                    tvPermissionTips.setSelected(true);
                }
                break;
            case R.id.ivPermissionConfirm:
                // Stores whatever the tick shows. Confirming without the tick still goes on to the
                // progress dialog but leaves the flag false, so the permission dialog appears
                // again next time.
                SPUtils.getInstance().put("hasAgreePermission", isClick);
                mDialogPermission.dismiss();
                showReplaceDialog();
                break;
            case R.id.ivPermissionCancel:
                // Closes the dialog without storing anything or creating.
                mDialogPermission.dismiss();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending progress step is dropped so nothing is saved, pinned or broadcast from a
        // destroyed screen, and open dialogs are dismissed so they do not outlive its window.
        mHandler.removeCallbacksAndMessages(null);
        if (mDialogReplace != null) {
            mDialogReplace.dismiss();
        }
        if (mDialogPermission != null) {
            mDialogPermission.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, leaving the previous picture or package in
        // place.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                String picturePath = data.getStringExtra("selectPicturePath");
                Glide.with(mContext).load(picturePath).into(mDataBinding.makeImage);
            }else if (requestCode == 200) {
                // Sets the package that create requires, shows that app's icon and relabels the
                // button for choosing again.
                mAppPackageName = data.getStringExtra("selectPackageName");
                mDataBinding.appIcon.setImageDrawable(AppUtils.getAppIcon(mAppPackageName));
                mDataBinding.tipsButton.setText("重选关联应用");
            }
        }
    }
}
