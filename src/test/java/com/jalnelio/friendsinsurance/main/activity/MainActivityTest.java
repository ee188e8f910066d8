package com.jalnelio.friendsinsurance.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.Backend;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.mission.model.TypeEvent;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import fisweb.State;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** The phone book that Robolectric's contacts provider serves. */
    public static class PhoneBook extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"老李", "138 2222 0099"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @After
    public void destroy() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    private MainActivity start(int tab) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(BaseApplication.getContext(), MainActivity.class).putExtra("friends", tab)).setup();
        started.add(controller);
        return controller.get();
    }

    private static String shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        String names = "";
        for (Fragment f : main.getFragmentManager().getFragments()) {
            names += f.isHidden() ? "" : f.getClass().getSimpleName();
        }
        return names;
    }

    /** Taps the mission list's button for the task of this type, once the list has come. */
    private static void goToTask(MainActivity main, int type) {
        final ListView list = (ListView) main.findViewById(R.id.scrollListView);
        Backend.await(() -> list.getAdapter() != null);
        Backend.click(list.getAdapter().getView(type - 1, null, list).findViewById(R.id.circle_progress));
    }

    @Test
    public void tabsAndTheFriendsExtraPickTheFragmentAndMissionsRouteToTheirScreens() {
        Backend.signIn("13822220001");
        MainActivity main = start(2);
        assertEquals("FriendsFragment", shown(main));
        assertTrue(main.mFriendsTab.isSelected());
        main.mDiscoveryTab.performClick();
        assertEquals("DiscoveryFragment", shown(main));
        started.get(0).newIntent(new Intent().putExtra("friends", 3));
        assertEquals("PersonFragment", shown(main));
        main.mMissionTab.performClick();
        assertEquals("MissionFragment", shown(main));
        assertEquals(4, main.getFragmentManager().getFragments().size());

        goToTask(main, 1);
        assertEquals("PersonFragment", shown(main));
        EventBus.getDefault().post(new TypeEvent("answer", "complete_mission"));
        assertEquals("MissionFragment", shown(main));
        goToTask(main, 4);
        assertEquals(".person.activity.AnswerQuestionActivity", shadowOf(main).getNextStartedActivity().getComponent().getShortClassName());
    }

    @Test
    public void aNewerVersionPromptsOnceForTheMarket() {
        Backend.signIn("13822220002");
        State.version.put("versionNum", "1.1");
        final MainActivity main = start(0);
        Backend.await(() -> dialog(main, "版本更新(V1.1)") != null);
        assertEquals("修复已知问题\n优化使用体验", ((TextView) dialog(main, "版本更新(V1.1)").findViewById(R.id.msg)).getText().toString());
        dialog(main, "版本更新(V1.1)").findViewById(R.id.neg_btn).performClick();
        final MainActivity again = start(0);
        Backend.await(() -> !ParamsManager.getSingleton(again).getBaseParams().containsKey("type"));
        assertEquals(null, dialog(again, "版本更新(V1.1)"));
    }

    /** The activity's message dialog with this title on screen, or null. */
    private static Dialog dialog(MainActivity main, String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View view = d.findViewById(R.id.title);
            if (d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == main && view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void theContactsMissionUploadsThePhoneBookAuthorisesAndCompletesTheTask() {
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        final State.Member m = Backend.signIn("13822220003");
        MainActivity main = start(0);
        goToTask(main, 2);
        dialog(main, "提示").findViewById(R.id.pos_btn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Backend.await(() -> ShadowToast.showedToast(main.getString(R.string.reject_auth_contacts)));

        goToTask(main, 2);
        dialog(main, "提示").findViewById(R.id.pos_btn).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Backend.await(() -> "3".equals(m.tasks.get(2)));
        assertTrue(m.contactsAuth);
        assertEquals("[{name=老李, mobile=13822220099}]", m.contacts.toString());
        Backend.await(() -> "contactsMission".equals(SPUtils.get(main, main.getString(R.string.contacts_mission), "")));
        assertTrue(ShadowToast.showedToast("任务完成，快去领取5元奖励吧"));
    }

    @Test
    public void aRefusedContactsUploadOrAuthorisationIsToldAndEndsTheLoading() {
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        final State.Member m = Backend.signIn("13822220006");
        MainActivity main = start(0);
        goToTask(main, 2);
        m.token = "expired";
        dialog(main, "提示").findViewById(R.id.pos_btn).performClick();
        Backend.await(() -> ShadowToast.showedToast("用户不存在或登录已失效，请重新登录"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        main.showLoading("授权中");
        new ContactsAuthResponseListener(main).onResponse("{\"status\":1,\"data\":\"授权失败\"}");
        assertTrue(ShadowToast.showedToast("授权失败"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aClaimableRewardIsClaimedAndARefusedClaimDoesNotBlockTheNext() {
        final State.Member m = Backend.signIn("13822220004");
        m.tasks.put(1, "3");
        final MainActivity main = start(0);
        EventBus.getDefault().post(new TypeEvent("2", "get_award", "5"));
        Backend.await(() -> ShadowToast.showedToast("任务还未完成"));
        assertFalse(main.isGettingAward);
        goToTask(main, 1);
        Backend.await(() -> "0".equals(m.tasks.get(1)) && !main.isGettingAward);
        assertTrue(ShadowToast.showedToast("领取成功 +5元"));
        assertEquals(5.0, m.cash, 0);
    }

    @Test
    public void theQuoteMissionOpensTheWebPageWhoseUploadLinkOpensTheLicenceScreen() {
        Backend.signIn("13822220005");
        MainActivity main = start(0);
        new QuotedPriceResponseListener(main).onResponse("<html><body>502 Bad Gateway</body></html>");
        goToTask(main, 3);
        Backend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent page = shadowOf(main).getNextStartedActivity();
        String url = page.getStringExtra("url");
        assertTrue(url, url.startsWith("https://www.app-host.example/fis-web/jsp/addQuotedCarInfo.html?"));

        ActivityController<AdverWebViewActivity> controller = Robolectric.buildActivity(AdverWebViewActivity.class, page).setup();
        started.add(controller);
        AdverWebViewActivity web = controller.get();
        WebView view = web.webView;
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "iczapp://app_upload_img?jump_url=back.html"));
        Intent licence = shadowOf(web).getNextStartedActivity();
        assertEquals(".person.activity.ModifyDriverLicenseActivity", licence.getComponent().getShortClassName());
        assertEquals("icz", licence.getStringExtra("icz"));
        assertEquals("back.html", licence.getStringExtra("jump_url"));
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
