/*
 * Checks the two secondary screens, each started through its manifest launcher entry: the usage
 * screen shows its text and title from string resources. The about screen's gallery must use
 * ImageAdapter with exactly four pictures, in order, each fitted to centre.
 */
package com.dratalix.OpticalRuler;

import static com.dratalix.OpticalRuler.OpticalRulerActivityTest.launcher;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Adapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratalix.Adapter.ImageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
	@Test
	public void poolowordsShowsTheUsageText() {
		poolowordsActivity a = Robolectric.buildActivity(poolowordsActivity.class, launcher(poolowordsActivity.class)).setup().get();
		// Expects the activity's content to be a single TextView, the first child of the content
		// frame.
		TextView text = (TextView) ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(a.getString(R.string.poolowords), text.getText().toString());
		assertEquals(a.getString(R.string.PWStitle), a.getTitle().toString());
	}

	@Test
	public void aboutGalleryShowsTheFourPictures() {
		aboutActivity a = Robolectric.buildActivity(aboutActivity.class, launcher(aboutActivity.class)).setup().get();
		Gallery gallery = a.findViewById(R.id.Gallery01);
		Adapter adapter = gallery.getAdapter();
		assertEquals(ImageAdapter.class, adapter.getClass());
		int[] pictures = {R.drawable.about_1_1, R.drawable.about_2_1, R.drawable.about_3_1, R.drawable.about_4_1};
		assertEquals(pictures.length, adapter.getCount());
		for (int i = 0; i < pictures.length; i++) {
			// Passing null for the recycled view makes the adapter build a new ImageView for each
			// position.
			ImageView view = (ImageView) adapter.getView(i, null, gallery);
			// Compares the resource ID the drawable was created from, not the pixels.
			assertEquals(pictures[i], shadowOf(view.getDrawable()).getCreatedFromResId());
			assertEquals(ImageView.ScaleType.FIT_CENTER, view.getScaleType());
		}
	}
}
