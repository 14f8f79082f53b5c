/*
 * An immutable pair of cells for a move from a source to a target. getFirstMove1On2 and
 * getSecMove1On2 build a new Move1On2 on each call, so callers can keep or compare them by value.
 */
package GameEngine.Moves;

/**
 * A move from the cell (x1,y1) to the cell (x2,y2).
 */
public class Move2On2 implements Move {
    private int x1, y1, x2, y2;

    public Move2On2(int x1, int y1, int x2, int y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public int getX1() {
        return x1;
    }

    public int getY1() {
        return y1;
    }

    public int getX2() {
        return x2;
    }

    public int getY2() {
        return y2;
    }

    public Move1On2 getFirstMove1On2() {
        return new Move1On2(x1, y1);
    }

    public Move1On2 getSecMove1On2() {
        return new Move1On2(x2, y2);
    }
}
