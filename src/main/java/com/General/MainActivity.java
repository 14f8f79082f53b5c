/*
 * Moves through four screens by replacing the content view: the game list, a setup form, an
 * optional board picker and the playing screen. Choosing a game resets the shared state: the
 * player-count index, the player types, the game settings and the look settings. The setup form
 * edits that state in place through spinners and rebuilds itself after each change. The picker and
 * the game screen then build flows from it. During play, touches are mapped to cells and passed to
 * the flow, and the status line is refreshed after each action.
 */
package com.General;

import Galvinia.AtaxxGame;
import Galvinia.GalviniaAllGames;
import Galvinia.GalviniaGame;
import Galvinia.PenntagonGame;
import GameEngine.BasicGameFlow;
import GameEngine.EndGame;
import GameEngine.Features.Feature;
import GameEngine.Games.Game;
import GameEngine.Moves.Move1On2;
import GameEngine.Player;
import GameEngine.PlayerType;
import GameEngine.PrinterFactory;

import com.BoardGame.BoardPrinter;
import com.BoardGame.GraphicPartGetterBoardGame;
import com.Galvinia.GalviniaGraphicPartGetter;

import android.app.Activity;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;

/**
 * The app: the list of games, the setup of the chosen game (players and features), the choice of
 * its board, and the game itself.
 */
