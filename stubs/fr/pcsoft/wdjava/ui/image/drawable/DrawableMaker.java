// Stand-in for the runtime that the generated code is built against: makes a drawable of a bitmap.
package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface DrawableMaker
{
	Drawable toDrawable(Bitmap bitmap);
}
