/*
 * Turns orientation-sensor tilt into an estimated distance and shows it in a text view. The
 * constructor registers the object as a listener. Each event passes through choice(0, ...) to
 * funHTCG9, which derives the tilt. Once calibration has started, it maps the tilt to a distance
 * of 7.5/cos(angle)+1.5, with an angle correction chosen by band, and keeps the result in mark.
 * setPitch and setPitchZero switch calibration on and off, and setTextMark formats the kept
 * distance.
 */
package com.dratalix.OpticalRuler.Sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;
import android.widget.TextView;

import java.text.DecimalFormat;

public class SensorControl implements SensorEventListener {
	
	
	
	private SensorManager sensorManager; 
	/**
	 * Tilt in degrees after the latest event, already reduced by pitch_change.
	 */
	float pitch=0;
	TextView v=null;
	
	//校准时的倾斜角
	float pitch_change=0;
	
	/**
	 * Last distance computed while measuring; it stays 0 until the first one.
	 */
	private double mark=0;
	//提供sensor开关
	boolean start=false;
	
	public SensorControl(Context context){
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE); 
		sensorManager.registerListener
		(
				this, 
				sensorManager.getDefaultSensor
				(
						Sensor.TYPE_ORIENTATION),
						SensorManager.SENSOR_DELAY_NORMAL
		);
	}
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
	/**
	 * pitch already has pitch_change subtracted, so this captures the raw negated angle only while
	 * pitch_change is 0, as it is at start and after setPitchZero.
	 */
	public void setPitch(){
		pitch_change=pitch;
		this.start=true;
	}
	public void setPitchZero(){
		pitch_change=0;
		this.start=false;
	}
	public void setStart(Boolean start){
		this.start=start;
	}
	public void unregister(){
		sensorManager.unregisterListener(this);
	}
	@Override
	public void onSensorChanged(SensorEvent event) {
		choice(0,event);
	}	
	
	/**
	 * Picks the formula by index: 0 uses funHTCG9, 1 uses funSSI9000, and any other value drops
	 * the event.
	 */
	public void choice(int i,SensorEvent event){
		switch (i) {
	     	case 0 : this.funHTCG9(event);break;
	     	case 1 : this.funSSI9000(event);break;
	     	default : break;
		}
	}
	public void funHTCG9(SensorEvent event){
		    // values[1] of an orientation event is the pitch in degrees; negating it and
		    // subtracting the calibration offset gives the tilt from the calibrated pose.
		    pitch =event.values[1]; 
		    pitch=-1*pitch;
		    pitch=pitch-pitch_change;
		    if(start){
		    	// Negative tilt and tilt of 90 or more are shown as unmeasurable, because the
		    	// formula needs an angle between 0 and 90, where cosine is positive.
		    	if(pitch<0){
		    		v.setText("角度："+pitch+"\n距离：UNKONW"+"\n"+"不可测状态");
		    	}else{
			    	Log.v("myTag","pitch:"+pitch);
			        if(pitch>=90){
			        	v.setText("角度："+pitch+"\n距离：UNKONW"+"\n"+"不可测状态");
			        }else{
					       if(null!=v){
					    	   String notic="";
							   double uncorrected=0;
						       //alpha为当前倾斜角
					    	   double alpha=pitch ;
							   double distance=0;
							   // At 60°, cos is 0.5, so 7.5/0.5 + 1.5 = 16.5, which is shown
							   // unchanged in the 60–65 band.
							   uncorrected=7.5/Math.cos(alpha*Math.PI/180)+1.5;
							   // Each band shifts the angle before the cosine. At 30 degrees the
							   // else branch uses 32, and cos 32° ≈ 0.848 gives 7.5/0.848 + 1.5 ≈
							   // 10.34. At 67 degrees the corrected 19.94 and the uncorrected
							   // 20.70 average to about 20.32.
							   if(pitch>=80){
								   distance=7.5/Math.cos((alpha-1.5)*Math.PI/180)+1.5;
								   notic="角度太大 误差大";
							   }else if(pitch>=70){
								   distance=7.5/Math.cos((alpha-1)*Math.PI/180)+1.5;
								   notic="角度太大 误差大";
							   }else if(pitch>=65){
								   distance=7.5/Math.cos((alpha-1)*Math.PI/180)+1.5;
								   distance=(distance+uncorrected)/2;
							   }else if(pitch>=60){
								   distance=uncorrected;
							   }else if(pitch>=55){
								   distance=7.5/Math.cos((alpha+1)*Math.PI/180)+1.5;
								   distance=(distance+uncorrected)/2;
							   }else if(pitch>=50){
								   distance=7.5/Math.cos((alpha+1)*Math.PI/180)+1.5;
							   }else  if(pitch>=45){
								   distance=7.5/Math.cos((alpha+1.5)*Math.PI/180)+1.5;
							   }else{
								   distance=7.5/Math.cos((alpha+2)*Math.PI/180)+1.5;
							   }
					    	   this.v.setText("角度："+pitch+"\n距离："+distance+"\n"+notic);
					    	   mark=distance;
					       }
			        }
		    	}
		    }else{
		    	this.v.setText("角度："+pitch+"\n请将手机平放\n在被测物平面");
		    }
		
	}
	/**
	 * Follows the same steps as funHTCG9 but uses 9.5 in place of 7.5, raises every band limit by
	 * 3 degrees and lowers every angle correction by 3, so the 53–58 band uses alpha − 2.
	 */
	public void funSSI9000(SensorEvent event){
		    pitch =event.values[1]; 
		    pitch=-1*pitch;
		    pitch=pitch-pitch_change;
		    if(start){
		    	if(pitch<0){
		    		v.setText("角度："+pitch+"\n距离：UNKONW"+"\n"+"不可测状态");
		    	}else{
			    	Log.v("myTag","pitch:"+pitch);
			        if(pitch>=90){
			        	v.setText("角度："+pitch+"\n距离：UNKONW"+"\n"+"不可测状态");
			        }else{
					       if(null!=v){
					    	   String notic="";
							   double uncorrected=0;
						       //alpha为当前倾斜角
					    	   double alpha=pitch ;
							   double distance=0;
							   uncorrected=9.5/Math.cos(alpha*Math.PI/180)+1.5;
							   if(pitch>=83){
								   distance=9.5/Math.cos((alpha-1.5-3)*Math.PI/180)+1.5;
								   notic="角度太大 误差大";
							   }else if(pitch>=73){
								   distance=9.5/Math.cos((alpha-1-3)*Math.PI/180)+1.5;
								   notic="角度太大 误差大";
							   }else if(pitch>=68){
								   distance=9.5/Math.cos((alpha-1-3)*Math.PI/180)+1.5;
								   distance=(distance+uncorrected)/2;
							   }else if(pitch>=63){
								   distance=uncorrected;
							   }else if(pitch>=58){
								   distance=9.5/Math.cos((alpha+1-3)*Math.PI/180)+1.5;
								   distance=(distance+uncorrected)/2;
							   }else if(pitch>=53){
								   distance=9.5/Math.cos((alpha+1-3)*Math.PI/180)+1.5;
							   }else  if(pitch>=48){
								   distance=9.5/Math.cos((alpha+1.5-3)*Math.PI/180)+1.5;
							   }else{
								   distance=9.5/Math.cos((alpha+2-3)*Math.PI/180)+1.5;
							   }
					    	   this.v.setText("角度："+pitch+"\n距离："+distance+"\n"+notic);
					    	   mark=distance;
					       }
			        }
		    	}
		    }else{
		    	this.v.setText("角度："+pitch+"\n请将手机平放\n在被测物平面");
		    }
		
	}
	public void setTextView(TextView v){
		this.v=v;
	}
	public void setTextMark(TextView v){
		// Pads the distance to three integer digits: 25.3 gives 025.30, 5 gives 005.00 and 150
		// gives 150.00. Zero gives 000.00 because the pattern's integer part requires no digits.
		if(mark>10&&mark<100){
			DecimalFormat df=new DecimalFormat("###.00");
			v.setText("0"+df.format(mark));
		}else if(mark>100){
			DecimalFormat df=new DecimalFormat("###.00");
			v.setText(df.format(mark));
		}else if(0<mark&&mark<10){
			DecimalFormat df=new DecimalFormat("###.00");
			v.setText("00"+df.format(mark));
		}else if(mark<=0){
			DecimalFormat df=new DecimalFormat("###.00");
			v.setText("000"+df.format(mark));
		}
	}
}
