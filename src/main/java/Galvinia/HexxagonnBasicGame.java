/*
 * Shared base for the hexagon-family games. Subclasses supply the list of board layouts and the
 * GalviniaType for a chosen layout. getFlow wraps that type in GalviniaRules and a GalviniaFlow.
 * getAI selects an evaluator and search setup from the player count and difficulty.
 */
package Galvinia;

import AIMinMax.AIRandomMove;
import AIMinMax.MaxMinWithBoardGrade;

import GameEngine.AI.BoardGameAI;
import GameEngine.AI.BoardGameAIRandom;
import GameEngine.BasicGameFlow;
import GameEngine.Boards.Board;
import GameEngine.Games.Game;
import GameEngine.GeneralTools.TypeInfo;
import GameEngine.Player;
import GameEngine.PlayerType;
import GameEngine.PrinterFactory;

public abstract class HexxagonnBasicGame<GuiData> extends Game<GuiData>{

	@Override
	public BasicGameFlow<?, GuiData> getFlow(Player[] players,
			int[] settings, int boardIndex, PrinterFactory<GuiData> pf) {
		GalviniaType t=getGalviniaType(players.length, settings, boardIndex);
		GalviniaRules rules=new GalviniaRules(t);
		return new GalviniaFlow<GuiData>(this,players,rules,pf,typeToStr(players,settings, boardIndex));
	}

	@Override
	public BoardGameAI<? extends Board> getAI(Player[] players, int[] settings,int boardIndex,
			PlayerType playerType) {
		// The easy graders get a flag telling them whether the game is the pentagon variant.
		boolean penntagon=this instanceof PenntagonGame;
		GalviniaType t=getGalviniaType(players.length, settings, boardIndex);
		if(players.length==2)
		{
			// Easy mixes a random mover with a shallow MaxMin search, passing 0.2 to
			// BoardGameAIRandom as the weighting between the two.
			if(playerType==PlayerType.EASY){
				GalviniaAIEasyGrade eval=new GalviniaAIEasyGrade(t,0,1, penntagon);
				AIRandomMove aiRandom=new AIRandomMove(eval);
				MaxMinWithBoardGrade aiMaxMin=new MaxMinWithBoardGrade(eval,1);
				return new BoardGameAIRandom(aiRandom,aiMaxMin,0.2);
			}else 
				if(playerType==PlayerType.NORMAL)
				{
					// Normal reuses the easy grader with 3 instead of 0 as its second argument.
					// Hard switches to the full GalviniaAIGrade with a second MaxMin argument of
					// 2.
					return new MaxMinWithBoardGrade(new GalviniaAIEasyGrade(t,3,1, penntagon),1);
				}else 
					if(playerType==PlayerType.HARD)
					{
						return new MaxMinWithBoardGrade(new GalviniaAIGrade(t),2);
					}
		}
		if(players.length==3)
		{
			if(playerType==PlayerType.EASY){
				GalviniaAI3PEasyGrade eval=new GalviniaAI3PEasyGrade(t,0,1);
				AIRandomMove aiRandom=new AIRandomMove(eval);
				MaxMinWithBoardGrade aiMaxMin=new MaxMinWithBoardGrade(eval,1);
				return new BoardGameAIRandom(aiRandom,aiMaxMin,0.2);
			}else 
				if(playerType==PlayerType.NORMAL)
				{
					return new MaxMinWithBoardGrade(new GalviniaAI3PEasyGrade(t,3,1),1);
				}else 
					if(playerType==PlayerType.HARD)
					{
						return new MaxMinWithBoardGrade(new GalviniaAI3PGrade(t),1);
					}
		}
		// Player counts other than 2 or 3, and any other PlayerType, yield null.
		return null;
	}

	@Override
	public boolean isHaveMultiBoards() {
		return true;
	}
	public HexxagonnBasicGame(String name)
	{
		super(name);
	}
	
	@Override
	public PlayerType[] getPlayerTypes() {
		return PlayerType.all();
	}
	@Override
	public int getCountFlow(int countPlayer, int[] settings) {
		// One flow per board layout, so boardIndex ranges from 0 to this length minus one.
		return getTypeArr(countPlayer,settings).length;
	}
	@Override
	public int getDefultBoardIndex(int countPlayer, int[] settings) {
		// -1 is returned as the default board index.
		return -1;
	}
	protected abstract GalviniaType getGalviniaType(int countPlayer, int[] settings, int boardIndex);
	protected abstract TypeInfo[] getTypeArr(int countPlayer, int[] settings);
}
