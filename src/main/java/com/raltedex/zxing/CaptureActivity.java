/*
 * Base scan page. onCreate sets the layout, registers for surface events and calls init. When the
 * surface appears, the camera opens, asking for permission first if needed. Each preview frame is
 * decoded until one yields a code. After that, mScanned stops further decoding and the subclass
 * gets one onSuccessScanning call. Surface teardown releases the camera.
 */
package com.raltedex.zxing;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.raltedex.library.qrcode.zxing.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

/**
 * 扫码页面：相机预览逐帧解码，扫到后回调一次onSuccessScanning
 */
public abstract class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback
{

	private final MultiFormatReader mReader = new MultiFormatReader();
	private SurfaceHolder mHolder;
	private Camera mCamera;
	/**
	 * Set by the first decoded frame and never cleared, so the preview keeps running but later
	 * frames are ignored.
	 */
	private boolean mScanned;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_capture);
		((SurfaceView) findViewById(R.id.act_capture_sv_preview_view)).getHolder().addCallback(this);
		// Runs after the layout exists, so subclasses can look up views and call setLayoutId here.
		init();
	}

	protected abstract void init();

	protected abstract void onSuccessScanning(Result result);

	/**
	 * 把标题布局放进act_capture_ll_all
	 */
	protected void setLayoutId(int layoutId) {
		// Inflating with a root appends the layout as the container's last child.
		getLayoutInflater().inflate(layoutId, findViewById(R.id.act_capture_ll_all));
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		mHolder = holder;
		if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
			openCamera();
		} else {
			// The camera opens later in onRequestPermissionsResult, not here.
			requestPermissions(new String[] { Manifest.permission.CAMERA }, 0);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// If the surface was destroyed while the prompt was up, mHolder is null and no camera
		// opens. The request code is not checked.
		if (mHolder != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			openCamera();
		}
	}

	private void openCamera() {
		try {
			mCamera = Camera.open();
			mCamera.setPreviewDisplay(mHolder);
			mCamera.setPreviewCallback(this);
			mCamera.startPreview();
		} catch (IOException e) {
			// A failed preview setup is undone through the teardown path, which releases the
			// camera and also clears mHolder.
			surfaceDestroyed(mHolder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		mHolder = null;
		if (mCamera != null) {
			// The callback is removed before stopping, so no frame arrives after release.
			mCamera.setPreviewCallback(null);
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		if (mScanned) {
			return;
		}
		// The frame's first width×height bytes form the luminance plane, read uncropped. A 640×480
		// frame uses 307200 of its bytes.
		Camera.Size size = camera.getParameters().getPreviewSize();
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
				size.width, size.height, false);
		try {
			// Throws a ReaderException when the frame holds no readable code.
			Result result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
			mScanned = true;
			onSuccessScanning(result);
		} catch (ReaderException e) {
			// 这一帧没有码，等下一帧
		} finally {
			// The reader is reset after every attempt, so no state carries into the next frame.
			mReader.reset();
		}
	}
}
