/*
 * Supplies four fixed drawable resources to an adapter-backed widget, one full image per position.
 * The item count comes from the resource array, and getView builds each view on demand.
 */
package com.dratalix.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dratalix.OpticalRuler.R;

public class ImageAdapter extends BaseAdapter {
	private Context ct=null;
	private Display dis=null;
	private int width=0;
	private int height=0;
	public ImageAdapter(Context c,Display d){
		dis=d;
		ct=c;
		width=dis.getWidth();
		height=dis.getHeight();
	}
	@Override
	public int getCount() {
		return mImageIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new ImageView is built on every call, so position must be from 0 to 3, below
		// getCount(), or the array lookup throws.
		ImageView imageview=new ImageView(ct);
		imageview.setImageResource(mImageIds[position]);
		Log.v("myTag","width"+width);
		Log.v("myTag","height"+height);
		
		imageview.setScaleType(ImageView.ScaleType.FIT_CENTER);
		
		return imageview;
	}
	 private Integer[] mImageIds = {	      
		      

		       R.drawable.about_1_1,
		       R.drawable.about_2_1,
		       R.drawable.about_3_1,
		       R.drawable.about_4_1,
		       
		   };

}
