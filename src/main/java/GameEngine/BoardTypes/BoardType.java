package GameEngine.BoardTypes;

import GameEngine.Moves.Move1On2;

import java.util.ArrayList;

/**
 * The shape of a board: the size of its storage array, which of its cells are playable (the cells
 * of the shape that its mask keeps), and the first and second neighbours of a cell.
 */
public abstract class BoardType {
    private int lenX;
    private int lenY;
    private boolean[][] mask;
    private int reach;
    /**
     * Indexed [ring-1][x][y] and filled on first use; a null entry has not been computed yet.
     */
    private Move1On2[][][][] neighbors;

    /**
     * @param mask  true for the playable cells, null when every cell of the shape is playable
     * @param reach the largest |dx| or |dy| of a second neighbour
     */
    protected BoardType(int lenX, int lenY, boolean[][] mask, int reach) {
        this.lenX = lenX;
        this.lenY = lenY;
        this.mask = mask;
        this.reach = reach;
        // Only the outer sizes are fixed here; each cell's array is made by getNeighbors.
        neighbors = new Move1On2[2][lenX][lenY][];
    }

    public int getLenX() {
        return lenX;
    }

    public int getLenY() {
        return lenY;
    }

    public boolean inRange(int x, int y) {
        // The array bounds are tested first, so isCell and mask never see an index outside the
        // array.
        return x >= 0 && y >= 0 && x < lenX && y < lenY && isCell(x, y) && (mask == null || mask[x][y]);
    }

    public boolean inRange(Move1On2 m) {
        return inRange(m.getX(), m.getY());
    }

    public Move1On2[] getFirstNeighbors(int x, int y) {
        return getNeighbors(x, y, 1);
    }

    public Move1On2[] getSecondNeighbors(int x, int y) {
        return getNeighbors(x, y, 2);
    }

    /**
     * The in-range cells whose ring from (x,y) is the given one; kept once computed.
     */
    private Move1On2[] getNeighbors(int x, int y, int ring) {
        Move1On2[][][] cache = neighbors[ring - 1];
        // Cells outside the array still get an answer, but it is never cached.
        boolean inArray = x >= 0 && y >= 0 && x < lenX && y < lenY;
        // The cached array itself is returned, so callers must not change it.
        if (inArray && cache[x][y] != null)
            return cache[x][y];
        ArrayList<Move1On2> r = new ArrayList<>();
        // Scans a (2reach+1)^2 square of offsets, (0,0) included, so ring must never give 1 or 2
        // for a zero offset.
        for (int dx = -reach; dx <= reach; dx++)
            for (int dy = -reach; dy <= reach; dy++)
                if (inRange(x + dx, y + dy) && ring(x, y, dx, dy) == ring)
                    r.add(new Move1On2(x + dx, y + dy));
        Move1On2[] a = r.toArray(new Move1On2[0]);
        if (inArray)
            cache[x][y] = a;
        return a;
    }

    /**
     * @return whether (x,y) is a cell of the shape
     */
    protected abstract boolean isCell(int x, int y);

    /**
     * @return 1 when the cell (x+dx, y+dy) is a first neighbour of (x,y), 2 when it is a second
     * neighbour, any other value when it is neither
     */
    protected abstract int ring(int x, int y, int dx, int dy);
}
