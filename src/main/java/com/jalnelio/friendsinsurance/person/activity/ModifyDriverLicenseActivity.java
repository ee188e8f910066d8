/*
 * Lets the user pick a driving-license photo from the camera or the gallery, stamps a watermark in
 * its top-right corner and shows a preview, then uploads a compressed copy of the picked file and
 * saves the returned URL to one of two server endpoints. Control runs onClick → PhotoDialog →
 * onActivityResult → setPicture → a permission request from API 23 on → showWatermarkedImage, and
 * later onClick → uploadImage → uploadLicenseImage → UploadImgUtil, whose onUploadDone passes the
 * server data to the handler. currentImagePath is the state shared between picking and uploading,
 * and sourceType with jumpUrl decides the button label, the upload type and the save endpoint.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.activity.BaseActivity;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.main.view.PhotoDialog;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.FileUtils;
import com.jalnelio.friendsinsurance.utils.util.ImageUtils;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;
import com.jalnelio.friendsinsurance.utils.util.UploadImgUtil;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 修改行驶证
 */
public class ModifyDriverLicenseActivity extends BaseActivity implements UploadImgUtil.OnUploadProcessListener{

    /**
     * Used as the page key in both the start and end analytics calls, so the two always match.
     */
    private static final String pageName = ModifyDriverLicenseActivity.class.getSimpleName();

    @Bind(R.id.top_bar)
    TopBarLayout mTopbar;
    @Bind(R.id.title_image_left)
    ImageView mBackImg;
    @Bind(R.id.driver_license_img)
    ImageView mDriverLicenseImg;
    @Bind(R.id.upload)
    TextView mUpLoad;
    @Bind(R.id.img_content)
    TextView mImgContent;    //行驶证内容：车牌号  车主（字样）
    @Bind(R.id.license_bg)
    ImageView mLicenseBg;    //白色链接形背景，（用于显示行驶证上“车牌号 车主”字眼）
    @Bind(R.id.img_rl)
    RelativeLayout mImgRl;

    /**
     * Built once in onCreate, so every load (saved URL or watermarked file) shows the license_bg
     * placeholder while empty, failing or loading.
     */
    private DisplayImageOptions imageOptions;           //图床参数

    /**
     * Null until setPicture runs; the upload button stays disabled until then, so the button never
     * triggers an upload with a null path.
     */
    private String currentImagePath;           //图片路径

