/*
 * Holds a grid of mark powers sized from the board type, where 0 means unmarked. Setters ignore
 * cells outside the grid, and reading such a cell returns 0. The prime mark is stored both as a
 * cell power of PRIME and as its own coordinates, which clearAllMark resets to -1.
 */
package GameEngine;

import GameEngine.BoardTypes.BoardType;
import GameEngine.Moves.Move1On2;

import java.util.Arrays;
import java.util.Collection;

/**
 * The marks shown over a board: a power for each cell (0 = no mark), and one prime mark (power
 * 100), the selected piece.
 */
public class MarksBoard {
    public static final int PRIME = 100;
    private int[][] marks;
    private int primeMarkX = -1;
    private int primeMarkY = -1;

    public MarksBoard(BoardType boardType) {
        marks = new int[boardType.getLenX()][boardType.getLenY()];
    }

    public void setMark(int x, int y, int power) {
        // The bounds check lets callers pass off-board cells without guarding; marks for them are
        // dropped.
        if (x >= 0 && y >= 0 && x < marks.length && y < marks[x].length)
            marks[x][y] = power;
    }

    public void setMark(Move1On2 m, int power) {
        setMark(m.getX(), m.getY(), power);
    }

    public void setMarks(Collection<? extends Move1On2> cells, int power) {
        for (Move1On2 m : cells)
            setMark(m, power);
    }

    public int getMarkPower(int x, int y) {
        if (x >= 0 && y >= 0 && x < marks.length && y < marks[x].length)
            return marks[x][y];
        return 0;
    }

    public void clearAllMark() {
        for (int[] column : marks)
            Arrays.fill(column, 0);
        primeMarkX = -1;
        primeMarkY = -1;
    }

    public void setPrimeMark(int x, int y) {
        setMark(x, y, PRIME);
        // The coordinates are kept even when the cell is off the grid and its power was dropped.
        primeMarkX = x;
        primeMarkY = y;
    }

    public int getPrimeMarkX() {
        return primeMarkX;
    }

    public int getPrimeMarkY() {
        return primeMarkY;
    }
}
