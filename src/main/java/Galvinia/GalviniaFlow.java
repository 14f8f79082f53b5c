/*
 * Turns each Galvinia move into board changes, printer animations and selection marks. getState
 * hands the engine a GalviniaGameState, whose methods share the board, markBoard, printer and turn
 * fields. A click on a power 1 piece selects it, and a click on a power 2 or 3 target runs play
 * and then endTurn, while playMove runs play directly for a given Move2On2. markMove previews the
 * same effects as marks without changing the board.
 */
package Galvinia;

import GameEngine.BoardGameFlow;
import GameEngine.Boards.BoardWithSoldConter;
import GameEngine.EndGame;
import GameEngine.Games.GameBasic;
import GameEngine.MarksBoard;
import GameEngine.MoveOption;
import GameEngine.Moves.Move;
import GameEngine.Moves.Move1On2;
import GameEngine.Moves.Move2On2;
import GameEngine.Player;
import GameEngine.PrinterFactory;

import java.util.LinkedList;
import java.util.Vector;

/**
 * Turn flow for Galvinia: wires the game state below to the shared board-flow engine, using
 * GalviniaRules for move legality and BoardWithSoldConter as the board.
 */
public class GalviniaFlow<GuiData> extends BoardGameFlow<BoardWithSoldConter, GalviniaRules, GuiData> {

	public GalviniaFlow(GameBasic<GuiData> g, Player[] players, GalviniaRules b, PrinterFactory<GuiData> printerFactory, String id) {
		super(g, players, b, printerFactory, id);
	}

	@Override
	public BasicGameState getState(BoardWithSoldConter b, int turn, MarksBoard markBoard, GuiData guiData, EndGame endGame, boolean requestForHelp) {
		return new GalviniaGameState(b, turn, markBoard, guiData, endGame, requestForHelp);
	}

	public class GalviniaGameState extends BoardGameState {

		public GalviniaGameState(BoardWithSoldConter b, int turn, MarksBoard markBoard, GuiData guiData, EndGame endGame, boolean requestForHelp) {
			super(b, turn, markBoard, guiData, endGame, requestForHelp);
		}


		@Override
		public void startTurn(int player) {
			markBoard.setMarks(rules.getAllSoldThatCanPlay(board, player), 1);
			printer.remark();
		}
		/**
		 * Used by both clicks and playMove. Each batch of printer.makeMove calls is queued and
		 * started before the matching board update.
		 */
		private void play(int player, int x1, int y1, int x2, int y2){
			markBoard.clearAllMark();
			printer.remark();
			// At distance 2 the source is emptied; at distance 1 it keeps its piece and the
			// destination gains a new one.
			if(rules.distance(x1,y1,x2,y2)==2){
				board.removeSold(x1,y1);
			}
			printer.makeMove(new Move1On2(x1,y1), new Move1On2(x2,y2),player, -1, 0, MoveOption.fullMove());
			printer.startMovie(0.5);
			board.setSold(x2, y2, player);
			// Adjacent enemies are removed and then set to the mover, so each capture changes
			// owner; the sound name uses player+1, so player 0 gives takeEnemySolds1.
			LinkedList<Move1On2> allEnemyAround = rules.getAllEnemyAround(board, player, x2, y2);
			if(allEnemyAround.size()>0) {
				printer.sound("takeEnemySolds"+(player+1));
				for (Move1On2 sold : allEnemyAround) {
					printer.makeMove(sold, null, board.getPlayer(sold), player, 0, MoveOption.non());
				}
				board.removeSolds(allEnemyAround);
				printer.startMovie(0.5);
				board.setSolds(allEnemyAround, player);
			}
			// When this is not -1, every empty cell is handed to the returned player in one
			// animation.
			int onlyOneThatCanPlay = rules.whoTheOnlyOneThatCanPlay(board);
			if(onlyOneThatCanPlay!=-1){
				Vector<Move1On2> allEmpty = board.getAllEmpty();
				if(allEmpty.size()>0) {
					printer.sound("takeAll");
					for (Move1On2 m : allEmpty) {
						printer.makeMove(m, null, onlyOneThatCanPlay, -1, 0, MoveOption.create());
					}
					printer.startMovie(1);
					board.changePlayers(allEmpty, onlyOneThatCanPlay);
				}
			}
		}
		@Override
		protected void innerOnClick(int x, int y) {
			// Power 1 marks a selectable piece, 2 and 3 the one- and two-step targets of the
			// selected piece, and PRIME the selected piece itself.
			if (markBoard.getMarkPower(x, y) == 1) {
				printer.click(x, y);
				markBoard.clearAllMark();
				markBoard.setMarks(rules.getAllSoldThatCanPlay(board, turn), 1);
				markBoard.setMarks(rules.getAllSold1Step(turn, x,y,board), 2);
				markBoard.setMarks(rules.getAllSold2Step(turn, x,y,board), 3);
				markBoard.setPrimeMark(x,y);
				printer.remark();
			}
			else
				if(markBoard.getMarkPower(x, y) == 2 || markBoard.getMarkPower(x, y) == 3){
					printer.click(x, y);
					// The prime mark was set by the earlier selecting click and gives the move's
					// source.
					int x1 = markBoard.getPrimeMarkX();
					int y1 = markBoard.getPrimeMarkY();

					play(turn, x1, y1, x, y);
					endTurn(new Move2On2(x1 , y1 , x, y));
				}
				else
					if(markBoard.getMarkPower(x, y) == MarksBoard.PRIME){
						// Clicking the selected piece again drops the selection and restores only
						// the power 1 marks.
						printer.click(x, y);
						markBoard.clearAllMark();
						markBoard.setMarks(rules.getAllSoldThatCanPlay(board, turn), 1);
						printer.remark();
					}
		}
		@Override
		public void playMove(int player, Move move) {
			// Moves reaching this game must be Move2On2; any other Move type throws
			// ClassCastException.
			Move2On2 m = (Move2On2)move;
			play(player, m.getX1(), m.getY1(), m.getX2(), m.getY2());
		}
		@Override
		public void beginGame(boolean firstTime) {
			if(isPlayer()){
				markBoard.setMarks(rules.getAllSoldThatCanPlay(board, turn), 1);
				printer.remark();
			}
		}

		@Override
		public void markMove(int player, Move move){
			Move2On2 m = (Move2On2)move;
			markBoard.setMark(m.getX1(), m.getY1(), 1);
			// Destination power is distance+1, matching the 2 and 3 used in innerOnClick; power 4
			// flags pieces that would be captured and power 5 the empty cells that would be
			// filled.
			markBoard.setMark(m.getX2(), m.getY2(), rules.distance(m)+1);

			markBoard.setMarks(rules.getAllEnemyAround(board, player, m.getX2(), m.getY2()), 4);
			// The board is unchanged here, so the check is made for the position after move rather
			// than the current one.
			int onlyOneThatCanPlay = rules.whoTheOnlyOneThatCanPlayAfterMove(board,move);
			if(onlyOneThatCanPlay!=-1){
				Vector<Move1On2> allEmpty = board.getAllEmpty();
				if(allEmpty.contains(m.getSecMove1On2())) {
					allEmpty.remove(m.getSecMove1On2());
				}
				markBoard.setMarks(allEmpty, 5);
			}
		}
	}

}
