/*
 * Calls SensorControl.choice directly, without an activity, to show that profiles 1 and 0 turn the
 * same reading into different distances.
 */
package com.dratalix.OpticalRuler.Sensor;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class SensorControlTest {
	@Test
	public void secondProfileUsesItsOwnConstantsAndBands() {
		SensorControl sc = new SensorControl(RuntimeEnvironment.getApplication());
		TextView tx = new TextView(RuntimeEnvironment.getApplication());
		sc.setTextView(tx);
		sc.setStart(true);
		SensorEvent event = SensorEventBuilder.newBuilder()
				.setSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)).setValues(new float[] {0, -50, 0}).build();
		sc.choice(1, event);
		// Profile 1 is expected to give 9.5 / cos(50 + 1.5 - 3 = 48.5°) + 1.5, with an empty last
		// line.
		assertEquals("角度：50.0\n距离：" + (9.5 / Math.cos((50 + 1.5 - 3) * Math.PI / 180) + 1.5) + "\n", tx.getText().toString());
		sc.choice(0, event);
		// Profile 0, given the same event, is expected to use 7.5 / cos(51°) + 1.5.
		assertEquals("角度：50.0\n距离：" + (7.5 / Math.cos((50 + 1) * Math.PI / 180) + 1.5) + "\n", tx.getText().toString());
	}
}
