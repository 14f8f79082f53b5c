package com.Printer.Help;

import com.Printer.SoldPrinters.SoldPrinter;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * An arrow across its cell, from the cell before it to the cell after it, in the player's colour.
 * Direction d points at (d-1)*90 degrees counter-clockwise from the right of the screen: 1 right,
 * 2 up, 3 left, 4 down.
 */
public class HelpItemArrow extends HelpItem {
	private int player;
	private int direction;

	public HelpItemArrow(int player, int direction) {
		this.player = player;
		this.direction = direction;
	}

	@Override
	public void draw(Canvas canvas, float cx, float cy, float unit, SoldPrinter soldPrinter) {
		double angle = Math.toRadians((direction - 1) * 90);
		float dx = (float) Math.cos(angle) * unit * 0.9f;
		// Screen y grows downward, so sin is negated: direction 2 (90 degrees) gives dx 0 and dy
		// -0.9 unit, pointing up.
		float dy = (float) -Math.sin(angle) * unit * 0.9f;
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(soldPrinter.getColor(player));
		paint.setStrokeWidth(unit * 0.12f);
		paint.setStrokeCap(Paint.Cap.ROUND);
		canvas.drawLine(cx - dx, cy - dy, cx + dx, cy + dy, paint);
		// Each head goes back half the shaft from the tip and sideways a third of it, at right
		// angles to the shaft.
		canvas.drawLine(cx + dx, cy + dy, cx + dx / 2 - dy / 3, cy + dy / 2 + dx / 3, paint);
		canvas.drawLine(cx + dx, cy + dy, cx + dx / 2 + dy / 3, cy + dy / 2 - dx / 3, paint);
	}
}
