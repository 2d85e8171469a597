/*
 * Turns a bitmap into a NinePatchDrawable with one stretchable area, whose bounds toDrawable
 * derives from the mode set at construction. Mode 3 takes them from insets, and mode 1 stretches a
 * centred column. Mode 2 stretches a centred band with fixed side margins. createBuffer then packs
 * the bounds into the chunk bytes passed to NinePatchDrawable.
 */
package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NinePatchMaker implements DrawableMaker 
{
    private static final String DEBUG_MESSAGE = xorDecode(stringToChars(""));
    private Rect insets = null;
    /**
     * Only 1, 2 and 3 are handled; any other value is reported when drawing and treated as 2.
     */
    private int mode = 2;

    public NinePatchMaker(int mode) {
        this.mode = mode;
        if (this.mode == 3)
            this.insets = new Rect();
    }

    public NinePatchMaker(Rect insets) {
        this.mode = 3;
        // The given Rect is kept by reference, so later changes to it affect drawables made
        // afterwards.
        this.insets = insets;
    }

    // Serialized nine-patch chunk: two horizontal and two vertical stretch boundaries, nine regions
    private static ByteBuffer createBuffer(int top, int left, int bottom, int right) {
        // 84 bytes are the 4 header bytes plus the 20 four-byte ints written below, in native byte
        // order.
        ByteBuffer buffer = ByteBuffer.allocate(84).order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) 2);
        buffer.put((byte) 2);
        buffer.put((byte) 9);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        // X boundaries (left, right) come before Y boundaries (top, bottom), matching the
        // two-and-two counts in the header.
        buffer.putInt(left);
        buffer.putInt(right);
        buffer.putInt(top);
        buffer.putInt(bottom);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        return buffer;
    }

    // XORs each character with a repeating five-character key
    private static String xorDecode(char[] string) {
    	for( int i = 0, l = string.length; l > i; i++ )
    	{
    		string[i] = (char) ( string[i] ^  ( i % 5 == 0 ? 'U' : ( i % 5 == 1 ? '7' : ( i % 5 == 2 ? 'Y' : ( i % 5 == 3 ? 'l' : '\005' ) ) ) ) );
    	}
    	return (new String(string)).intern();
    }

    private static char[] stringToChars(String string) {
    	char[] aChar = string.toCharArray();
    	// A one-character input is XORed with '\005' here and again with the index-0 key in
    	// xorDecode.
    	if (aChar.length == 1)
    	    aChar[0] ^= '\005';
    	return aChar;
    }

    @Override
    public Drawable toDrawable(Bitmap bitmap) 
    {
        int top = 0;
        int bottom = 0;
        int left = 0;
        int right = 0;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        switch (this.mode) {
        case 3:
            top = this.insets.top;
            // Insets are distances from the edges, so bottom and right become coordinates: a
            // 100-pixel-wide bitmap with a right inset of 10 gives right = 90.
            bottom = bitmap.getHeight() - this.insets.bottom;
            left = this.insets.left;
            right = bitmap.getWidth() - this.insets.right;
            break;
        case 1:
            // Mode 1 stretches a 16-pixel column centred horizontally over the full height; width
            // 100 gives left 42 and right 58, and widths of 32 or less stretch the whole width.
            left = width > 32 ? (width - 16) / 2 : 0;
            bottom = height;
            right = width - left;
            break;
        default:
            DebugLog.fail(DEBUG_MESSAGE);
            // unknown modes fall through to mode 2
        case 2:
            // Mode 2 keeps 10-pixel side margins only when width exceeds 20 and centres a 16-pixel
            // band vertically above height 32; height 64 gives top 24 and bottom 40.
            left = width > 20 ? 10 : 0;
            top = height > 32 ? (height - 16) / 2 : 0;
            bottom = height - top;
            right = width - left;
            break;
        }
        ByteBuffer buffer = createBuffer(top, left, bottom, right);
        // The empty Rect gives the drawable zero padding.
        return new NinePatchDrawable(Application.getInstance().getResources(), bitmap,
            buffer.array(), new Rect(), null);
    }
}
