/*
 * Ties the camera's lifetime to the SurfaceView's surface: creation opens the camera and starts
 * the preview into that holder, and destruction stops and releases it. The camera field is shared
 * between the two callbacks.
 */
package com.dratalix.OpticalRuler.Camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the camera preview on a SurfaceView: the camera opens when the view's surface is created
 * and is released when it is destroyed.
 */
public class CameraControl implements SurfaceHolder.Callback {
	/**
	 * Non-null only after surfaceCreated succeeds and until surfaceDestroyed runs.
	 */
	private Camera camera=null;
	
	public CameraControl(SurfaceView sv){
		sv.getHolder().addCallback(this);
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		camera=Camera.open();
		try {
			camera.setPreviewDisplay(holder);
		} catch (IOException e) {
			// Releases the camera and nulls the field, so surfaceDestroyed skips stopPreview on a
			// camera that never previewed.
			camera.release();
			camera=null;
			return;
		}
		camera.startPreview();
	}
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if(camera!=null){
			camera.stopPreview();
			camera.release();
			camera=null;
		}
	}
}
