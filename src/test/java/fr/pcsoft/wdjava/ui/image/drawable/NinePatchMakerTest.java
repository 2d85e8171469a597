/*
 * Checks how NinePatchMaker stretches a picture in each of its modes, by drawing a 40x40 test
 * picture into 80x80 and comparing the pixels. Every mode must produce a NinePatchDrawable. An
 * unknown mode writes one line to the DebugLog tag and behaves like mode 2.
 */
package fr.pcsoft.wdjava.ui.image.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Native graphics make the drawing produce real pixels, so bitmaps can be compared.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NinePatchMakerTest
{
	// A 40x40 picture whose every pixel differs, stretched to 80x80 by the maker's nine-patch.
	private static Bitmap etirer(NinePatchMaker maker)
	{
		Bitmap image = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 40; x++)
			for (int y = 0; y < 40; y++) image.setPixel(x, y, Color.rgb(x * 6, y * 6, 128));
		Drawable drawable = maker.toDrawable(image);
		assertTrue(drawable instanceof NinePatchDrawable);
		Bitmap rendu = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
		drawable.setBounds(0, 0, 80, 80);
		drawable.draw(new Canvas(rendu));
		return rendu;
	}

	@Test
	public void chaqueModeEtireSesPropresZones()
	{
		Bitmap mode1 = etirer(new NinePatchMaker(1)), mode2 = etirer(new NinePatchMaker(2));
		Bitmap mode3 = etirer(new NinePatchMaker(new Rect(5, 5, 5, 5)));
		assertFalse(mode1.sameAs(mode2));
		assertFalse(mode3.sameAs(mode2));
		// Mode 3 gives the same result as an empty rectangle.
		assertTrue(etirer(new NinePatchMaker(3)).sameAs(etirer(new NinePatchMaker(new Rect()))));
		// Mode 2 keeps the 10 columns on each side as they are.
		assertEquals(Color.rgb(54, 0, 128), mode2.getPixel(9, 0));
		// The last output column shows source column 39, so the right side is copied without
		// stretching.
		assertEquals(Color.rgb(234, 0, 128), mode2.getPixel(79, 0));
		assertTrue(ShadowLog.getLogsForTag("DebugLog").isEmpty());
	}

	@Test
	public void unModeInconnuEstSignaleEtEtireCommeLeMode2()
	{
		assertTrue(etirer(new NinePatchMaker(7)).sameAs(etirer(new NinePatchMaker(2))));
		// Exactly one log line for the unknown mode.
		assertEquals(1, ShadowLog.getLogsForTag("DebugLog").size());
	}
}
