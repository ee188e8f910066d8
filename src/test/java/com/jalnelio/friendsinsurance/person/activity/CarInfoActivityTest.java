package com.jalnelio.friendsinsurance.person.activity;

import static com.jalnelio.friendsinsurance.Backend.click;
import static com.jalnelio.friendsinsurance.Backend.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;

import com.jalnelio.friendsinsurance.Backend;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.MainActivity;
import com.jalnelio.friendsinsurance.person.view.IndexedItem;
import com.jalnelio.friendsinsurance.utils.util.FileUtils;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import fisweb.State;

/** Car info, the driving-area picker and the licence upload, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CarInfoActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void plateAndAreaAreSavedUpperCasedAndShownAgain() {
        State.Member m = signIn("13900000091");
        ActivityController<CarInfoActivity> car = carInfo();
        CarInfoActivity a = car.get();
        click(a.mShortProvince);
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_car_num)).performItemClick(null, 25, 25);
        a.mCarNumber.setText("b12345");

        click(a.mDriverAddressRl);
        DriverAddressActivity d = driverAddress(shadowOf(a).getNextStartedActivity());
        pick(d, "广东省");
        Backend.await(() -> names(d).contains("广州市"));
        pick(d, "广州市");
        car.newIntent(shadowOf(d).getNextStartedActivity());
        assertEquals("广东省广州市", a.mDriverAddress.getText().toString());

        click(a.mSave);
        Backend.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("B12345", m.plate);
        CarInfoActivity again = carInfo().get();
        Backend.await(() -> "粤".equals(again.mShortProvince.getText().toString()));
        assertEquals("B12345", again.mCarNumber.getText().toString());
        assertEquals("广东省广州市", again.mDriverAddress.getText().toString());
    }

    @Test
    public void aProvinceListsItsOwnCitiesAndAMunicipalityIsPickedAlone() {
        signIn("13900000092");
        DriverAddressActivity d = driverAddress(new Intent(app, DriverAddressActivity.class));
        assertEquals("[B北京市, G广东省, J江苏省, S上海市, T天津市, Z重庆市, Z浙江省]", names(d));
        // No cities come for 江苏省: the provinces stay listed and another one can be picked.
        pick(d, "江苏省");
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(d.isFinishing());
        pick(d, "浙江省");
        Backend.await(() -> names(d).contains("杭州市"));
        assertEquals("[H杭州市, N宁波市]", names(d));
        pick(d, "宁波市");
        assertTrue(d.isFinishing());
        assertEquals("浙江省", sp(R.string.car_province));
        assertEquals("宁波市", sp(R.string.car_city));
        // Items of one index letter compare equal, either way round.
        List<IndexedItem> two = d.buildSortModels(Arrays.asList("#1区", "#2区"));
        assertEquals(0, d.comparator.compare(two.get(0), two.get(1)));
        assertEquals(0, d.comparator.compare(two.get(1), two.get(0)));

        DriverAddressActivity city = driverAddress(new Intent(app, DriverAddressActivity.class));
        pick(city, "北京市");
        assertTrue(city.isFinishing());
        assertEquals(CarInfoActivity.class.getName(), shadowOf(city).getNextStartedActivity().getComponent().getClassName());
        assertEquals("北京市", sp(R.string.car_province));
        assertEquals("", sp(R.string.car_city));
    }

    @Test
    public void licencePhotoFromTheGalleryIsUploadedAndSavedForCarInfo() throws Exception {
        State.Member m = signIn("13900000093");
        ActivityController<CarInfoActivity> car = carInfo();
        CarInfoActivity a = car.get();
        click(a.mDriverLicenseRl);
        ModifyDriverLicenseActivity lic = Robolectric.buildActivity(ModifyDriverLicenseActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        File photo = pickPhoto(lic, 64, 48);
        assertTrue(new File(lic.imageDir + lic.markerFileName).exists());

        click(lic.mUpLoad);
        Backend.await(lic::isFinishing);
        assertFalse(new File(lic.imageDir + lic.markerFileName).exists());
        car.newIntent(shadowOf(lic).getNextStartedActivity());
        assertEquals("待审核", a.mDriverLicense.getText().toString());
        assertEquals("1", m.carAudit);
        assertEquals(m.licenceUrl, sp(R.string.driver_license_url));
        assertUploaded(photo, m.licenceUrl);
    }

    @Test
    public void aLicencePhotoOverFiveMegabytesIsUploadedCompressedAndKept() throws Exception {
        State.Member m = signIn("13900000095");
        ModifyDriverLicenseActivity lic = Robolectric.buildActivity(ModifyDriverLicenseActivity.class).setup().get();
        File photo = pickPhoto(lic, 2400, 1800);
        assertTrue(photo.length() > 5 * 1024 * 1024);

        click(lic.mUpLoad);
        Backend.await(lic::isFinishing);
        assertTrue(photo.exists());
        assertUploaded(photo, m.licenceUrl);
    }

    @Test
    public void licencePhotoFromTheWebPageLinkGoesWithTheQuote() throws Exception {
        State.Member m = signIn("13900000094");
        m.quote = "0";
        m.quotedId = 77;
        ModifyDriverLicenseActivity lic = Robolectric.buildActivity(ModifyDriverLicenseActivity.class,
                new Intent(app, ModifyDriverLicenseActivity.class).putExtra("icz", "icz").putExtra("jump_url", "77"))
                .setup().get();
        assertEquals("立即报价", lic.mUpLoad.getText().toString());
        pickPhoto(lic, 64, 48);

        click(lic.mUpLoad);
        Backend.await(() -> "报价成功".equals(lic.mUpLoad.getText().toString()));
        assertEquals("1", m.quote);
        assertEquals(m.quoteLicence, sp(R.string.driver_license_url));
        assertEquals("您的行驶证已提交，报价结果将在审核后通知您", Backend.dialogText());
        Backend.confirm();
        assertEquals(MainActivity.class.getName(), shadowOf(lic).getNextStartedActivity().getComponent().getClassName());
        assertTrue(lic.isFinishing());
    }

    private ActivityController<CarInfoActivity> carInfo() {
        ActivityController<CarInfoActivity> car = Robolectric.buildActivity(CarInfoActivity.class,
                new Intent(app, CarInfoActivity.class)).setup();
        Backend.await(() -> car.get().licenseStatus != null);
        return car;
    }

    private static DriverAddressActivity driverAddress(Intent intent) {
        DriverAddressActivity d = Robolectric.buildActivity(DriverAddressActivity.class, intent).setup().get();
        Backend.await(() -> d.adapter != null);
        return d;
    }

    /**
     * Picks a licence photo of this size, of random pixels, from the gallery with external storage mounted, and
     * grants the storage permission that the screen asks for.
     */
    private static File pickPhoto(ModifyDriverLicenseActivity lic, int width, int height) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File photo = new File(FileUtils.getSDCardPath() + "DCIM/licence.jpg");
        photo.getParentFile().mkdirs();
        int[] pixels = new Random(1).ints(width * height).toArray();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        assertFalse(lic.mUpLoad.isEnabled());
        click(lic.mImgRl);
        ShadowDialog.getLatestDialog().findViewById(R.id.get_photo).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(lic).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(lic).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.PermissionsRequest asked = shadowOf(lic).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        shadowOf(lic.getApplication()).grantPermissions(asked.requestedPermissions);
        lic.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(lic.mUpLoad.isEnabled());
        return photo;
    }

    /** The stand-in holds the compressed copy of the photo (small_ + its name, beside it) at this URL. */
    private static void assertUploaded(File photo, String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(photo.getParent(), "small_" + photo.getName()).toPath()),
                    in.readAllBytes());
        }
    }

    private static void pick(DriverAddressActivity d, String name) {
        for (int i = 0; i < d.adapter.getCount(); i++) {
            if (((IndexedItem) d.adapter.getItem(i)).getName().equals(name)) {
                d.mListView.performItemClick(null, i, i);
                return;
            }
        }
        fail(name + " not listed");
    }

    private static String names(DriverAddressActivity d) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < d.adapter.getCount(); i++) {
            IndexedItem item = (IndexedItem) d.adapter.getItem(i);
            s.append(i == 0 ? "[" : ", ").append(item.getLetter()).append(item.getName());
        }
        return s.append("]").toString();
    }

    private String sp(int key) {
        return (String) SPUtils.get(app, app.getString(key), "");
    }
}
