/*
 * Lets the user view and edit vehicle details: a province short name picked from a dialog, a plate
 * number typed into a text field, a daily driving area and the driving-license state. onCreate
 * reads the province list from an asset file into the list that the adapter and picker dialog
 * share, then posts a request for the stored details, whose reply goes to listener objects built
 * with this activity. onClick opens the picker, other screens or the save request. onNewIntent
 * refreshes the area and license state when a new intent reaches the running instance.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.activity.BaseActivity;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.person.adapter.ShortProvinceAdapter;
import com.jalnelio.friendsinsurance.person.view.ShortProvinceDialog;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.DimenUtils;
import com.jalnelio.friendsinsurance.utils.util.FileUtils;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.StringUtil;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;

import java.util.ArrayList;
import java.util.Map;

public class CarInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener{
    private final static String TAG = CarInfoActivity.class.getSimpleName();
    @Bind(R.id.top_bar)
    TopBarLayout mTopbar;
    @Bind(R.id.title_image_left)
    ImageView mBackImg;
    @Bind(R.id.driver_address_rl)
    RelativeLayout mDriverAddressRl;
    @Bind(R.id.driving_license_rl)
    RelativeLayout mDriverLicenseRl;
    @Bind(R.id.driving_license)
    TextView mDriverLicense;
    @Bind(R.id.driver_address)
    TextView mDriverAddress;
    @Bind(R.id.shortProvince)
    TextView mShortProvince;
    @Bind(R.id.car_number)
    EditText mCarNumber;
    @Bind(R.id.content_rl)
    RelativeLayout mRL;

    @Bind(R.id.save)
    Button mSave;

    private int screenWidth;


    //保存省份简称数据
    private ArrayList<String> provinces = new ArrayList<>();

    /**
     * The adapter is given the provinces list itself, so loadProvinces must refill that same list
     * in place; assigning a new list would leave the adapter and picker showing the old one.
     */
    private ShortProvinceAdapter provinceAdapter;
    private ShortProvinceDialog provincePicker;

    /**
     * Compared as the strings "0" to "3" in onClick; it is null until something assigns it, and
     * null matches no branch there, so tapping the license row then does nothing.
     */
    String licenseStatus;

    /**
     * Pending messages on this handler are removed in onDestroy so none run after the activity is
     * gone.
     */
    private Handler handler = new CarInfoImageHandler(this);

    /**
     * 车牌号输入监听
     */
    private TextWatcher carNumberWatcher = new CarInfoPlateTextWatcher(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_info_layout);
        getWindow().setBackgroundDrawable(null);
        // Binding has to come before initTopBar and every other step below, because mTopbar,
        // mShortProvince and mCarNumber are null until ButterKnife fills them.
        ButterKnife.bind(this);
        initTopBar();
        //开始加载省份简称数据
        loadProvinces();
        //加载省简称适配器
        provinceAdapter = new ShortProvinceAdapter(CarInfoActivity.this, provinces);
        //加载省简称列表
        provincePicker = new ShortProvinceDialog(CarInfoActivity.this, provinceAdapter, CarInfoActivity.this).build();
        // The request is asynchronous; the listeners get this activity and handle the reply after
        // onCreate has returned.
        loadCarInfo();
        screenWidth = DimenUtils.getScreenWidth(this);
        // The watcher is attached last, once the views are bound and the picker exists.
        mCarNumber.addTextChangedListener(carNumberWatcher);
    }

    private void initTopBar() {
        mTopbar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        mTopbar.setTitle(R.string.person_car_info);
        mTopbar.setLeftImage(R.drawable.title_back_img);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's list; the chosen short name is what saveCarInfo later
        // sends as licensecardregion.
        mShortProvince.setText(provinceAdapter.getProvince(position));
        provincePicker.dismiss();
    }

    /**
     * Reads the asset as one comma-separated string, for example "A,B,C" gives three entries "A",
     * "B" and "C"; trailing empty pieces are dropped by split, so "A,B," gives two.
     */
    private boolean loadProvinces(){
        boolean result = false;
        String provinceStrs = FileUtils.getFromAssets(CarInfoActivity.this, "car_province.txt");
        if(!StringUtil.isNullOrEmpty(provinceStrs)){
            String[] provincesStrArray = provinceStrs.split(",");
            // Clearing first keeps a second call from appending the same entries again.
            provinces.clear();
            for(int i = 0;i<provincesStrArray.length;i++){
                provinces.add(provincesStrArray[i]);
            }
            result = true;
        }
        // False when the asset text is null or empty, in which case the list is left as it was;
        // onCreate ignores the result.
        return result;
    }

    /**
     * 加载车辆信息
     */
    private void loadCarInfo(){
        // The loading indicator is shown before sending; onDestroy also dismisses it in case the
        // reply never arrives.
        showLoading("加载中……");
        String url = "https://www.insurer.example/fis-web/me/getCarInfo.do";
        // Only the shared base parameters are sent; nothing from the screen goes into this
        // request.
        Map<String,String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST,url,
                new CarInfoResponseListener(this),
                new CarInfoErrorListener(this,url),
                params);
    }

    @OnClick({R.id.title_image_left,R.id.shortProvince,R.id.driving_license_rl,R.id.driver_address_rl,R.id.save})
    public void onClick(View view) {
        // When isTimesClick reports true the tap is dropped for every button handled here.
        if(ViewClickUtils.isTimesClick())return;
        switch (view.getId()) {
            case R.id.title_image_left:
                this.finish();
                break;
            case R.id.shortProvince:
                // The keyboard is hidden only when the window's soft input mode is
                // SOFT_INPUT_STATE_UNSPECIFIED; in any other mode it is left as it is.
                if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                    hideKeyboard(mCarNumber,CarInfoActivity.this);
                }
                // Refreshes the adapter against the current contents of provinces before the
                // dialog appears.
                provinceAdapter.notifyDataSetChanged();
                provincePicker.show();
                break;
            case R.id.driver_address_rl:
                startActivity(new Intent(this, DriverAddressActivity.class));
                break;
            case R.id.driving_license_rl:
                // Statuses "0", "2" and "3" copy the short province, plate and area into SPUtils
                // under string-resource keys and open ModifyDriverLicenseActivity; "1" only shows
                // a toast; any other value, null included, does nothing.
                if("0".equals(licenseStatus)||"3".equals(licenseStatus)){
                    SPUtils.put(CarInfoActivity.this, getString(R.string.short_province), mShortProvince.getText().toString());
                    SPUtils.put(CarInfoActivity.this, getString(R.string.car_num), mCarNumber.getText().toString());
                    SPUtils.put(CarInfoActivity.this, getString(R.string.car_province_city), mDriverAddress.getText().toString());
                    startActivity(new Intent(this, ModifyDriverLicenseActivity.class));
                }else if("1".equals(licenseStatus)){
                    //待审核状态
                    Toast.makeText(CarInfoActivity.this,getString(R.string.driver_license_authing),Toast.LENGTH_SHORT).show();
                }else if("2".equals(licenseStatus)){
                    SPUtils.put(CarInfoActivity.this, getString(R.string.short_province), mShortProvince.getText().toString());
                    SPUtils.put(CarInfoActivity.this,getString(R.string.car_num),mCarNumber.getText().toString());
                    SPUtils.put(CarInfoActivity.this,getString(R.string.car_province_city),mDriverAddress.getText().toString());
                    startActivity(new Intent(this,ModifyDriverLicenseActivity.class));
                }

                break;
            case R.id.save:
                // An empty plate saves at once, and a six-character plate saves only if
                // isNumberPlate accepts it. Any other length, for example five characters, sends
                // no request at all.
                if(mCarNumber.getText().toString().length() > 0){
                    if(mCarNumber.getText().toString().length() == 6){
                        //如果有6为车牌号，则必须验证其是否是合格车牌号
                        if(StringUtil.isNumberPlate(mCarNumber.getText().toString())){
                            saveCarInfo();
                        }
                    }
                }else{
                    saveCarInfo();
                }
                break;
        }
    }

    private void saveCarInfo(){
        showLoading("正在保存数据……");
        Map<String,String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        // The plate is upper-cased before sending, so "a12345" goes out as "A12345".
        params.put("licensecard", mCarNumber.getText().toString().toUpperCase());
        params.put("licensecardregion",mShortProvince.getText().toString());
        params.put("dailyrunarea",mDriverAddress.getText().toString());
        // The stored license URL is read with "" as its default and cast to String.
        params.put("drivinglicenseurl",(String) SPUtils.get(this,getString(R.string.driver_license_url),""));
        String url = "https://www.insurer.example/fis-web/me/saveCarMetaInfo.do";
        // The same params map is also handed to both listeners, along with the url for the error
        // side.
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST,url,
                new CarInfoSaveResponseListener(this,params),
                new CarInfoSaveErrorListener(this,new String[]{url},params),
                params);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Prefixing "" turns whatever object SPUtils returns into a String without a cast; the
        // area shown is province and city joined with no separator.
        String  province = "" + SPUtils.get(CarInfoActivity.this,getString(R.string.car_province),"");
        String  city = "" + SPUtils.get(CarInfoActivity.this,getString(R.string.car_city),"");
        mDriverAddress.setText(province + city);
        //待审核状态
        String authStatus = intent.getStringExtra("auth_again");
        // Only the exact extra "auth_again" marks the license as pending and sets status "1", so
        // later taps on the license row just show the toast; a missing extra leaves both as they
        // were.
        if(!"".equals(authStatus)&&"auth_again".equals(authStatus)){
            mDriverLicense.setText("待审核");
            licenseStatus = "1";
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, not just one
        // kind.
        handler.removeCallbacksAndMessages(null);
        // Dismisses any loading indicator still shown by a request whose reply has not come back.
        dismissLoading();
        super.onDestroy();
    }

}
