/*
 * Lets the user pick a car's province and then its city from a letter-indexed list, saving each
 * choice through SPUtils before opening CarInfoActivity. onCreate requests the level "1" entries
 * through loadCities. The first item click stores the province and requests level "2" entries for
 * a parent id. Once they are listed, the next click stores the city and leaves. The step field,
 * shared between onItemClick, onCreate and the city response, records which of the two clicks
 * comes next. Four names, compared literally, end the flow after a single click with an empty city.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.BaseActivity;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.person.adapter.SortAdapter;
import com.jalnelio.friendsinsurance.person.model.CityInfoDataBean;
import com.jalnelio.friendsinsurance.person.view.CharacterParser;
import com.jalnelio.friendsinsurance.person.view.CityComparator;
import com.jalnelio.friendsinsurance.person.view.IndexedItem;
import com.jalnelio.friendsinsurance.person.view.SideBar;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverAddressActivity extends BaseActivity {
    List<String> cityNames;
    /**
     * Beans of the level currently listed; onItemClick searches them by name, so they must be
     * filled before any item is clicked.
     */
    List<CityInfoDataBean> cityInfos;
    List<IndexedItem> sortModels;
    private CharacterParser characterParser;
    CityComparator comparator;
    SortAdapter adapter;

    @Bind(R.id.title_image_left)
    ImageView mBackImg;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.top_bar)
    TopBarLayout mTopbar;
    @Bind(R.id.sidebar)
    SideBar mSideBar;
    @Bind(R.id.dialog)
    TextView mDialog;


    private StringBuffer buffer=new StringBuffer();
    /**
     * 0 while the first level is expected, 1 once a province was stored and its children are
     * listed; onItemClick sets it back to 0 before leaving.
     */
    int step=0;
    private static final String pageName = DriverAddressActivity.class.getSimpleName(); //统计代码

    @OnClick(R.id.title_image_left)
    public void onClick(View view) {
        // Any click for which ViewClickUtils.isTimesClick() returns true is dropped before
        // finish() can run.
        if (ViewClickUtils.isTimesClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_image_left:
                finish();
                break;
        }
    }

    @OnItemClick(R.id.listView)
    public void onItemClick(int position) {
        Toast.makeText(getApplication(), ((IndexedItem) adapter.getItem(position)).getName(), Toast.LENGTH_SHORT).show();

        // An exact name match stores the name as province, overwrites the city with an empty
        // string and opens CarInfoActivity, without requesting a second level or changing step.
        if(((IndexedItem) adapter.getItem(position)).getName().equals("北京市") ||
                ((IndexedItem) adapter.getItem(position)).getName().equals("上海市") ||
                ((IndexedItem) adapter.getItem(position)).getName().equals("天津市") ||
                ((IndexedItem) adapter.getItem(position)).getName().equals("重庆市")){
            finish();
            Intent intent=new Intent(this,CarInfoActivity.class);
            SPUtils.put(this, getString(R.string.car_province), ((IndexedItem) adapter.getItem(position)).getName());
            SPUtils.put(this, getString(R.string.car_city), "");
            startActivity(intent);
            return;
        }
        // Keeps the id of the last bean whose name equals the clicked one; with no match parentId
        // stays 0, so the level 2 request sends parentId "0".
        int parentId=0;
        for(int j=0;j<cityInfos.size();j++){

            if(cityInfos.get(j).getName().equals(((IndexedItem) adapter.getItem(position)).getName())){
                parentId=cityInfos.get(j).getId();

            }
        }
        // step becomes 1 only when the response lists the province's children.
        if(step==0) {
            SPUtils.put(this, getString(R.string.car_province), ((IndexedItem) adapter.getItem(position)).getName());
            loadCities("2", "" + parentId);
        }else if(step==1){
            // finish() is called before startActivity, and both still run, so this screen closes
            // as CarInfoActivity opens.
            SPUtils.put(this, getString(R.string.car_city), ((IndexedItem) adapter.getItem(position)).getName());

            step=0;
            finish();
            Intent intent=new Intent(this,CarInfoActivity.class);
            startActivity(intent);
        }


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_address_layout);
        ButterKnife.bind(this);
        initTopBar();
        initViews();
        // The top level is requested with an empty parent, so loadCities leaves parentId out of
        // the form.
        loadCities("1","");
        step=0;
    }

    private void loadCities(final String levelId,final  String parentId){
        String url="https://www.insurance.example/fis-web/me/getCityInfo.do";
        Map<String,String> params=new HashMap<>();
        params.put("levelId",levelId);
        // An empty parentId omits the parentId key entirely rather than sending it blank.
        if(!"".equals(parentId))
            params.put("parentId",parentId);

        // Token and cId fall back to "" when SPUtils holds nothing, and are then sent as empty
        // parameters.
        params.put("token", (String) SPUtils.get(this, this.getString(R.string.token), ""));
        params.put("cId", (String) SPUtils.get(this, this.getString(R.string.cid), ""));
        // The loading indicator is shown before the request; the success listener receives the
        // level id and the error listener receives the URL.
        showLoading("加载中……");
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST, url, new CityInfoResponseListener(DriverAddressActivity.this,levelId), new DriverAddressErrorListener(DriverAddressActivity.this,url),params);
    }

    /**
     * Wraps each name in an IndexedItem tagged with the uppercased first letter of its pinyin, or
     * "#" when that letter is not A to Z; pinyin "shanghai" gives "S". Items keep stringList's
     * order, since comparator is not applied here. getPinyin must return at least one character
     * for substring(0, 1).
     */
    List<IndexedItem> buildSortModels(List<String> stringList) {
        List<IndexedItem> indexedItems=new ArrayList<>();
        for(int i=0;i<stringList.size();i++){
            IndexedItem indexedItem=new IndexedItem();
            indexedItem.setName(stringList.get(i));
            String pinyin = characterParser.getPinyin(stringList.get(i));
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {

                indexedItem.setLetter(sortString.toUpperCase());
            } else {
                indexedItem.setLetter("#");
            }
            indexedItems.add(indexedItem);
        }

        return indexedItems;
    }

    private void initTopBar(){
        mTopbar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);

        mTopbar.setTitle(R.string.person_car_info);
        mTopbar.setLeftImage(R.drawable.title_back_img);
    }

    /**
     * Replaces cityNames with a new list holding each bean's name in beanList order; an empty
     * beanList yields an empty list.
     */
    final void extractCityNames(List<CityInfoDataBean> beanList){
        cityNames=new ArrayList<>();
        for(int i=0;i<beanList.size();i++){
            String name=beanList.get(i).getName();
            cityNames.add(name);
        }
    }

    private void initViews() {
        characterParser=CharacterParser.getInstance();
        comparator=new CityComparator();

        // The sidebar is given mDialog to show the touched letter, and letter changes go to
        // DriverAddressSideBarListener, which holds this activity.
        mSideBar.setTextView(mDialog);
        mSideBar.setOnTouchingLetterChangedListener(new DriverAddressSideBarListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page end is recorded before the session pause, the reverse of the order used in
        // onResume.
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
