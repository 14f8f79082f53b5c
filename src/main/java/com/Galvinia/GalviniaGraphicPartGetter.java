/*
 * Supplies the Android visuals, sounds and help for these games. The GUI features occupy settings
 * slots 0, 1 and 2 in order: board look, piece style and piece colour change. Each getter reads
 * its slot from that settings array.
 */
package com.Galvinia;

import GameEngine.Features.Feature;
import GameEngine.Games.Game;

import com.BoardGame.GraphicPartGetterBoardGame;
import com.General.AndroidGui;
import com.General.MainActivity;
import com.Printer.Help.HelpFactory;
import com.Printer.ImageAndColors.AllSounds;
import com.Printer.ImageAndColors.ImagesAndColorsBoard;
import com.Printer.ImageAndColors.ImagesAndColorsGeneral;
import com.Printer.ImageAndColors.ImagesAndColorsTotal;
import com.Printer.ImageAndColors.SquareMarkGetter;
import com.Printer.ImageAndColors.SquareMarkGetterDefault;
import com.Printer.SoldPrinters.SoldPrinter;
import com.edu4java.android.Ataxx.R;

public class GalviniaGraphicPartGetter extends GraphicPartGetterBoardGame {

	public GalviniaGraphicPartGetter(Game<AndroidGui> game, MainActivity mainActivity, boolean initedWithHelp) {
		super(game, true, mainActivity,initedWithHelp);
	}

	@Override
	public Feature[] getGuiFeatures() {
		// The order here fixes the settings indexes read below, so reordering would shift them.
		return new Feature[]{
				getNormalBoardFeature(),
				
				this.getSoldFeature(1),
				this.getChangeColorSoldFeature(2)
		};
	}

	@Override
	protected SquareMarkGetter getSquareMarkGetter(String divName,
			int[] settings, ImagesAndColorsGeneral imageAndColorsGeneral,boolean showAllSolds,boolean showMarks) {
		// Whether the marks are drawn dark depends on the chosen piece style in settings[1].
		return new SquareMarkGetterDefault(new int[]{0, 1, 2, 6,5}, 0, needDarkMark(settings[1]));
	}
	@Override
	protected ImagesAndColorsBoard getImagesAndColorsBoard(
			SquareMarkGetter squareMarkGetter, String divName, int[] settings,
			ImagesAndColorsGeneral imageAndColorsGeneral,boolean showAllSolds,boolean showMarks) {
		// settings[0] picks the board look among the three wood images.
		return getNormalBoardImageAndColor(imageAndColorsGeneral, divName, settings[0], R.drawable.wood1, R.drawable.wood2, R.drawable.wood3, squareMarkGetter,showMarks);
	}

	@Override
	public SoldPrinter getSoldsPrinter(String divName, int[] settings,
			ImagesAndColorsTotal imageAndColorsTotal,boolean showAllSolds,boolean showMarks) {
		// Piece style comes from settings[1] and colour change from settings[2]. The -1 values are
		// passed for the remaining parameters.
		return getSoldPrinterFactory(settings[1], -1, settings[2], -1, imageAndColorsTotal);
	}

	@Override
	protected AllSounds getAllSounds(String divName, int[] settings) {
		AllSounds all=new AllSounds();
		// Three capture sounds of 350 ms each, plus a longer takeAll sound. The click entry has
		// resource -1.
		all.addSound("takeEnemySolds1", R.raw.w1, 350, false);
		all.addSound("takeEnemySolds2", R.raw.w2, 350, false);
		all.addSound("takeEnemySolds3", R.raw.w3, 350, false);
		
		all.addSound("takeAll", R.raw.s2, 1000, false);
		all.addSound("click", -1, 50, false);
		return all;
	}

	@Override
	public HelpFactory getHelpFactory() {
		return new GalviniaHelpFactory(game2, mainActivity);
	}

	@Override
	public int getChooseBoardType() {
		// Returns 1 for games whose names start with Penntagon and 0 for all others.
		if(game.getName().startsWith("Penntagon"))
			return 1;
		return 0;
	}
	
}
