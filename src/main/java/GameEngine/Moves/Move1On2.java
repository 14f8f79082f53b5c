/*
 * A cell value whose equality and hash use only x and y, so it works as a hash key; a Move1On3
 * with the same cell counts as equal, and its z is ignored.
 */
package GameEngine.Moves;

/**
 * A cell (x,y) of a board's storage array.
 */
public class Move1On2 implements Move {
    private int x;
    private int y;

    public Move1On2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Move1On2(Move1On2 m) {
        this(m.x, m.y);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Move1On2 && ((Move1On2) o).x == x && ((Move1On2) o).y == y;
    }

    @Override
    public int hashCode() {
        return 31 * x + y;
    }
}
