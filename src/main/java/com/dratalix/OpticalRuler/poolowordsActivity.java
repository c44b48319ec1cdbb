/*
 * Shows the static poolowords layout and has no other behaviour.
 */
package com.dratalix.OpticalRuler;

import android.app.Activity;
import android.os.Bundle;

public class poolowordsActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.poolowords);
	}
}
