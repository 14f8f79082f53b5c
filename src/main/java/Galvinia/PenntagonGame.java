/*
 * Two-player Penntagon game. Its single setting, Board Size, chooses both the board length
 * (settings[0]+4) and which TypeInfo table lists the available layouts. The inherited flow and AI
 * code call getGalviniaType, which indexes that table with boardIndex and pairs the entry with the
 * length. getCountFlow in the base class reports the table length as the number of layouts.
 */
package Galvinia;

import GameEngine.Features.Feature;
import GameEngine.Features.FeatureStr;
import GameEngine.GeneralTools.TypeInfo;

public class PenntagonGame<GuiData> extends HexxagonnBasicGame<GuiData>{

	

	/**
	 * Small layouts, used with board length 4. Each entry's string is handed to
	 * InRangePentagon.makeMat to shape the board.
	 */
	private static final TypeInfo[] typeSmall=new TypeInfo[]{
		new TypeInfo("", 0, 0),
		new TypeInfo("l11", 5, 0),
		new TypeInfo("r11", 5, 0),
		new TypeInfo("d10", 5, 0),
	};
	/**
	 * Medium layouts, used with board length 5. Position in the array is the board index, so
	 * reordering entries changes which layout each index selects.
	 */
	private static final TypeInfo[] typeMedium=new TypeInfo[]{
		new TypeInfo("", 0, 0),
		new TypeInfo("a22", 0, 0),
		new TypeInfo("e22", 0, 0),
		new TypeInfo("a21", 2, 0),
		new TypeInfo("a12", 1, 0),
		new TypeInfo("l11", 3, 0),
		new TypeInfo("r11", 3, 0),
		new TypeInfo("l11a22", 3, 0),
		new TypeInfo("r11a22", 3, 0),
		new TypeInfo("l11a22", 3, 0),
		new TypeInfo("l11u21", 3, 0),

		new TypeInfo("e02", 1, 0),
		new TypeInfo("l11d21", 3, 0),
		new TypeInfo("r11r02", 3, 0),
		new TypeInfo("r02u21", 3, 0),
		new TypeInfo("a20a22", 2, 0),
		new TypeInfo("a02a12", 1, 0),
		new TypeInfo("a02", 1, 0),
		new TypeInfo("a22r02", 3, 0),
		new TypeInfo("a22a02", 3, 0),
		new TypeInfo("a22u21", 3, 0),
		new TypeInfo("r02d21", 3, 0),
		new TypeInfo("r02d12a22u32al42", 0, 0),
		new TypeInfo("r02u21a22", 3, 0),
		new TypeInfo("a02u21", 3, 0),
		new TypeInfo("a02d21", 3, 0),
		new TypeInfo("e20", 2, 0),
			};
	/**
	 * Big layouts, used with board length 6, which also gets the extra opening pieces.
	 */
	private static final TypeInfo[] typeBig=new TypeInfo[]{
		new TypeInfo("", 0, 0),
		new TypeInfo("l22", 5, 0),
		new TypeInfo("r22", 5, 0),
		new TypeInfo("d21", 5, 0),
		new TypeInfo("u21", 5, 0),
		
		new TypeInfo("u21l22", 5, 0),
		new TypeInfo("r02l22",5,0),
		new TypeInfo("r02r22",5,0),
		
		new TypeInfo("a11", 5, 0),
		new TypeInfo("a12", 5, 0),
		new TypeInfo("l11u11", 5, 0),
		new TypeInfo("l11d11",5,0),
		new TypeInfo("l13r22", 5, 0),
		new TypeInfo("u14r22", 5, 0),
		new TypeInfo("d14r22",5,0),
		new TypeInfo("l13d14r22", 5, 0),
		new TypeInfo("l22l11", 5, 0),
		new TypeInfo("r02", 5, 0),
		new TypeInfo("l22l11l13", 5, 0),
		new TypeInfo("r02a12",5,0),
		new TypeInfo("l13r22u12",5,0),
		new TypeInfo("r02l22d10",5,0),
		new TypeInfo("a12d10",5,0),
		new TypeInfo("a12r22",5,0),
		new TypeInfo("a11r22",5,0),
		new TypeInfo("d10r22", 5, 0),
			
		new TypeInfo("d10l22", 5, 0),
		
		
		};
	public PenntagonGame()
	{
		super("Penntagon");
	}
	@Override
	public int[] getCountPlayers() {
		return new int[]{2};
	}
	@Override
	public Feature[] getFeatures() {
		// The third argument, 1, makes Medium the default.
		return new Feature[]{new FeatureStr("Board Size",new String[]{"Small","Medium","Big"},1)};
	}
	@Override
	protected GalviniaType getGalviniaType(int countPlayer, int[] settings, int boardIndex) {
		// boardIndex must lie within the array chosen for the same settings, or the lookup throws.
		return new GalviniaTypePenntagon(getLen(settings), getTypeArr(countPlayer, settings)[boardIndex]);
	}
	private int getLen(int[] settings)
	{
		// Small, Medium and Big give lengths 4, 5 and 6.
		return settings[0]+4;
	}
	
	@Override
	protected TypeInfo[] getTypeArr(int countPlayer, int[] settings) {
		// Any value other than 0 or 1 falls through to the Big table.
		if(settings[0]==0)
			return typeSmall;
		if(settings[0]==1)
			return typeMedium;
		return typeBig;
	}
	@Override
	public String toString() {
		return "PenntagonGame()";
	}
}
