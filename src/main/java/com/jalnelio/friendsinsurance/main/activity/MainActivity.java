package com.jalnelio.friendsinsurance.main.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.discovery.fragment.DiscoveryFragment;
import com.jalnelio.friendsinsurance.friends.fragment.FriendsFragment;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;
import com.jalnelio.friendsinsurance.mission.fragment.MissionFragment;
import com.jalnelio.friendsinsurance.mission.model.TypeEvent;
import com.jalnelio.friendsinsurance.person.activity.AnswerQuestionActivity;
import com.jalnelio.friendsinsurance.person.fragment.PersonFragment;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.AppUtils;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The main screen: four tabs (0 Mission, 1 Discovery, 2 Friends, 3 Person), the update check on
 * start, and the missions posted from the mission list ("complete_mission", "get_award").
 */
public class MainActivity extends BaseActivity {
    private static final String URL = "https://www.app-host.example/fis-web/";

    /** Told when a claimed reward has been granted. */
    interface AwardCallback {
        void onAwardReceived(String missionId);
    }

    @Bind(R.id.tab_mission)
    TextView mMissionTab;
    @Bind(R.id.tab_discovery)
    TextView mDiscoveryTab;
    @Bind(R.id.tab_friends)
    TextView mFriendsTab;
    @Bind(R.id.tab_person)
    TextView mPersonTab;

    boolean hasContactsPermission;
    /** Set while a reward claim is on its way; further claims are ignored until it ends. */
    boolean isGettingAward;
    AwardCallback awardCallback;
    private String awardAmount;
    /** Built on the UI thread so the contacts threads can toast through it. */
    final Handler handler = new MainToastHandler(this);

    private static final int[] TAB_LABELS = {R.string.activity_bottom_mission, R.string.activity_bottom_discovery,
            R.string.activity_bottom_friends, R.string.activity_bottom_person};
    private final Fragment[] fragments = new Fragment[4];
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_layout);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        selectTab(getIntent().getIntExtra("friends", 0));
        checkUpdate();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectTab(intent.getIntExtra("friends", 0));
    }

    @OnClick({R.id.tab_mission, R.id.tab_discovery, R.id.tab_friends, R.id.tab_person})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_mission:
                selectTab(0);
                break;
            case R.id.tab_discovery:
                selectTab(1);
                break;
            case R.id.tab_friends:
                selectTab(2);
                break;
            case R.id.tab_person:
                selectTab(3);
                break;
        }
    }

    /** Adds the tab's fragment the first time, afterwards hides the current one and shows it. */
    void selectTab(int index) {
        if (index < 0 || index > 3) {
            index = 0;
        }
        Fragment fragment = fragments[index];
        if (fragment == null) {
            fragment = index == 0 ? new MissionFragment() : index == 1 ? new DiscoveryFragment()
                    : index == 2 ? new FriendsFragment() : new PersonFragment();
            fragments[index] = fragment;
        }
        if (fragment != currentFragment) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            if (fragment.isAdded()) {
                ft.show(fragment);
            } else {
                ft.add(R.id.content, fragment);
            }
            ft.commitAllowingStateLoss();
            currentFragment = fragment;
        }
        TextView[] tabs = {mMissionTab, mDiscoveryTab, mFriendsTab, mPersonTab};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setText(TAB_LABELS[i]);
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.color_1b9dff : R.color.color_181818));
        }
    }

    @Subscribe
    public void onEvent(TypeEvent event) {
        if ("get_award".equals(event.getType())) {
            getAward((String) event.getMsg(), event.getValue());
        } else if ("complete_mission".equals(event.getType())) {
            String type = (String) event.getMsg();
            if ("1".equals(type)) {
                selectTab(3);
            } else if ("2".equals(type)) {
                showContactsDialog();
            } else if ("3".equals(type)) {
                checkQuotedPrice();
            } else if ("4".equals(type)) {
                startActivity(new Intent(this, AnswerQuestionActivity.class));
            } else if ("answer".equals(type)) {
                selectTab(0);
            }
        }
    }

    private void getAward(String tid, String amount) {
        if (isGettingAward) {
            return;
        }
        isGettingAward = true;
        awardAmount = amount;
        if (awardCallback == null) {
            awardCallback = new AwardCallback() {
                @Override
                public void onAwardReceived(String missionId) {
                    Toast.makeText(MainActivity.this, "领取成功 +" + awardAmount + "元", Toast.LENGTH_SHORT).show();
                }
            };
        }
        showLoading("领取中");
        Map<String, String> params = baseParams();
        params.put("tid", tid);
        post("home/receiveTaskReward.do", new AwardResponseListener(this, params, tid, tid),
                new MissionErrorListener(this, URL + "home/receiveTaskReward.do", "tid"), params);
    }

    private void showContactsDialog() {
        MessageDialog dialog = new MessageDialog(this).builder();
        dialog.setTitle(getString(R.string.prompt), Gravity.CENTER)
                .setMsg(getString(R.string.main_auth_contacts_info), Gravity.CENTER)
                .setPositiveButton(getString(R.string.confirm_ok), new PermissionCheckListener(this, dialog))
                .setNegativeButton(getString(R.string.confirm_cancel), new MainDialogCloseListener(this, dialog))
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                hasContactsPermission = true;
                new Thread(new PermissionResultThread(this)).start();
            } else {
                handler.sendEmptyMessage(2);
                dismissLoading();
            }
        }
    }

    /** Runs on a worker thread: reads the phone contacts and uploads them as [{name, mobile}]. */
    void loadContacts(boolean hasPermission) {
        JSONArray contacts = new JSONArray();
        if (hasPermission) {
            Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        JSONObject contact = new JSONObject();
                        contact.put("name", cursor.getString(0));
                        contact.put("mobile", cursor.getString(1));
                        contacts.put(contact);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    cursor.close();
                }
            }
        }
        if (contacts.length() == 0) {
            handler.sendEmptyMessage(2);
            dismissLoading();
            return;
        }
        Map<String, String> params = baseParams();
        params.put("mobileJsonObj", contacts.toString());
        post("share/uploadContacts.do", new ContactsUploadResponseListener(this, params),
                new ContactsErrorListener(this, URL + "share/uploadContacts.do", "mobileJsonObj"), params);
    }

    void onContactsUploaded() {
        post("share/authContacts.do", new ContactsAuthResponseListener(this),
                new ContactsErrorListener(this, URL + "share/authContacts.do"), baseParams());
    }

    void updateAuthStatus(String taskId) {
        Map<String, String> params = baseParams();
        params.put("tid", taskId);
        post("home/completeTask.do", new ContactsMissionResponseListener(this, params, taskId),
                new MainErrorListener(this, URL + "home/completeTask.do", "tid"), params);
    }

    private void checkQuotedPrice() {
        post("find/checkQuotedPrice.do", new QuotedPriceResponseListener(this),
                new VolleyErrorListener(URL + "find/checkQuotedPrice.do"), baseParams());
    }

    private void checkUpdate() {
        Map<String, String> params = baseParams();
        params.put("type", "android");
        post("share/findProjectVersion.do", new AppUpdateResponseListener(this, params, AppUtils.getVersionName(this)),
                new VolleyErrorListener(URL + "share/findProjectVersion.do", "type"), params);
    }

    private Map<String, String> baseParams() {
        return ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
    }

    @SuppressWarnings("unchecked")
    private void post(String path, Response.Listener listener, Response.ErrorListener errorListener, Map<String, String> params) {
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST, URL + path, listener, errorListener, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
