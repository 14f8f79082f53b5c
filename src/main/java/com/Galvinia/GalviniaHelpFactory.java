/*
 * Builds the three-page rules help for Ataxx, Galvinia and Penntagon, choosing per-game content by
 * the prefix of the game name. Each page index lines up across four parallel sources: the text
 * lines, a board of pieces, a marks board and help items. Page 0 shows one piece with its
 * neighbour cells marked, page 1 shows a capture, and page 2 a randomly filled board.
 */
package com.Galvinia;

import GameEngine.BoardTypes.BoardType;
import GameEngine.BoardTypes.BoardTypeHexagon1;
import GameEngine.BoardTypes.BoardTypePentagon;
import GameEngine.BoardTypes.BoardTypeSquare;
import GameEngine.Boards.Board;
import GameEngine.Games.Game;
import GameEngine.MarksBoard;
import GameEngine.Moves.Move1On2;

import com.General.AndroidGui;
import com.General.MainActivity;
import com.General.Pair;
import com.Printer.Help.Help;
import com.Printer.Help.HelpFactory;
import com.Printer.Help.HelpItem;
import com.Printer.Help.HelpItemArrow;
import com.Printer.Help.HelpItemSold;

import java.util.Vector;

public class GalviniaHelpFactory implements HelpFactory{
	private MainActivity mainActivity;
	private Game<AndroidGui> game;
	
	
	private static String[] lines1={
		"When you click on one of yours pieces, it will mark where the piece can move.",
		"If you click on green square the piece will duplicate itself to that square.",
		"If you click on yellow square the piece will jump to that square.",
	};
	private static String[] lines2={
		"After duplication or move, all the opponent pieces that are neighbors to the target square will change their color to your color.",
	
		
	};
	private static String[] lines3={
		"When no player can move the game will end - the the player with the most pieces will win.",
		
	};
	/**
	 * One group of lines per page; this array must stay at three entries to match the boards,
	 * marks and items arrays.
	 */
	private static String[][] lineses={
		lines1,lines2,lines3,
		
		
	};
	public GalviniaHelpFactory(Game<AndroidGui> game,MainActivity mainActivity)
	{
		this.game=game;
		this.mainActivity=mainActivity;
		
	}
	
	
	/**
	 * Three lists, one per page, but only page 1 gets items. Each pairs a cell position with an
	 * arrow or piece item for the current game.
	 */
	private Vector<Vector<Pair<Move1On2, HelpItem>>> getHelpItemses() {
		Vector<Vector<Pair<Move1On2, HelpItem>>> helpItemses=new Vector<Vector<Pair<Move1On2, HelpItem>>>();
		helpItemses.add(new Vector<Pair<Move1On2, HelpItem>>());
		helpItemses.add(new Vector<Pair<Move1On2, HelpItem>>());
		if(game.getName().startsWith("Ataxx"))
		{
			helpItemses.get(1).add(new Pair<Move1On2, HelpItem>(new Move1On2(2, 1), new HelpItemArrow(0, 1)));
			helpItemses.get(1).add(new Pair<Move1On2, HelpItem>(new Move1On2(1, 1), new HelpItemSold(0, 0)));
		}else
			if(game.getName().startsWith("Galvinia"))
			{
				helpItemses.get(1).add(new Pair<Move1On2, HelpItem>(new Move1On2(2, 2), new HelpItemArrow(0, 14)));
			}
			else
				if(game.getName().startsWith("Penntagon"))
				{
					helpItemses.get(1).add(new Pair<Move1On2, HelpItem>(new Move1On2(5, 5), new HelpItemArrow(0, 2)));
				}
		
		
		// Page 2's list is empty; it is added only to keep the page count at three.
		helpItemses.add(new Vector<Pair<Move1On2, HelpItem>>());
			
		return helpItemses;
	}

