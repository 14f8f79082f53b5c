/*
 * Stores which player owns each cell, -1 for empty, in an array sized by the board type; the type
 * decides which cells are in range and supplies each cell's neighbours. Every write, including
 * bulk sets, moves and removals, funnels into set, so a subclass that overrides set sees every
 * change. A copy shares the board type but gets its own cell arrays.
 */
package GameEngine.Boards;

import GameEngine.BoardTypes.BoardType;
import GameEngine.Moves.Move1On2;
import GameEngine.Moves.Move2On2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Vector;

/**
 * The pieces on a board: each cell holds the player that owns it, -1 when it is empty. A write to
 * a cell that is not in range is ignored.
 */
public class Board {
    private BoardType boardType;
    /**
     * Indexed [x][y]; cells outside the shape or the mask stay -1 because set ignores them.
     */
    private int[][] players;

    public Board(BoardType boardType) {
        this.boardType = boardType;
        players = new int[boardType.getLenX()][boardType.getLenY()];
        for (int[] column : players)
            Arrays.fill(column, -1);
    }

    public Board(Board board) {
        boardType = board.boardType;
        // Each column is cloned, so writes to the copy leave the source unchanged; the board type,
        // with its neighbour cache, is shared.
        players = new int[board.players.length][];
        for (int x = 0; x < players.length; x++)
            players[x] = board.players[x].clone();
    }

    public BoardType getBoardType() {
        return boardType;
    }

    public int getLenX() {
        return boardType.getLenX();
    }

    public int getLenY() {
        return boardType.getLenY();
    }

    public boolean inRange(int x, int y) {
        return boardType.inRange(x, y);
    }

    /**
     * Reads the array without an inRange check, so x and y must lie inside the storage size; a cut
     * cell reads -1.
     */
    public int getPlayer(int x, int y) {
        return players[x][y];
    }

    public int getPlayer(Move1On2 m) {
        return getPlayer(m.getX(), m.getY());
    }

    /**
     * Every write goes through here.
     */
    protected void set(int x, int y, int player) {
        if (inRange(x, y))
            players[x][y] = player;
    }

    public void setSold(int x, int y, int player) {
        set(x, y, player);
    }

    public void setSold(Move1On2 m, int player) {
        set(m.getX(), m.getY(), player);
    }

    public void removeSold(int x, int y) {
        set(x, y, -1);
    }

    public void changePlayer(int x, int y, int player) {
        set(x, y, player);
    }

    public void moveSold(Move2On2 m) {
        moveSold(m.getX1(), m.getY1(), m.getX2(), m.getY2());
    }

    public void moveSold(int x1, int y1, int x2, int y2) {
        // The owner is read before the source is cleared, so moving onto the same cell leaves the
        // piece in place, while a target out of range just removes it.
        int player = getPlayer(x1, y1);
        set(x1, y1, -1);
        set(x2, y2, player);
    }

    public void setSolds(Collection<? extends Move1On2> cells, int player) {
        for (Move1On2 m : cells)
            setSold(m, player);
    }

    public void removeSolds(Collection<? extends Move1On2> cells) {
        setSolds(cells, -1);
    }

    public void changePlayers(Collection<? extends Move1On2> cells, int player) {
        setSolds(cells, player);
    }

    /**
     * @return the in-range cells owned by player; -1 counts the empty cells
     */
    public int countSold(int player) {
        int count = 0;
        // Scans every storage cell and tests inRange, costing lenX*lenY checks per count.
        for (int x = 0; x < getLenX(); x++)
            for (int y = 0; y < getLenY(); y++)
                if (inRange(x, y) && players[x][y] == player)
                    count++;
        return count;
    }

    public Vector<Move1On2> getAllEmpty() {
        Vector<Move1On2> r = new Vector<>();
        for (int x = 0; x < getLenX(); x++)
            for (int y = 0; y < getLenY(); y++)
                if (inRange(x, y) && players[x][y] == -1)
                    r.add(new Move1On2(x, y));
        return r;
    }

    public Move1On2[] getFirstNeighbors(int x, int y) {
        return boardType.getFirstNeighbors(x, y);
    }

    public Move1On2[] getSecondNeighbors(int x, int y) {
        return boardType.getSecondNeighbors(x, y);
    }
}
