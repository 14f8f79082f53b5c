/*
 * Draws a board as an Android view and is the Printer through which a game flow shows marks, moves
 * and sounds. Cell positions and outlines come from place and shape in cell units. Before every
 * draw or hit test, fit turns them into pixels for the current view size. makeMove and sound fill
 * pending buffers that startMovie packs into a queued Movie. beginMovie times the head movie with
 * a main-looper Handler, and onDraw reads the queue to animate pieces over the static cells.
 */
package com.BoardGame;

import GameEngine.BoardTypes.BoardType;
import GameEngine.BoardTypes.BoardTypeHexagon1;
import GameEngine.BoardTypes.BoardTypePentagon;
import GameEngine.Boards.Board;
import GameEngine.MarksBoard;
import GameEngine.MoveOption;
import GameEngine.Moves.Move1On2;
import GameEngine.PrinterFactory;

import com.General.Pair;
import com.Printer.Help.HelpItem;
import com.Printer.ImageAndColors.AllSounds;
import com.Printer.ImageAndColors.ImagesAndColorsBoard;
import com.Printer.ImageAndColors.ImagesAndColorsTotal;
import com.Printer.SoldPrinters.SoldPrinter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.util.LinkedList;
import java.util.Vector;

/**
 * The view of a board: its cells (square, hexagon or pentagon) over the wood, their marks and
 * pieces, fitted into the view. Animation steps are queued by makeMove and played as one movie by
 * startMovie, one movie after another; a sound asked for between two movies plays when the next
 * one starts.
 */
public class BoardPrinter extends View implements PrinterFactory.Printer {
	/**
	 * With columns SQRT3/2 apart and hexagon corners 1/SQRT3 from the centre, every neighbouring
	 * centre is 1 unit away and neighbouring flat sides touch.
	 */
	private static final float SQRT3 = (float) Math.sqrt(3);
	private Board board;
	private MarksBoard marks;
	private ImagesAndColorsBoard look;
	private SoldPrinter soldPrinter;
	private AllSounds sounds;
	private boolean mute;
	private Bitmap wood;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Handler handler = new Handler(Looper.getMainLooper());
	private Vector<Pair<Move1On2, HelpItem>> items = new Vector<Pair<Move1On2, HelpItem>>();
	/**
	 * Steps gathered since the last startMovie; they are handed to the Movie and replaced by new
	 * vectors, because the movie keeps these objects.
	 */
	private Vector<Step> steps = new Vector<Step>();
	private Vector<String> stepSounds = new Vector<String>();
	/**
	 * Movies waiting to play; only the first advances in time, and the rest are drawn at their
	 * start.
	 */
	private LinkedList<Movie> movies = new LinkedList<Movie>();
	private long movieStart;
	private RectF box = new RectF();
	private float unit;
	private float left;
	private float top;

	private static class Step {
		private Move1On2 from;
		private Move1On2 to;
		private int player;
		private int newPlayer;
		private int delay;
		private MoveOption moveOption;
	}

	private static class Movie {
		private Vector<Step> steps;
		private Vector<String> sounds;
		private long length;
		private int slots = 1;
	}

	/**
	 * @param mute whether no sound is played
	 */
	public BoardPrinter(Context context, Board board, MarksBoard marks, ImagesAndColorsTotal total, SoldPrinter soldPrinter, AllSounds sounds, boolean mute) {
		super(context);
		this.board = board;
		this.marks = marks;
		this.look = total.getBoard();
		this.soldPrinter = soldPrinter;
		this.sounds = sounds;
		this.mute = mute;
		wood = BitmapFactory.decodeResource(getResources(), look.getWood());
		setTag(look.getDivName());
	}

	public void setItems(Vector<Pair<Move1On2, HelpItem>> items) {
		this.items = items;
		invalidate();
	}

	/**
	 * The place of a cell in cell units: a hexagon board has y pointing up in vertical columns.
	 */
	private float[] place(int x, int y) {
		// Subtracting y moves a higher y up the screen. Example: cell (0,1) sits at (0,-1) and
		// cell (1,0) at (0.87,0.5), both 1 unit from (0,0).
		if (board.getBoardType() instanceof BoardTypeHexagon1)
			return new float[]{x * SQRT3 / 2, x / 2f - y};
		return new float[]{x, y};
	}