	private MarksBoard[] getMarkBoards() {
		MarksBoard[] markBoards=new MarksBoard[3];
		
		markBoards[0]=new MarksBoard(getBoardType());
		Move1On2 pos=getSoldFirstPage();
		BoardType boardType=getBoardType();
		// The neighbours are taken around the same cell where getBoards places the page-0 piece.
		Move1On2 lastMoves[] = boardType.getFirstNeighbors(pos.getX(),pos.getY());
		Move1On2 lastMoves2[] = boardType.getSecondNeighbors(pos.getX(),pos.getY());
		
		for(int i=0;i<lastMoves.length;i++)
		{
			// Neighbour arrays can include off-board cells, so only in-range ones are marked.
			// First neighbours get mark 2 and second neighbours get mark 3.
			if(boardType.inRange(lastMoves[i]))
			{
				markBoards[0].setMark(lastMoves[i], 2);
			}
		}
		for (int i = 0; i < lastMoves2.length; i++) {
			if (boardType.inRange(lastMoves2[i])) {
				markBoards[0].setMark(lastMoves2[i],3);
			}
		}
		
		markBoards[1]=new MarksBoard(getBoardType());
		// These marked cells are exactly the player-1 pieces placed on page 1 in getBoards, so the
		// two lists must be changed together.
		if(game.getName().startsWith("Ataxx"))
		{
			markBoards[1].setMark(3,0, 1);
			markBoards[1].setMark(4,0, 1);
			markBoards[1].setMark(4,1, 1);
			markBoards[1].setMark(2,2, 1);
		}else
			if(game.getName().startsWith("Galvinia"))
			{
				markBoards[1].setMark(1,3, 1);
				markBoards[1].setMark(3,3, 1);
				markBoards[1].setMark(3,4, 1);
			}
			else
				if(game.getName().startsWith("Penntagon"))
				{
					markBoards[1].setMark(5,2, 1);
					markBoards[1].setMark(6,3, 1);
					markBoards[1].setMark(3,4, 1);
				}
		
		
		
		markBoards[2]=new MarksBoard(getBoardType());
		
	
			
		return markBoards;
	}
	private Board[] getBoards()
	{
		Board[] boards=new Board[3];
		// Each getBoardType call creates a new instance, and any game name without one of the
		// three prefixes gets null.
		BoardType boardType=getBoardType();
		
		boards[0]=new Board(boardType);
		
		
		boards[0].setSold(getSoldFirstPage(),0);
		boards[1]=new Board(boardType);
		
		if(game.getName().startsWith("Ataxx"))
		{
			boards[1].setSold(2,0, 0);
			
			boards[1].setSold(3,0, 1);
			boards[1].setSold(4,0, 1);
			boards[1].setSold(4,1, 1);
			boards[1].setSold(2,2, 1);
			
			boards[1].setSold(3,2, 0);
			boards[1].setSold(4,2, 0);
		}else
			if(game.getName().startsWith("Galvinia"))
			{
				
				boards[1].setSold(2,1, 0);
				boards[1].setSold(2,4, 0);
				
				boards[1].setSold(1,3, 1);
				boards[1].setSold(3,3, 1);
				
				boards[1].setSold(1,2, 0);
				boards[1].setSold(3,4, 1);
			}
			else
				if(game.getName().startsWith("Penntagon"))
				{
					
					boards[1].setSold(5,6, 0);
					boards[1].setSold(5,2, 1);
					boards[1].setSold(4,3, 0);
					boards[1].setSold(6,3, 1);
					boards[1].setSold(3,4, 1);
					boards[1].setSold(7,4, 0);
				}
		
		boards[2]=new Board(boardType);
		// Every in-range cell gets player 0 or 1 at random, so page 2 differs each time the help
		// is built.
		for(int x=0;x<boards[2].getLenX();x++)
			for(int y=0;y<boards[2].getLenY();y++)
			{
				if(boards[2].inRange(x, y))
				{
					boards[2].setSold(x, y, Math.random()>0.5?0:1);
				}
			}
		return boards;
	}
	private BoardType getBoardType() 
	{
		if(game.getName().startsWith("Galvinia"))
			return new BoardTypeHexagon1(5,1);
		else 
			if(game.getName().startsWith("Ataxx"))
				return new BoardTypeSquare(7, 7, true);
			else
				if(game.getName().startsWith("Penntagon"))
					return new BoardTypePentagon(5,5,0,true);
		return null;
	}

	private Move1On2 getSoldFirstPage() {
		if(game.getName().startsWith("Galvinia"))
		{
			return new Move1On2(4,4);
		}else 
			if(game.getName().startsWith("Ataxx"))
				return new Move1On2(3,3);
			else
				if(game.getName().startsWith("Penntagon"))
					return new Move1On2(5,6);
		return null;
	}
	private class GalviniaHelp extends Help{

		public GalviniaHelp(String boardName) {
			// All pages are rebuilt on each construction, and a fresh graphics getter is created
			// with initedWithHelp set to true.
			super(boardName, GalviniaHelpFactory.lineses, GalviniaHelpFactory.this.getBoards(), GalviniaHelpFactory.this.getMarkBoards(), GalviniaHelpFactory.this.getHelpItemses(), true, new GalviniaGraphicPartGetter(GalviniaHelpFactory.this.game, GalviniaHelpFactory.this.mainActivity, true));
		}

		
		
	}


	@Override
	public Help getHelp(MainActivity mainActivity, String boardName, int[] settings) {
		return new GalviniaHelp(boardName);
	}
}
