/*
 * Runs the activity under Robolectric and works it through the Ui helpers, as a user would:
 * choosing a game, setting spinners, picking a board and tapping cells. Each helper lets the main
 * looper run, so computer replies, redraws and dialogs have happened by the next assertion. Pixel
 * checks read the rendered board, so the look and marking tests depend on the drawn colours.
 */
package com.General;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ListView;

import Galvinia.GalviniaGame;
import Galvinia.PenntagonGame;
import GameEngine.Boards.Board;

import com.edu4java.android.Ataxx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
	/**
	 * Each call builds a fresh activity, so state from an earlier open does not carry over.
	 */
	private MainActivity open(String game) {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		Ui.click(a, game);
		return a;
	}

	private void play(MainActivity a, int board) {
		Ui.click(a, "Next");
		// Some games list boards in a GridLayout and others in a ListView; the list needs an item
		// click at the position instead of a view click.
		GridLayout grid = Ui.grid(a);
		if (grid != null)
			Ui.click(a, grid.getChildAt(board));
		else
			((ListView) Ui.find(a, ListView.class)).performItemClick(null, board, board);
		Ui.click(a, "Play");
	}

	@Test
	public void listsTheFourGames() {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (String game : new String[]{"Galvinia", "Ataxx", "Penntagon", "Galvinia / Ataxx"})
			assertNotNull(Ui.find(a, game));
	}

	@Test
	public void setupOffersPlayersFeaturesAndLook() {
		MainActivity a = open("Galvinia / Ataxx");
		assertArrayEquals(new String[]{"2", "3"}, Ui.options(a, "Players"));
		assertArrayEquals(new String[]{"HUMAN", "EASY", "NORMAL", "HARD"}, Ui.options(a, "Player 2"));
		assertNull(Ui.find(a, "Player 3"));
		assertArrayEquals(new String[]{"Hexagon", "Square", "Pentagon"}, Ui.options(a, "Board"));
		// Board sizes depend on the chosen board: Square (position 1) offers 5 to 8.
		assertArrayEquals(new String[]{"4", "5"}, Ui.options(a, "BoardSize"));
		Ui.choose(a, "Board", 1);
		assertArrayEquals(new String[]{"5", "6", "7", "8"}, Ui.options(a, "BoardSize"));
		// Position 1 picks three players, which adds a Player 3 spinner and narrows the boards to
		// Hexagon.
		Ui.choose(a, "Players", 1);
		assertNotNull(Ui.find(a, "Player 3"));
		assertArrayEquals(new String[]{"Hexagon"}, Ui.options(a, "Board"));
		assertArrayEquals(new String[]{"4", "5"}, Ui.options(a, "BoardSize"));
		assertArrayEquals(new String[]{"Wood 1", "Wood 2", "Wood 3"}, Ui.options(a, "Board look"));
		assertArrayEquals(new String[]{"Flat", "Ball", "Ring"}, Ui.options(a, "Pieces"));
		assertEquals(3, Ui.options(a, "Colour change").length);
	}

	@Test
	public void boardsAreAGridOrAListWithNoneChosen() {
		MainActivity a = open("Galvinia");
		Ui.click(a, "Next");
		assertEquals(new GalviniaGame<AndroidGui>().getCountFlow(2, new int[]{1}), Ui.grid(a).getChildCount());
		// Play stays disabled until a board is picked.
		assertFalse(Ui.find(a, "Play").isEnabled());
		Ui.click(a, Ui.grid(a).getChildAt(3));
		assertTrue(Ui.find(a, "Play").isEnabled());
		a = open("Penntagon");
		Ui.click(a, "Next");
		assertNull(Ui.grid(a));
		ListView list = (ListView) Ui.find(a, ListView.class);
		assertEquals(new PenntagonGame<AndroidGui>().getCountFlow(2, new int[]{1}), list.getCount());
		assertEquals(ListView.INVALID_POSITION, list.getCheckedItemPosition());
	}

	@Test
	public void aTapSelectsAndMovesAndTheComputerAnswers() {
		MainActivity a = open("Galvinia");
		Ui.choose(a, "Player 2", 2);
		play(a, 0);
		// The first tap selects the piece at (0,0) and the second moves it to (1,1).
		Ui.tap(a, 0, 0);
		Ui.tap(a, 1, 1);
		assertEquals(0, a.flow.getBoard().getPlayer(1, 1));
		// The turn is back to player 0, so the computer answered while the looper ran; the label
		// counts players from 1.
		assertEquals(0, a.flow.getTurn());
		assertNotNull(Ui.find(a, "Turn: Player 1"));
	}

	@Test
	public void computersPlayToTheEndWithSounds() {
		MainActivity a = open("Ataxx");
		Ui.choose(a, "Player 1", 2);
		Ui.choose(a, "Player 2", 3);
		Ui.choose(a, "Board Size", 0);
		// With both players set to computers, the game plays to its end while play idles.
		play(a, 0);
		int winner = a.flow.getEndGame().getWinner();
		assertNotNull(Ui.find(a, winner == -1 ? "Draw" : "Winner: Player " + (winner + 1)));
		// Advances the looper clock by two minutes so the delayed sound tasks run before the sound
		// pool is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
		ShadowSoundPool sounds = shadowOf(a.getSoundPool());
		assertTrue(sounds.wasResourcePlayed(R.raw.w1));
		assertTrue(sounds.wasResourcePlayed(R.raw.w2));
		assertTrue(sounds.wasResourcePlayed(R.raw.s2));
	}

	@Test
	public void hintMarksAMove() {
		MainActivity a = open("Galvinia");
		play(a, 0);
		assertEquals(0, markedEmptyCells(a));
		Ui.click(a, "Hint");
		assertTrue(markedEmptyCells(a) > 0);
	}

	/**
	 * Counts in-range empty cells whose centre colour differs from cell (4,4), which serves as the
	 * reference colour of a plain cell. Each pixel call redraws the whole board.
	 */
	private int markedEmptyCells(MainActivity a) {
		Board board = a.flow.getBoard();
		int count = 0;
		for (int x = 0; x < board.getLenX(); x++)
			for (int y = 0; y < board.getLenY(); y++)
				if (board.inRange(x, y) && board.getPlayer(x, y) == -1 && Ui.pixel(a, x, y) != Ui.pixel(a, 4, 4))
					count++;
		return count;
	}

	@Test
	public void boardIsDrawnInTheChosenLook() {
		MainActivity a = open("Galvinia");
		// Position 1 of the board look and position 0 of the pieces spinner pick fixed colours
		// checked below.
		Ui.choose(a, "Board look", 1);
		Ui.choose(a, "Pieces", 0);
		play(a, 0);
		assertEquals(0xFFB07040, Ui.pixel(a, 4, 4));
		assertEquals(Color.RED, Ui.pixel(a, 0, 0));
		assertEquals(Color.BLUE, Ui.pixel(a, 4, 0));
		// Selecting the piece at (0,0) gives (1,1) and (2,2) two different marking colours.
		Ui.tap(a, 0, 0);
		assertEquals(0xFF00C000, Ui.pixel(a, 1, 1));
		assertEquals(0xFFFFE000, Ui.pixel(a, 2, 2));
	}

	@Test
	public void helpShowsThreePagesWithBackAndNext() {
		MainActivity a = open("Galvinia");
		play(a, 0);
		Ui.click(a, "Help");
		// The help shows in a dialog outside the activity's content, so its views are searched
		// from the dialog's own decor view.
		Dialog dialog = ShadowDialog.getLatestDialog();
		View root = dialog.getWindow().getDecorView();
		assertEquals(a.flow.getId(), shadowOf(dialog).getTitle());
		assertNotNull(Ui.find(root, "help"));
		assertFalse(Ui.find(root, "Back").isEnabled());
		Ui.find(root, "Next").performClick();
		assertNotNull(Ui.find(root, "After duplication or move, all the opponent pieces that are neighbors to the target square will change their color to your color."));
		Ui.find(root, "Next").performClick();
		assertNotNull(Ui.find(root, "When no player can move the game will end - the the player with the most pieces will win."));
		// On the third and last page Next is disabled, and going Back enables it again.
		assertFalse(Ui.find(root, "Next").isEnabled());
		Ui.find(root, "Back").performClick();
		assertTrue(Ui.find(root, "Next").isEnabled());
		assertNotNull(Ui.find(root, "help"));
	}
}
