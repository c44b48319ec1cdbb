/*
 * Drives OpticalRulerActivity through Robolectric with a fake orientation sensor registered before
 * the activity starts, so the activity's listener can find it. Helpers send a pitch, read the
 * angle/distance text from tx1, click views and check visibility. Together the tests cover the
 * start screen, the calibrated measuring state, the angle bands, marking, restart and
 * unregistering the sensor on teardown.
 */
package com.dratalix.OpticalRuler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class OpticalRulerActivityTest {
	private Sensor sensor;
	private SensorManager sm;
	private ActivityController<OpticalRulerActivity> ctl;
	private OpticalRulerActivity a;

	/** Starts the activity the way the launcher does, from the manifest's MAIN/LAUNCHER entry. */
	static Intent launcher(Class<?> c) {
		Context ctx = RuntimeEnvironment.getApplication();
		Intent i = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
		// Lists the launcher activities in this package and targets c only if the manifest lists
		// it, so a missing launcher entry fails the test instead of starting the activity anyway.
		for (ResolveInfo r : ctx.getPackageManager().queryIntentActivities(i, 0)) {
			if (r.activityInfo.name.equals(c.getName())) return i.setClassName(ctx, c.getName());
		}
		throw new AssertionError(c.getName() + " has no launcher entry");
	}

	@Before
	public void start() {
		sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
		shadowOf(sm).addSensor(sensor);
		// setup runs create, start and resume, so the sensor listener is registered by the time a
		// test sends events.
		ctl = Robolectric.buildActivity(OpticalRulerActivity.class, launcher(OpticalRulerActivity.class)).setup();
		a = ctl.get();
	}

	private String tilt(float pitch) {
		// The pitch goes into values[1] negated, so tilt(12) is expected to display the angle as
		// 12.0.
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {0, -pitch, 0}).build());
		return ((TextView) a.findViewById(R.id.tx1)).getText().toString();
	}

	private static double distance(String tx1) {
		// Takes the second line of tx1 and parses what follows the distance prefix; the test fails
		// with a parse error if that line holds no number.
		return Double.parseDouble(tx1.split("\n")[1].substring("距离：".length()));
	}

	private void click(int id) {
		assertTrue(a.findViewById(id).performClick());
	}

	private void assertShown(int id, boolean shown) {
		assertEquals(shown ? View.VISIBLE : View.GONE, a.findViewById(id).getVisibility());
	}

	/** The views that fun1t2 shows and fun2t1 hides; img_start_1 the other way round. */
	private void assertMeasuring(boolean measuring) {
		assertShown(R.id.img_start_1, !measuring);
		for (int id : new int[] {R.id.img_start_2, R.id.mark, R.id.restart, R.id.tx2}) assertShown(id, measuring);
	}

	@Test
	public void startShowsPreviewAndFlatText() {
		assertMeasuring(false);
		FakeSurfaceHolder holder = (FakeSurfaceHolder) ((android.view.SurfaceView) a.findViewById(R.id.surfaceView1)).getHolder();
		// Takes the first callback registered on the preview surface's holder and invokes it
		// directly, then reads its private camera field by reflection.
		SurfaceHolder.Callback control = holder.getCallbacks().iterator().next();
		control.surfaceCreated(holder);
		Camera camera = ReflectionHelpers.getField(control, "camera");
		assertTrue(shadowOf(camera).isPreviewing());
		assertEquals(holder, shadowOf(camera).getPreviewDisplay());
		// Before start, tx1 shows the angle and asks for the phone to be laid flat on the surface
		// being measured.
		assertEquals("角度：12.0\n请将手机平放\n在被测物平面", tilt(12));
		control.surfaceDestroyed(holder);
		assertTrue(shadowOf(camera).isReleased());
	}

	@Test
	public void calibrateMeasuresFromTheFlatAngle() {
		tilt(10);
		click(R.id.img_start_1);
		assertMeasuring(true);
		// After calibrating at 10, a pitch of 70 is expected to read 60.0, and 7.5 / cos(60°) +
		// 1.5 = 15 + 1.5 = 16.5.
		String text = tilt(70);
		assertTrue(text, text.startsWith("角度：60.0\n"));
		assertEquals(16.5, distance(text), 1e-9);
	}

	@Test
	public void anglesOutsideTheRangeAreNotMeasured() {
		click(R.id.img_start_1);
		// Pitches of -1 and 90 are both expected to give an unmeasurable reading.
		assertEquals("角度：-1.0\n距离：UNKONW\n不可测状态", tilt(-1));
		assertEquals("角度：90.0\n距离：UNKONW\n不可测状态", tilt(90));
		String steep = tilt(75);
		// At 75 the last line warns that the angle is too large, and the distance still follows
		// 7.5 / cos(74°) + 1.5.
		assertTrue(steep, steep.endsWith("\n角度太大 误差大"));
		assertEquals(7.5 / Math.cos(Math.toRadians(74)) + 1.5, distance(steep), 1e-9);
		// At 69 the warning line is expected to be empty.
		assertTrue(tilt(69).endsWith("\n"));
	}

	@Test
	public void markPlaysSelectAndShowsThePaddedDistance() {
		click(R.id.img_start_1);
		click(R.id.mark);
		TextView tx2 = a.findViewById(R.id.tx2);
		// Marking before any sensor event is expected to show 000.00: three integer digits and two
		// decimals.
		assertEquals("000.00", tx2.getText().toString());
		tilt(60);
		click(R.id.mark);
		assertEquals("016.50", tx2.getText().toString());
		SoundPool pool = ReflectionHelpers.getField(ReflectionHelpers.getField(a, "mysp"), "sp");
		// Reads the activity's private mysp field, then its SoundPool, to check that the select
		// sound was played.
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.select));
	}

	@Test
	public void restartReturnsToTheStartState() {
		tilt(10);
		click(R.id.img_start_1);
		click(R.id.restart);
		assertMeasuring(false);
		// After restart, 40 reads as 40.0 with the lay-flat prompt again, not as a distance
		// measured from the earlier flat angle.
		assertEquals("角度：40.0\n请将手机平放\n在被测物平面", tilt(40));
	}

	@Test
	public void leavingTheScreenStopsTheSensor() {
		ctl.pause().stop().destroy();
		// Checks that the listener held in the private sc field is no longer registered after the
		// full teardown.
		assertFalse(shadowOf(sm).hasListener(ReflectionHelpers.getField(a, "sc")));
	}
}