    /**
     * Result codes returned by uploadLicenseImage and mapped to toasts in uploadImage.
     */
    private static int statusSuccess = 0;
    private static int statusTooLarge = 1;     //文件过大
    private static int statusNotFound = 2;     //文件不存在
    /**
     * 1024 * 1024 * 5 = 5,242,880 bytes; a longer file is rejected before any upload.
     */
    private static long maxFileSize = 1024 * 1024 * 5; //文件大小限制
    /**
     * Receives the successful upload result as message 4; its queued messages are dropped in
     * onDestroy.
     */
    private Handler handler = new ModifyDriverLicenseHandler(ModifyDriverLicenseActivity.this);
    //存储图片的路径
    String imageDir = FileUtils.getSDCardPath() + "friendsinsurance/";
    //原始图片名
    String licenseFileName = "license.jpg";
    //添加水印后图片名
    String markerFileName = "marker.jpg";
    /**
     * Read from the extra whose key is also "icz"; the value "icz" together with a usable jumpUrl
     * selects the quote flow, anything else, including a missing extra, the profile flow.
     */
    String sourceType;        //该行驶证的来源，用于区分是主动上传行驶证还是从立即报价来上传行驶证
    String jumpUrl;           //立即报价携带过来的id（方便添加行驶证接口参数）

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_driver_license_layout);
        getWindow().setBackgroundDrawable(null);
        ButterKnife.bind(this);
        initTopBar();

        sourceType = getIntent().getStringExtra("icz");
        jumpUrl = getIntent().getStringExtra("jump_url");
        //若来京立即报价,old版里面的上传行驶证，icz的立即报价，jumpUrl为quotedId
        if ("icz".equals(sourceType) && !"".equals(jumpUrl)) {
            // The test passes when jumpUrl is null as well as non-empty, because only the empty
            // string fails it.
            mUpLoad.setText("立即报价");
        }
        // Enabled only in setPicture, once a picture has been chosen.
        mUpLoad.setEnabled(false);
        // The previously saved license URL, or "" when none is stored.
        String driverLicenseUrl = (String) SPUtils.get(this, getString(R.string.driver_license_url), "");

        //配置信息
        imageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.license_bg)  // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.license_bg)  //设置图片加载 / 解码过程中错误时候显示的图片
                .showImageOnLoading(R.drawable.license_bg)   //设置图片在下载期间显示的图片
                .considerExifParams(true)  //是否考虑JPEG图像EXIF参数（旋转，翻转）
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                .build();

        // In the profile flow a stored URL hides the caption and background and loads that image;
        // with no URL, and always in the quote flow, the placeholder caption and background stay
        // visible.
        if (!"icz".equals(sourceType)) {       //若不是立即报价来的
            if ("".equals(driverLicenseUrl)) { //无图片挂载参数背景
                mImgContent.setVisibility(View.VISIBLE);
                mLicenseBg.setVisibility(View.VISIBLE);
            } else { //有图挂载参数背景
                mImgContent.setVisibility(View.GONE);
                mLicenseBg.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(driverLicenseUrl, mDriverLicenseImg, imageOptions);
            }
        } else {   //立即报价来的
            mImgContent.setVisibility(View.VISIBLE);
            mLicenseBg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initUpload(int progress) {
    }

    /**
     * 显示添加水印后的图片
     */
    private void showWatermarkedImage() {
        // A null decode skips everything, so no preview or marker file is produced.
        Bitmap full = ImageUtils.getSmallBitmap(currentImagePath);
        if (full != null) {
            Log.d("Bonus", "width === " + full.getWidth() + ",,, height == " + full.getHeight());
            Log.d("Bonus", "bg width == " + mLicenseBg.getWidth() + ",,, height === " + mLicenseBg.getHeight());

            //水印图
            Bitmap watermarkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.water_marker);
            // Drawing onto an ARGB_8888 copy of the same size keeps the decoded source bitmap
            // untouched.
            Bitmap markedBitmap = Bitmap.createBitmap(full.getWidth(), full.getHeight(), Bitmap.Config.ARGB_8888);   //创建一个与原图一样大小的图片
            Canvas canvas = new Canvas(markedBitmap);  //创建画布
            Paint paint = new Paint();
            paint.setDither(true);
            paint.setAntiAlias(true);
            canvas.drawBitmap(full, 0, 0, paint);
            //绘制水印
            int markTop = 0;                    //绘制的起始偏移量
            // Right-aligns the watermark: a photo 800 wide with a watermark 200 wide puts it at x
            // = 600, y = 0, the top-right corner.
            int markLeft = full.getWidth() - watermarkBitmap.getWidth();
            // DARKEN keeps the darker value per channel, so only watermark pixels darker than the
            // photo show through.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
            canvas.drawBitmap(watermarkBitmap, markLeft, markTop, paint);
            // The preview is loaded back from the saved marker file, while the upload sends a
            // compressed copy of the file at currentImagePath.
            ImageUtils.saveBitmapFile(markedBitmap, imageDir + markerFileName);

            ImageLoader.getInstance().displayImage("file://" + imageDir + markerFileName, mDriverLicenseImg, imageOptions);
        }
    }

    /**
     * 图片获取解析保存并显示
     *
     * @param imgFile
     */
    private void setPicture(String imgFile) {
        // An empty path stands for the camera result, which lives at imageDir + license.jpg.
        if ("".equals(imgFile)) {
            currentImagePath = imageDir + licenseFileName;
        } else {
            currentImagePath = imgFile;
        }
        Log.d("Bonus", "setPicToView file path=== " + currentImagePath);
        // API level 23 and later go through the runtime permission check; earlier levels draw
        // immediately.
        if (Build.VERSION.SDK_INT >= 23) {
            requestStoragePermission();
        } else {
            showWatermarkedImage();
        }
        // These run at once, even while a permission request is still pending, so the upload
        // button can be enabled before any preview exists.
        mImgContent.setVisibility(View.GONE);
        mLicenseBg.setVisibility(View.GONE);
        mUpLoad.setEnabled(true);
    }

    private void requestStoragePermission() {
        // Both branches send the same request with code 5, which onRequestPermissionsResult
        // matches to draw the preview once granted.
        if (ContextCompat.checkSelfPermission(ModifyDriverLicenseActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    ModifyDriverLicenseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.d("Bonus", "111111111111");
                ActivityCompat.requestPermissions(
                        ModifyDriverLicenseActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        5);
            } else {
                Log.d("Bonus", "2222222");
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(
                        ModifyDriverLicenseActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        5);
            }
        } else {
            showWatermarkedImage();
        }
    }

    @Override
    public void onUploadProcess(int uploadSize) {
    }

    /**
     * 请求结束
     */
    @Override
    public void onUploadDone(int responseCode, String responseMsg) {
        // Called back by UploadImgUtil; the loading dialog opened in uploadLicenseImage is closed
        // first, whatever the outcome.
        dismissLoading();
        Log.d("Bonus", "onUpLoadDone === " + responseCode + ",,, " + responseMsg);

        // A null response ends here silently.
        if (responseMsg != null) {
            try {
                CommonEntity entity = JSON.parseObject(responseMsg, CommonEntity.class);
                // Status 0 counts as success and the returned data is handed to the handler as
                // message 4; another status or a null parse shows a failure toast, and a parse
                // exception shows the generic toast.
                if (entity != null && entity.getStatus() == 0) {
                    Message message = handler.obtainMessage();
                    message.obj = entity.getData();
                    message.what = 4;
                    handler.sendMessage(message);
                } else
                    Toast.makeText(ModifyDriverLicenseActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showByType(1);
            }
        }
    }

    private void uploadImage(String imageFilePath) {
        // Storage is checked first; a successful start shows nothing here because the loading
        // dialog is already up.
        if (FileUtils.isSDCardEnable()) {
            int uploadStatus = uploadLicenseImage("https://www.server.example/fis-web/me/uploadFiles.do", imageFilePath);
            if (statusTooLarge == uploadStatus) {//文件太大，删除文件
                // Deletes only the camera file in imageDir; a gallery pick is the user's own photo.
                if (imageFilePath.equals(imageDir + licenseFileName)) {
                    FileUtils.deleteFileWithPath(imageFilePath);
                }
                Toast.makeText(this, "文件太大！", Toast.LENGTH_SHORT).show();
            } else if (statusNotFound == uploadStatus) {
                Toast.makeText(this, "文件不存在！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "SD卡不存在！", Toast.LENGTH_SHORT).show();
        }
    }

    private int uploadLicenseImage(final String requestURL, final String imgFile) {
        // Stays "not found" unless the file exists.
        int status = statusNotFound;//文件不存在
        File file = new File(imgFile);
        if (file.exists()) {//文件存在
            String imagePath = ImageUtils.getSmallBitmapPath(file.getAbsolutePath());
            // The limit is checked against the compressed copy, which is what is uploaded.
            float newFileLength = new File(imagePath).length();
            Log.d("Bonus", "length === " + newFileLength);
            // For example 6,000,000 bytes exceeds 5,242,880, giving statusTooLarge and no request.
            if (maxFileSize < newFileLength) {
                status = statusTooLarge;//文件过大
            } else {//文件大小合法
                showLoading("正在上传……");
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId", (String) SPUtils.get(this, getString(R.string.userId), ""));
                params.put("token", (String) SPUtils.get(this, getString(R.string.token), ""));
                params.put("cId", (String) SPUtils.get(this, getString(R.string.cid), ""));
                // Same quote-flow test as in onCreate: type 2 for the quote flow, 1 otherwise.
                if ("icz".equals(sourceType) && !"".equals(jumpUrl)) {   //立即报价，上传行驶证
                    params.put("uploadType", "2");
                } else {               //上传行驶证
                    params.put("uploadType", "1");
                }
                // The listener is set on the shared instance before uploading so onUploadDone
                // reaches this activity; success here means the upload was started.
                UploadImgUtil.getInstance().setOnUploadProcessListener(this);
                UploadImgUtil.getInstance().uploadFile(imagePath, "file", requestURL, params);
                status = statusSuccess;
            }
        }
        return status;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked: the gallery case relies on data being non-null and the camera
        // case on license.jpg existing with a non-zero length, so captures that left no file are
        // ignored.
        switch (requestCode) {
            case 2: // 相册事件处理
                if (data != null) {
                    // If the resolved path is "", setPicture falls back to the camera file.
                    setPicture(FileUtils.getPath(this, data.getData()));
                }
                break;
            case 1: // 相机事件处理
                Log.d("Bonus", "11111111111111");
                if (FileUtils.isSDCardEnable()) {
                    File temp = new File(imageDir + licenseFileName);
                    Log.d("Bonus", "temp === " + temp.exists() + "," + temp.getAbsolutePath() + "," + temp.length());
                    if (temp.exists() && temp.length() > 0) {
                        setPicture("");
                    }
                } else {
                    Toast.makeText(this, "SD卡不存在！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initTopBar() {
        mTopbar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE,
                View.GONE, View.GONE, View.GONE);
        mTopbar.setTitle(R.string.driver_license);
        mTopbar.setLeftImage(R.drawable.title_back_img);
    }

    @OnClick({R.id.title_image_left, R.id.upload,R.id.img_rl,R.id.driver_license_img})
    public void onClick(View view) {
        // Taps repeated within the utility's click window are dropped, on top of the binder's own
        // debouncing.
        if (ViewClickUtils.isTimesClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_image_left:
                finish();
                break;
            case R.id.img_rl:
            case R.id.driver_license_img:
                // Both the image area and the image itself open the dialog offering camera or
                // gallery.
                new PhotoDialog(this).build()
                        .setTakePhotoListener(new ModifyDriverLicenseCameraClickListener(this))  //拍照
                        .setGetPhotoListener(new ModifyDriverLicenseGalleryClickListener(this))    //相册
                        .show();
                break;
            case R.id.upload:
                // Reachable only after setPicture has enabled the button, so the path is set.
                uploadImage(currentImagePath);
                break;
            default:
                break;
        }
    }

    /**
     * 保存行驶证
     *
     * @param url 服务器返回的行驶证URL
     */
    final void saveDriverLicense(String url) {
        // Package-private and final so helpers in this package can call it; the quote flow posts
        // runLicenseUrl and quotedId = jumpUrl to the add-license endpoint, the profile flow posts
        // plate, region, area and drivinglicenseurl from stored preferences.
        Map<String, String> params;
        showLoading("正在保存数据……");
        String requestUrl = "https://www.server.example/fis-web/me/saveCarMetaInfo.do";

        if ("icz".equals(sourceType) && !"".equals(jumpUrl)) {   //添加行驶证
            requestUrl = "https://www.server.example/fis-web/find/addCarDrivingLicense.do";
        }

        // Base parameters come first; the branch-specific keys are added to the same map.
        params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();

        if ("icz".equals(sourceType) && !"".equals(jumpUrl)) {     //添加行驶证
            params.put("runLicenseUrl", url);
            params.put("quotedId", jumpUrl);
        } else {
            params.put("licensecard", (String) SPUtils.get(this, getString(R.string.car_num), ""));
            params.put("licensecardregion", (String) SPUtils.get(this, getString(R.string.short_province), ""));
            params.put("dailyrunarea", (String) SPUtils.get(this, getString(R.string.car_province_city), ""));
            params.put("drivinglicenseurl", url);
        }
        // POST request; the success listener gets the params and the license URL, the error
        // listener gets the endpoint in a one-element array and the same params map.
        VolleyRequest.getInstance().newStringRequest(
                Request.Method.POST,
                requestUrl,
                new ModifyDriverLicenseSaveListener(ModifyDriverLicenseActivity.this, params, url),
                new ModifyDriverLicenseErrorListener(ModifyDriverLicenseActivity.this, new String[]{requestUrl},
                        params), params);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 5 is handled; an empty or denied result draws nothing, yet the upload button
        // stays enabled.
        switch (requestCode) {
            case 5: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    Log.d("Bonus", "onRequestPermissionsResult PERMISSION_GRANTED");
                    showWatermarkedImage();

                } else {
                    Log.d("Bonus", "onRequestPermissionsResult else");
                }
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages so an upload result arriving late is never handled after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 友盟统计
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page before pausing the session, mirroring the order in onResume.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

}