public class MainActivity extends Activity {
	/**
	 * One sound pool for the whole activity; getters load their sounds into it, and onDestroy
	 * releases it.
	 */
	private SoundPool soundPool;
	private Game<AndroidGui> game;
	private GraphicPartGetterBoardGame getter;
	private Feature[] gameFeatures;
	private Feature[] lookFeatures;
	/**
	 * A one-element array, so the player-count index can be edited through choice like any
	 * settings array.
	 */
	private int[] countIndex = new int[1];
	/**
	 * An index into getPlayerTypes for each player, resized to the current player count by
	 * showSetup.
	 */
	private int[] types;
	private int[] settings;
	private int[] lookSettings;
	/**
	 * The chosen board; -1 means none is picked yet on the board screen.
	 */
	private int boardIndex;
	BasicGameFlow<?, AndroidGui> flow;
	private TextView status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// At most 4 sounds play at the same time.
		soundPool = new SoundPool.Builder().setMaxStreams(4).build();
		LinearLayout list = column();
		addGame(list, new GalviniaGame<AndroidGui>());
		addGame(list, new AtaxxGame<AndroidGui>());
		addGame(list, new PenntagonGame<AndroidGui>());
		addGame(list, new GalviniaAllGames<AndroidGui>());
		setContentView(list);
	}

	@Override
	protected void onDestroy() {
		soundPool.release();
		super.onDestroy();
	}

	public SoundPool getSoundPool() {
		return soundPool;
	}

	/**
	 * @return the default of each feature, each one given the defaults before it
	 */
	public static int[] getDefaults(Feature[] features, int countPlayersIndex) {
		int[] values = new int[features.length];
		// values is passed while it is still being filled, so a feature can rely only on the
		// entries before i; later entries are still 0.
		for (int i = 0; i < features.length; i++)
			values[i] = features[i].getDefault(countPlayersIndex, values);
		return values;
	}

	private LinearLayout column() {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		return layout;
	}

	private TextView text(LinearLayout layout, String text) {
		TextView view = new TextView(this);
		view.setText(text);
		layout.addView(view);
		return view;
	}

	private Button button(LinearLayout layout, String text, View.OnClickListener listener) {
		Button button = new Button(this);
		button.setText(text);
		button.setOnClickListener(listener);
		layout.addView(button);
		return button;
	}

	private void addGame(LinearLayout list, final Game<AndroidGui> game) {
		// One graphic getter per game, made when the list is built and reused each time the game
		// is opened.
		final GalviniaGraphicPartGetter getter = new GalviniaGraphicPartGetter(game, this, false);
		button(list, game.getName(), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainActivity.this.game = game;
				MainActivity.this.getter = getter;
				gameFeatures = game.getFeatures();
				lookFeatures = getter.getGuiFeatures();
				// Each opening restarts at the first player count with default settings. types
				// starts empty, and showSetup pads it with 0, the first player type.
				countIndex[0] = 0;
				types = new int[0];
				settings = getDefaults(gameFeatures, 0);
				lookSettings = getDefaults(lookFeatures, 0);
				showSetup();
			}
		});
	}

	private int countPlayers() {
		return game.getCountPlayers()[countIndex[0]];
	}

	/**
	 * A value that the choices before it made invalid goes back to its default.
	 */
	private void validate(Feature[] features, int[] values) {
		// Options are looked up with the earlier values already checked. Example: if feature 1 now
		// offers 2 options while it holds index 3, it falls back to its default. Only values too
		// large are reset.
		for (int i = 0; i < features.length; i++)
			if (values[i] >= features[i].getOptions(countIndex[0], values).length)
				values[i] = features[i].getDefault(countIndex[0], values);
	}

	/**
	 * A spinner of options that keeps its choice in values[index] and shows the setup again when
	 * it changes.
	 */
	private void choice(LinearLayout layout, String label, String[] options, final int[] values, final int index) {
		text(layout, label);
		Spinner spinner = new Spinner(this);
		spinner.setTag(label);
		spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, options));
		// The check against the stored value stops the spinner's own initial selection callback
		// from rebuilding the screen again and again.
		spinner.setSelection(values[index]);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (values[index] != position) {
					values[index] = position;
					showSetup();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		layout.addView(spinner);
	}

	private void showSetup() {
		// Keeps the existing choices and gives any new players type index 0.
		types = Arrays.copyOf(types, countPlayers());
		// Runs before the form is built, so every spinner's selection lies within its options.
		validate(gameFeatures, settings);
		validate(lookFeatures, lookSettings);
		LinearLayout layout = column();
		text(layout, game.getName());
		int[] counts = game.getCountPlayers();
		String[] countNames = new String[counts.length];
		for (int i = 0; i < counts.length; i++)
			countNames[i] = String.valueOf(counts[i]);
		choice(layout, "Players", countNames, countIndex, 0);
		PlayerType[] playerTypes = game.getPlayerTypes();
		String[] typeNames = new String[playerTypes.length];
		for (int i = 0; i < playerTypes.length; i++)
			typeNames[i] = playerTypes[i].toString();
		for (int p = 0; p < types.length; p++)
			choice(layout, "Player " + (p + 1), typeNames, types, p);
		for (int i = 0; i < gameFeatures.length; i++)
			choice(layout, gameFeatures[i].getName(), gameFeatures[i].getOptions(countIndex[0], settings), settings, i);
		for (int i = 0; i < lookFeatures.length; i++)
			choice(layout, lookFeatures[i].getName(), lookFeatures[i].getOptions(countIndex[0], lookSettings), lookSettings, i);
		button(layout, "Next", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A game with a single board skips the picker and plays board 0.
				if (game.isHaveMultiBoards())
					showBoards();
				else {
					boardIndex = 0;
					showGame();
				}
			}
		});
		ScrollView scroll = new ScrollView(this);
		scroll.addView(layout);
		setContentView(scroll);
	}

	/**
	 * The boards to choose from, as a grid of previews of their start or as a list; the Play
	 * button waits for a choice.
	 */
	private void showBoards() {
		int count = countPlayers();
		// A preselected board enables Play at once; -1 leaves it disabled until a board is tapped.
		boardIndex = game.getDefultBoardIndex(count, settings);
		LinearLayout layout = column();
		LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
		final Button play = new Button(this);
		play.setText("Play");
		play.setEnabled(boardIndex != -1);
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showGame();
			}
		});
		int boards = game.getCountFlow(count, settings);
		if (getter.getChooseBoardType() == 0) {
			final GridLayout grid = new GridLayout(this);
			grid.setColumnCount(3);
			// Three previews per row, each a third of the screen width.
			int size = getResources().getDisplayMetrics().widthPixels / 3;
			PrinterFactory<AndroidGui> factory = getter.getPrinterFactory("preview", lookSettings, false);
			Player[] humans = new Player[count];
			for (int p = 0; p < count; p++)
				humans[p] = new Player(PlayerType.HUMAN);
			for (int i = 0; i < boards; i++) {
				final int index = i;
				FrameLayout preview = new FrameLayout(this);
				preview.setPadding(4, 4, 4, 4);
				grid.addView(preview, size, size);
				// Each preview runs a flow of board i in its own frame, and the shared factory
				// adds a BoardPrinter to that frame.
				game.getFlow(humans, settings, i, factory).start(new AndroidGui(this, preview));
				preview.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						boardIndex = index;
						play.setEnabled(true);
						highlight(grid);
					}
				});
			}
			highlight(grid);
			ScrollView scroll = new ScrollView(this);
			scroll.addView(grid);
			layout.addView(scroll, fill);
		} else {
			String[] names = new String[boards];
			for (int i = 0; i < boards; i++)
				names[i] = "Board " + (i + 1);
			ListView list = new ListView(this);
			list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, names));
			list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			// In the list, the default board is checked in advance; with -1, nothing is checked.
			if (boardIndex != -1)
				list.setItemChecked(boardIndex, true);
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					boardIndex = position;
					play.setEnabled(true);
				}
			});
			layout.addView(list, fill);
		}
		layout.addView(play);
		setContentView(layout);
	}

	private void highlight(GridLayout grid) {
		// Child i is board i, so a boardIndex of -1 highlights no preview.
		for (int i = 0; i < grid.getChildCount(); i++)
			grid.getChildAt(i).setBackgroundColor(i == boardIndex ? Color.YELLOW : Color.TRANSPARENT);
	}

	/**
	 * Plays the chosen board: a computer player moves by itself inside the flow; for a human the
	 * NORMAL AI gives the hint.
	 */
	private void showGame() {
		PlayerType[] playerTypes = game.getPlayerTypes();
		Player[] players = new Player[types.length];
		for (int p = 0; p < players.length; p++)
			players[p] = new Player(playerTypes[types[p]]);
		// AIs are made only after every player exists, because getAI is given the whole players
		// array.
		for (Player player : players)
			player.setAI(game.getAI(players, settings, boardIndex, player.getType() == PlayerType.HUMAN ? PlayerType.NORMAL : player.getType()));
		// The game board gets its own printer factory with marks shown, unlike the previews.
		flow = game.getFlow(players, settings, boardIndex, getter.getPrinterFactory("board", lookSettings, true));
		LinearLayout layout = column();
		text(layout, flow.getId());
		status = text(layout, "");
		FrameLayout boardBox = new FrameLayout(this);
		layout.addView(boardBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		LinearLayout buttons = new LinearLayout(this);
		if (getter.isHaveHelp())
			button(buttons, "Help", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getter.getHelpFactory().getHelp(MainActivity.this, flow.getId(), lookSettings).show(MainActivity.this);
				}
			});
		button(buttons, "Hint", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				flow.requestForHelp();
				showState();
			}
		});
		layout.addView(buttons);
		setContentView(layout);
		// The flow's printer adds its BoardPrinter to boardBox, so child 0 exists only after
		// start.
		flow.start(new AndroidGui(this, boardBox));
		final BoardPrinter board = (BoardPrinter) boardBox.getChildAt(0);
		board.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Every event is looked up, but only a press on a cell is forwarded; returning
				// true keeps the touch stream coming to this view.
				Move1On2 cell = board.getCell(event.getX(), event.getY());
				if (event.getAction() == MotionEvent.ACTION_DOWN && cell != null) {
					flow.onClick(cell.getX(), cell.getY());
					showState();
				}
				return true;
			}
		});
		showState();
	}

	private void showState() {
		EndGame endGame = flow.getEndGame();
		// A null end means the game goes on; a winner of -1 is a draw, and players are shown
		// counting from 1.
		if (endGame == null)
			status.setText("Turn: Player " + (flow.getTurn() + 1));
		else if (endGame.getWinner() == -1)
			status.setText("Draw");
		else
			status.setText("Winner: Player " + (endGame.getWinner() + 1));
	}
}
