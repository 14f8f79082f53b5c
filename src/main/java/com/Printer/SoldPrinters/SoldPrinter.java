package com.Printer.SoldPrinters;

import com.Printer.ImageAndColors.ImagesAndColorsTotal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Draws the pieces of the players: in a piece style (0 flat, 1 ball, 2 ring) or, when there is a
 * piece image, that image in the player's colour; a piece that changes colour is drawn in a
 * change style (0 at once, 1 fade, 2 flip) or, when there is a change image, as that image.
 */
public class SoldPrinter {
	private int pieceStyle;
	private Bitmap pieceImage;
	private int changeStyle;
	private Bitmap changeImage;
	private ImagesAndColorsTotal total;
	/**
	 * The paint is shared by every drawing call, so drawPiece resets it each time.
	 */
	private Paint paint = new Paint();

	public SoldPrinter(int pieceStyle, Bitmap pieceImage, int changeStyle, Bitmap changeImage, ImagesAndColorsTotal total) {
		this.pieceStyle = pieceStyle;
		this.pieceImage = pieceImage;
		this.changeStyle = changeStyle;
		this.changeImage = changeImage;
		this.total = total;
	}

	public int getColor(int player) {
		return total.getGeneral().getPlayerColor(player);
	}

	public void draw(Canvas canvas, int player, int alpha, float cx, float cy, float r) {
		drawPiece(canvas, getColor(player), pieceStyle, pieceImage, alpha, cx, cy, r, r);
	}

	/**
	 * A faint piece of the player in the given style, as the help pages show it.
	 */
	public void drawFaint(Canvas canvas, int player, int style, float cx, float cy, float r) {
		// Alpha 90 of 255 makes it faint; passing no image draws the style's shape even when there
		// is a piece image.
		drawPiece(canvas, getColor(player), style, null, 90, cx, cy, r, r);
	}

	/**
	 * A piece changing from player's colour to newPlayer's, at progress p from 0 to 1.
	 */
	public void drawChange(Canvas canvas, int player, int newPlayer, float p, float cx, float cy, float r) {
		int from = getColor(player);
		int to = getColor(newPlayer);
		// At p 0 and 1 the change image gives way to the plain piece below, in the start or end
		// colour.
		if (changeImage != null && p > 0 && p < 1) {
			drawPiece(canvas, blend(from, to, p), pieceStyle, changeImage, 255, cx, cy, r, r);
			return;
		}
		// Style 0 swaps to the new colour as soon as p passes 0.
		if (changeStyle == 0)
			drawPiece(canvas, p > 0 ? to : from, pieceStyle, pieceImage, 255, cx, cy, r, r);
		else if (changeStyle == 1)
			drawPiece(canvas, blend(from, to, p), pieceStyle, pieceImage, 255, cx, cy, r, r);
		else
			drawPiece(canvas, p < 0.5f ? from : to, pieceStyle, pieceImage, 255, cx, cy, r * Math.abs(1 - 2 * p), r);
	}

	private void drawPiece(Canvas canvas, int color, int style, Bitmap image, int alpha, float cx, float cy, float rx, float ry) {
		RectF oval = new RectF(cx - rx, cy - ry, cx + rx, cy + ry);
		paint.reset();
		paint.setAntiAlias(true);
		paint.setColor(color);
		paint.setAlpha(alpha);
		if (image != null) {
			// MULTIPLY tints the image by the colour; the image is stretched to the oval's box.
			paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
			canvas.drawBitmap(image, null, oval, paint);
			return;
		}
		if (style == 2) {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(ry * 0.35f);
			// Insetting by half the stroke keeps the ring inside the piece's box; the side inset
			// is capped at rx so a narrow flipping ring never gets a negative width.
			oval.inset(Math.min(rx, ry * 0.175f), ry * 0.175f);
			canvas.drawOval(oval, paint);
			return;
		}
		if (style == 1)
			paint.setShader(new RadialGradient(cx - rx / 3, cy - ry / 3, ry * 1.3f, blend(color, Color.WHITE, 0.6f), color, Shader.TileMode.CLAMP));
		canvas.drawOval(oval, paint);
		paint.setShader(null);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(ry * 0.08f);
		paint.setColor(blend(color, Color.BLACK, 0.5f));
		// setColor replaced the alpha with the colour's own, so the outline's alpha is set again.
		paint.setAlpha(alpha);
		canvas.drawOval(oval, paint);
	}

	private static int blend(int a, int b, float t) {
		// Straight per-channel mix that drops alpha, e.g. t 0.5 between black and white gives 127
		// in each channel.
		return Color.rgb((int) (Color.red(a) + (Color.red(b) - Color.red(a)) * t),
				(int) (Color.green(a) + (Color.green(b) - Color.green(a)) * t),
				(int) (Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
	}
}
