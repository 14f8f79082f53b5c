package Galvinia;

import AIMinMax.Actions.Action;
import AIMinMax.BoardGrade;

import GameEngine.BoardGameRules;
import GameEngine.BoardTypes.BoardType;
import GameEngine.Boards.BoardWithSoldConter;
import GameEngine.Moves.Move1On2;
import GameEngine.Moves.Move1On3;

import java.util.Collection;
import java.util.LinkedList;

/**
 * AIMinMax class that can
 * evaluate the state of the board for AI and list the actions a player can play.
 */
public class GalviniaAIGrade implements BoardGrade<BoardWithSoldConter> {
    /**
     * Built from the same GalviniaType as the board size and type, so move generation matches the
     * board being graded.
     */
    private GalviniaRules rules;//rules of the game.

    private int boardLenX,boardLenY;//board len
    protected BoardType boardType;//board type

    /**
     * new AI grade.
     * @param type of the game and board.
     */
    public GalviniaAIGrade(GalviniaType type) {
        // Calls initBoard three times only to read its size and type; the boards themselves are
        // not kept.
        boardLenX=type.initBoard().getLenX();
        boardLenY=type.initBoard().getLenY();
        this.rules = new GalviniaRules(type);
        boardType=type.initBoard().getBoardType();
    }

    /**
     * Default score: own soldiers minus those of the next player. Example: 12 against 9 gives 3.
     */
    @Override
    public int boardGrade(BoardWithSoldConter board, int player) {
        return board.countSold(player)-board.countSold(rules.nextTurn(player));//grade
    }

    /**
     * convert all the sold moves in one sold to actions class (for queue to store)
     * len 2
     */
    private void soldMoves2Steps(BoardWithSoldConter board, int x, int y, int player, LinkedList<Action<BoardWithSoldConter>> queue){
        // Adds one jump action for every empty cell two steps away. The flips are worked out now,
        // against the board as it is when the list is built.
        Move1On2[] places = boardType.getSecondNeighbors(x,y);
        for (int i=0;i<places.length;i++)//loop on all places that this sold can move
            if (board.getPlayer(places[i])==-1)//if empty here
                queue.add(new GalviniaAction(x,y,places[i].getX(),places[i].getY(),rules.getAllEnemyAround2(board,player,places[i].getX(),places[i].getY()),player,false));//add the action to the collection
    }

    /**
     * adds to the queue all the moves that a player can play to an empty space
     * next to one of his solds
     * len 1
     */
    private void allSoldsMoves1Step(BoardWithSoldConter board, int player, LinkedList<Action<BoardWithSoldConter>> queue){
        // A create move depends only on which empty cell it fills, so each empty cell is checked
        // once for an own soldier next to it.
        for (int i=0;i<boardLenX;i++)
            for (int j=0;j<boardLenY;j++)
                if (board.inRange(i,j))
                    if (board.getPlayer(i,j)==-1) //if find empty space
                        addMoveToHere(board,i,j,player,queue);//adding to this space its moves
    }

    /**
     * add to the queue the move of a sold on some board space that around this space
     * to this place.
     * just one action is added for each space
     */
    private void addMoveToHere(BoardWithSoldConter galviniaBoard, int x, int y, int player, LinkedList<Action<BoardWithSoldConter>> queue) {
        // Only the first adjacent own soldier is used as the source. Any other would give the same
        // result, since create leaves the source in place.
        Move1On2[] places = boardType.getFirstNeighbors(x,y);
        for (int i=0;i<places.length;i++)
            if (galviniaBoard.getPlayer(places[i])==player) {//if find sold there
                rules.getAllSoldThatCanPlay(galviniaBoard,player);
                // The return stops the loop so each empty cell gets at most one create action.
                queue.add(new GalviniaAction(places[i].getX(),places[i].getY(),x,y,rules.getAllEnemyAround2(galviniaBoard,player,x,y),player,true));//add the move as action
                return;
            }
    }

    @Override
    public BoardGameRules<BoardWithSoldConter> getRules() {
        return rules;
    }

    @Override
    public String toString() {
        return "GalviniaAIGrade("+boardType+")";
    }

    /**
     * return Collection of all the moves that the player can play.
     */
    @Override
    public Collection<Action<BoardWithSoldConter>> turnActions(BoardWithSoldConter board, int player, boolean isMax) {
        LinkedList<Action<BoardWithSoldConter>> queue = new LinkedList<>();
        allSoldsMoves1Step(board,player,queue);//adds all the moves to empty spaces next to the solds

        for (int i=0;i<boardLenX;i++)//adds the two-step moves of all the solds
            for (int j=0;j<boardLenY;j++)
                if (board.inRange(i,j))
                    if (board.getPlayer(i,j)==player) //if find sold
                        soldMoves2Steps(board,i,j,player,queue);//get all of his possible moves

        return queue;
    }

    @Override
    public BoardWithSoldConter initBoard(BoardWithSoldConter boardConter) {
        return boardConter;
    }

    /**
     * No extra score is given for the final move.
     */
    @Override
    public int lastBonus(BoardWithSoldConter state, int turn, Action<BoardWithSoldConter> action) {
        return 0;
    }
}
