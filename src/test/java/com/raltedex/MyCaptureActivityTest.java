/*
 * Checks the scan page end to end. Each test collects bus events, grants camera permission, builds
 * the page, and fires surfaceCreated on the fake holder so the page opens a shadow camera. It then
 * pushes synthetic frames through the preview callback and checks the result intent, the posted
 * event and whether the page finishes.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cc.elbebex.business.R;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.raltedex.event.EnumEventTag;
import com.sunday.eventbus.SDBaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyCaptureActivityTest {

    /**
     * Filled by onEvent from the default bus while this test is registered.
     */
    private final List<SDBaseEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(SDBaseEvent event) {
        events.add(event);
    }

    @After
    public void unregister() {
        // The bus is shared across tests, so the registration made in start is dropped after each
        // test.
        EventBus.getDefault().unregister(this);
    }

    /** Starts the page as another screen would, and lets its preview surface come up. */
    private MyCaptureActivity start(Intent intent) {
        EventBus.getDefault().register(this);
        // Granted before building, so surfaceCreated opens the camera directly instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MyCaptureActivity activity = Robolectric.buildActivity(MyCaptureActivity.class, intent).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) activity.findViewById(R.id.act_capture_sv_preview_view)).getFakeSurfaceHolder();
        // The callbacks are copied before being called, so changes to the holder's list during a
        // call do not affect the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        return activity;
    }

    /** Hands the camera a preview frame whose luminance holds a QR code of the text, or is blank for null. */
    private void frame(MyCaptureActivity activity, String text) throws Exception {
        // The page's private camera field is read by reflection.
        Camera camera = ReflectionHelpers.getField(activity, "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The buffer is sized for NV21: width×height luminance bytes plus half that for chroma, so
        // 320×240 gives 115200. Only the luminance part is written.
        byte[] yuv = new byte[size.width * size.height * 3 / 2];
        BitMatrix code = text == null ? null : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Dark modules become 0 and everything else 255, so a null text gives an all-light
                // frame with no code.
                yuv[y * size.width + x] = (byte) (code != null && code.get(x, y) ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(yuv);
    }

    @Test
    public void scannedCodeIsReturnedPostedAndClosesThePage() throws Exception {
        MyCaptureActivity activity = start(new Intent());
        frame(activity, "order:20261216-42");

        // With the default intent, one scan sets the result, posts one SCAN_SUCCESS event and
        // finishes the page.
        assertEquals(MyCaptureActivity.RESULT_CODE_SCAN_SUCCESS, shadowOf(activity).getResultCode());
        assertEquals("order:20261216-42",
                shadowOf(activity).getResultIntent().getStringExtra(MyCaptureActivity.EXTRA_RESULT_SUCCESS_STRING));
        assertEquals(1, events.size());
        assertEquals("order:20261216-42", events.get(0).getData());
        assertEquals(EnumEventTag.SCAN_SUCCESS.ordinal(), events.get(0).getTagInt());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blankFrameGivesNothingAndBackClosesAPageKeptOpen() throws Exception {
        // A finish flag of 0 keeps the page open after a scan.
        MyCaptureActivity activity = start(new Intent().putExtra(MyCaptureActivity.EXTRA_IS_FINISH_ACTIVITY, 0));
        frame(activity, null);
        // The blank frame fails to decode, so no result is set and no event is posted.
        assertNull(shadowOf(activity).getResultIntent());
        assertTrue(events.isEmpty());

        // mScanned is still false after the blank frame, so this one is decoded.
        frame(activity, "kept open");
        assertEquals("kept open", events.get(0).getData());
        assertFalse(activity.isFinishing());

        // The back view closes the page that scanning left open.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
