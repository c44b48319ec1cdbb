/*
 * Inflates layout about and gives its Gallery an ImageAdapter built from this activity and the
 * window's default display.
 */
package com.dratalix.OpticalRuler;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Gallery;

import com.dratalix.Adapter.ImageAdapter;

/**
 * Screen that shows the four about pictures in a gallery.
 */
public class aboutActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.about);
		Gallery g=(Gallery) this.findViewById(R.id.Gallery01);
		g.setAdapter(new ImageAdapter(this,getWindowManager().getDefaultDisplay()));
	}
}