	/**
	 * The corners of a cell around its place; a pentagon points toward its centre point.
	 */
	private float[] shape(int x, int y) {
		BoardType type = board.getBoardType();
		if (type instanceof BoardTypeHexagon1) {
			float[] s = new float[12];
			for (int k = 0; k < 6; k++) {
				s[2 * k] = (float) Math.cos(k * Math.PI / 3) / SQRT3;
				s[2 * k + 1] = (float) Math.sin(k * Math.PI / 3) / SQRT3;
			}
			return s;
		}
		if (type instanceof BoardTypePentagon) {
			int d = ((BoardTypePentagon) type).getDirectionType(x, y);
			// (ux,uy) points the way given by the direction type: 0 up, 1 down, 3 left, 4 right.
			// For direction 0 the corners are (0,-1), (1,0), (0.4,0.6), (-0.4,0.6) and (-1,0).
			float ux = d == 3 ? -1 : d == 4 ? 1 : 0;
			float uy = d == 0 ? -1 : d == 1 ? 1 : 0;
			return new float[]{ux, uy, -uy, ux, -0.6f * ux - 0.4f * uy, -0.6f * uy + 0.4f * ux,
					-0.6f * ux + 0.4f * uy, -0.6f * uy - 0.4f * ux, uy, -ux};
		}
		return new float[]{-0.5f, -0.5f, 0.5f, -0.5f, 0.5f, 0.5f, -0.5f, 0.5f};
	}

	/**
	 * Fits the board into the view: a place (ux,uy) in cell units is drawn at (left + ux * unit,
	 * top + uy * unit), and box is where the board lands.
	 */
	private void fit() {
		// units grows into the bounding box of every corner of every in-range cell, starting from
		// the first corner found.
		RectF units = null;
		for (int x = 0; x < board.getLenX(); x++)
			for (int y = 0; y < board.getLenY(); y++)
				if (board.inRange(x, y)) {
					float[] p = place(x, y);
					float[] s = shape(x, y);
					for (int i = 0; i < s.length; i += 2) {
						if (units == null)
							units = new RectF(p[0] + s[i], p[1] + s[i + 1], p[0] + s[i], p[1] + s[i + 1]);
						units.union(p[0] + s[i], p[1] + s[i + 1]);
					}
				}
		// unit is the largest scale that fits both sides, and the spare space is split evenly.
		// Example: a box 8 by 4 units in an 800x800 view gets unit 100, leaving 200 pixels above
		// and below.
		unit = Math.min(getWidth() / units.width(), getHeight() / units.height());
		left = (getWidth() - units.width() * unit) / 2 - units.left * unit;
		top = (getHeight() - units.height() * unit) / 2 - units.top * unit;
		box.set(left + units.left * unit, top + units.top * unit, left + units.right * unit, top + units.bottom * unit);
	}

	/**
	 * @return the point of the view where the cell's centre is drawn
	 */
	public float[] getCellCenter(int x, int y) {
		fit();
		return center(x, y);
	}

	private float[] center(int x, int y) {
		float[] p = place(x, y);
		return new float[]{left + p[0] * unit, top + p[1] * unit};
	}

