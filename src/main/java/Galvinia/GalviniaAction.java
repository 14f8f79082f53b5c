package Galvinia;

import AIMinMax.Actions.Action;

import GameEngine.Boards.BoardWithSoldConter;
import GameEngine.Moves.Move;
import GameEngine.Moves.Move1On3;
import GameEngine.Moves.Move2On2;

import java.util.Collection;

/**
 * an action that the ai engine plays on the boards. it contains:
 * 1. - the place that the sold moves from (or is created next to)
 * 2. - the place that the sold moves to
 * 3. - the places that change color.
 */
public class GalviniaAction extends Move2On2 implements Action<BoardWithSoldConter> {

    private Collection<Move1On3> toTake; //list of places to change color
    private int turn;//the turn that this action will play with
    private boolean create;//if the switch player is moving soldier from and to places or create new sold

    /**
     * new action
     * @param x1, y1 - where the sold moves from (or the sold next to the new one if its create)
     * @param x2, y2 - where the sold move to
     * @param toTake - the places to change color
     * @param turn - the turn that this action will play with
     * @param create - if the switch player is moving soldier from and to places or create new sold
     */
    public GalviniaAction(int x1, int y1, int x2, int y2, Collection<Move1On3> toTake, int turn, boolean create) {
        super(x1, y1, x2, y2);
        this.toTake = toTake;
        this.turn = turn;
        this.create = create;
    }

    /**
     * plays the action on the board
     */
    @Override
    public void commit(BoardWithSoldConter board) {
        if (create)
            board.setSold(getX2(), getY2(), turn);//create new sold in tho
        else
            board.moveSold(this);//move sold from one place to tho place

        for (Move1On3 s : toTake)//change color in thge wanted places
            board.changePlayer(s.getX(), s.getY(), turn);
    }

    /**
     * Reverses commit. Each flipped cell gets back the owner stored as its z value, so commit and
     * uncommit must be paired on the same board.
     */
    @Override
    public void uncommit(BoardWithSoldConter board) {
        if (create)
            board.removeSold(getX2(), getY2());//remove sold
        else
            board.moveSold(getX2(),getY2(),getX1(),getY1());//move sold from here to there

        for (Move1On3 s : toTake)//change sold color again
            board.changePlayer(s.getX(), s.getY(), s.getZ());
    }


    /**
     * The action is itself the move, carrying both cells.
     */
    @Override
    public Move getMove() {
        return this;
    }
}
