/*
 * Runs the measuring screen. onCreate inflates the layout, starts the camera on the surface view,
 * creates the sensor controller bound to the live readout, and looks up the control images. Clicks
 * go through funClick and switch between two states: fun1t2 calibrates and shows the marking
 * controls, and fun2t1 hides them and clears the calibration. The sensor controller is shared by
 * all these steps and is released in onDestroy.
 */
package com.dratalix.OpticalRuler;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratalix.OpticalRuler.Camera.CameraControl;
import com.dratalix.OpticalRuler.Sensor.SensorControl;
import com.dratalix.util.MySoundPool;
import com.dratalix.util.MyTextView2;

public class OpticalRulerActivity extends Activity {
	// 传感器控制器
	private SensorControl sc=null;  
	private ImageView img1=null;
	private ImageView img2=null;
	private ImageView mark=null;
	private ImageView restart=null;
	private MyTextView2 mt2=null;
	//音效播放器
	private MySoundPool mysp=null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		//camera控制
		SurfaceView sv=(SurfaceView)this.findViewById(R.id.surfaceView1);
		
		TextView tx1=(TextView) this.findViewById(R.id.tx1);
		//开启camera
		new CameraControl(sv);
		
		//开启传感器控制器
		sc=new SensorControl(this);
		sc.setTextView(tx1);
		
		//初始化音效播放器
		mysp=new MySoundPool(this);
		
		//初始化元件
		img1=(ImageView) this.findViewById(R.id.img_start_1);
		img2=(ImageView) this.findViewById(R.id.img_start_2);
		mark=(ImageView) this.findViewById(R.id.mark);
		restart=(ImageView) this.findViewById(R.id.restart);
		
		mt2=(MyTextView2) this.findViewById(R.id.tx2);
	} 
	@Override
	protected void onDestroy() {
		// The listener registered in SensorControl's constructor would otherwise keep this activity.
		sc.unregister();
		super.onDestroy();
	}
	//按钮单击事件
	public void funClick(View v){
		//矫正元件
		if(v.getId()==R.id.img_start_1){
			this.fun1t2();
		}
		//重新开始
		else if(v.getId()==R.id.restart){
			this.fun2t1();
		}
		//打点
		else if(v.getId()==R.id.mark){
			mysp.play(1);
			sc.setTextMark(mt2);
		}
		
	}

	/**
	 * Only the last step depends on order: setPitch takes the latest reading as the zero angle and
	 * turns on distance output.
	 */
	public void fun1t2(){
		img1.setVisibility(View.GONE);
		img2.setVisibility(View.VISIBLE);
		mark.setVisibility(View.VISIBLE);
		restart.setVisibility(View.VISIBLE);
		
		mt2.setVisibility(View.VISIBLE);
		sc.setPitch();
	}
	/**
	 * Restores the first screen and resets the zero angle, so the next calibration starts from the
	 * raw reading.
	 */
	public void fun2t1(){
		mt2.setVisibility(View.GONE);
		mark.setVisibility(View.GONE);
		restart.setVisibility(View.GONE);
		img2.setVisibility(View.GONE);
		img1.setVisibility(View.VISIBLE);
		sc.setPitchZero();
	}
}