	/**
	 * @return the cell drawn at that point of the view, null when there is none
	 */
	public Move1On2 getCell(float px, float py) {
		fit();
		Move1On2 cell = null;
		// Only centres closer than 0.6 units count, and the nearest one wins. A touch near a
		// square cell's corner, about 0.71 units out, therefore finds no cell.
		float best = 0.6f;
		for (int x = 0; x < board.getLenX(); x++)
			for (int y = 0; y < board.getLenY(); y++)
				if (board.inRange(x, y)) {
					float[] c = center(x, y);
					float distance = (float) Math.hypot(c[0] - px, c[1] - py) / unit;
					if (distance < best) {
						best = distance;
						cell = new Move1On2(x, y);
					}
				}
		return cell;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		fit();
		float r = unit * 0.4f;
		// Marks the cells whose piece an animation step draws, so the static piece there is
		// skipped and nothing is drawn twice.
		boolean[][] taken = new boolean[board.getLenX()][board.getLenY()];
		Vector<Pair<Step, Float>> moving = new Vector<Pair<Step, Float>>();
		for (int m = 0; m < movies.size(); m++) {
			Movie movie = movies.get(m);
			// t runs from 0 to 1 over the head movie's length; later movies stay at 0 and show
			// their steps' starting state.
			float t = m == 0 ? Math.min(1, (SystemClock.uptimeMillis() - movieStart) / (float) movie.length) : 0;
			for (Step step : movie.steps) {
				// A step claims its target cell, or its source when it has no target; for each
				// cell, only the first step in queue order is drawn.
				Move1On2 cell = step.to == null ? step.from : step.to;
				if (!taken[cell.getX()][cell.getY()]) {
					taken[cell.getX()][cell.getY()] = true;
					// A step with delay d plays while t*slots goes from d to d+1. Example: 3 slots
					// at t 0.5 give 1.5, so delay 0 is done, delay 1 is halfway and delay 2 has
					// not started.
					moving.add(new Pair<Step, Float>(step, Math.max(0, Math.min(1, t * movie.slots - step.delay))));
				}
			}
		}
		Matrix matrix = new Matrix();
		// The wood is mapped once onto the whole board box, so its grain runs across the cells
		// instead of restarting in each one.
		matrix.setRectToRect(new RectF(0, 0, wood.getWidth(), wood.getHeight()), box, Matrix.ScaleToFit.FILL);
		BitmapShader shader = new BitmapShader(wood, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		shader.setLocalMatrix(matrix);
		for (int x = 0; x < board.getLenX(); x++)
			for (int y = 0; y < board.getLenY(); y++)
				if (board.inRange(x, y)) {
					float[] c = center(x, y);
					float[] s = shape(x, y);
					Path path = new Path();
					path.moveTo(c[0] + s[0] * unit, c[1] + s[1] * unit);
					for (int i = 2; i < s.length; i += 2)
						path.lineTo(c[0] + s[i] * unit, c[1] + s[i + 1] * unit);
					path.close();
					paint.setStyle(Paint.Style.FILL);
					paint.setShader(shader);
					canvas.drawPath(path, paint);
					paint.setShader(null);
					if (look.isShowMarks() && marks.getMarkPower(x, y) != 0) {
						paint.setColor(look.getMarkGetter().getColor(marks.getMarkPower(x, y)));
						canvas.drawPath(path, paint);
					}
					paint.setStyle(Paint.Style.STROKE);
					paint.setStrokeWidth(Math.max(1, unit / 30));
					paint.setColor(look.getLineColor());
					canvas.drawPath(path, paint);
					if (!taken[x][y] && board.getPlayer(x, y) != -1)
						soldPrinter.draw(canvas, board.getPlayer(x, y), 255, c[0], c[1], r);
				}
		for (Pair<Step, Float> pair : moving) {
			Step step = pair.getFirst();
			float p = pair.getSecond();
			float[] a = center(step.from.getX(), step.from.getY());
			float[] b = step.to == null ? a : center(step.to.getX(), step.to.getY());
			// A linear slide from source to target; a step without a target stays at its source.
			float cx = a[0] + (b[0] - a[0]) * p;
			float cy = a[1] + (b[1] - a[1]) * p;
			// CREATE fades the piece in from alpha 0 to 255. Otherwise, a newPlayer of -1 keeps
			// one colour, and any other owner is blended in by progress.
			if (step.moveOption == MoveOption.CREATE)
				soldPrinter.draw(canvas, step.player, (int) (255 * p), cx, cy, r);
			else if (step.newPlayer == -1)
				soldPrinter.draw(canvas, step.player, 255, cx, cy, r);
			else
				soldPrinter.drawChange(canvas, step.player, step.newPlayer, p, cx, cy, r);
		}
		for (Pair<Move1On2, HelpItem> item : items) {
			float[] c = center(item.getFirst().getX(), item.getFirst().getY());
			item.getSecond().draw(canvas, c[0], c[1], unit, soldPrinter);
		}
		// While a movie is queued, another frame is requested, so the animation runs until
		// beginMovie's timer empties the queue.
		if (!movies.isEmpty())
			postInvalidateOnAnimation();
	}

	@Override
	public void remark() {
		invalidate();
	}

	@Override
	public void click(int x, int y) {
		play("click");
	}

	@Override
	public void makeMove(Move1On2 from, Move1On2 to, int player, int newPlayer, int delay, MoveOption moveOption) {
		Step step = new Step();
		step.from = from;
		step.to = to;
		step.player = player;
		step.newPlayer = newPlayer;
		step.delay = delay;
		step.moveOption = moveOption;
		steps.add(step);
	}

	/**
	 * The queued steps become a movie of that length, played after the movies before it; a step
	 * with delay d plays in the (d+1)-th equal part of it.
	 */
	@Override
	public void startMovie(double seconds) {
		Movie movie = new Movie();
		movie.steps = steps;
		movie.sounds = stepSounds;
		movie.length = (long) (seconds * 1000);
		for (Step step : steps)
			movie.slots = Math.max(movie.slots, step.delay + 1);
		steps = new Vector<Step>();
		stepSounds = new Vector<String>();
		movies.add(movie);
		// Starts at once only when nothing else is playing; otherwise the running movie's timer
		// starts this one later.
		if (movies.size() == 1)
			beginMovie();
	}

	private void beginMovie() {
		movieStart = SystemClock.uptimeMillis();
		for (String name : movies.getFirst().sounds)
			play(name);
		// When the head's length has passed, it is dropped and the next movie begins, on the main
		// looper.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				movies.removeFirst();
				if (!movies.isEmpty())
					beginMovie();
				invalidate();
			}
		}, movies.getFirst().length);
		invalidate();
	}

	@Override
	public void sound(String name) {
		stepSounds.add(name);
	}

	private void play(String name) {
		if (!mute)
			sounds.play(name, this);
	}
}
