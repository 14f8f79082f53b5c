package GameEngine.BoardTypes;

/**
 * A board of pentagons: storage (2lenX+1) x (2lenY+1), cells where x+y is odd. Each cell lies
 * beside its centre, the point (x+-1,y) or (x,y+-1) with both coordinates even and (cx+cy)/2+phase
 * odd; its neighbours depend on which side of the centre it lies.
 */
public class BoardTypePentagon extends BoardType {
    private int phase;
    private boolean diagonals;

    public BoardTypePentagon(int lenX, int lenY, int phase, boolean diagonals) {
        this(lenX, lenY, phase, diagonals, null);
    }

    public BoardTypePentagon(int lenX, int lenY, int phase, boolean diagonals, boolean[][] mask) {
        // Reach 4 covers the farthest second neighbour, (4,0).
        super(2 * lenX + 1, 2 * lenY + 1, mask, 4);
        this.phase = phase;
        this.diagonals = diagonals;
    }

    @Override
    protected boolean isCell(int x, int y) {
        // Only called after the bounds check in inRange, so x+y is never negative here.
        return (x + y) % 2 == 1;
    }

    private boolean isCentre(int cx, int cy) {
        // cx+cy is even for a centre, so the halving is exact: with phase 0, (0,2) gives 1, which
        // is odd, so it is a centre.
        return ((cx + cy) / 2 + phase) % 2 == 1;
    }

    /**
     * @return 1 when the cell is above its centre, 0 below it, 4 left of it, 3 right of it
     */
    public int getDirectionType(int x, int y) {
        if (x % 2 == 0)
            return isCentre(x, y - 1) ? 0 : 1;
        return isCentre(x - 1, y) ? 3 : 4;
    }

    /**
     * Type 0: first (0,+2), (+-2,0), (+-1,+-1) with diagonals; second (0,-2), (+-4,0), (+-2,+-2),
     * (+-1,+-3), (+-3,+-1). Type 1 mirrors it in y, types 3 and 4 are types 0 and 1 with x and y
     * exchanged.
     */
    @Override
    protected int ring(int x, int y, int dx, int dy) {
        int type = getDirectionType(x, y);
        // Types 3 and 4 swap the axes first, then types 1 and 4 flip y, so every type is measured
        // as type 0.
        if (type >= 3) {
            int t = dx;
            dx = dy;
            dy = t;
        }
        if (type == 1 || type == 4)
            dy = -dy;
        int ax = Math.abs(dx);
        int ay = Math.abs(dy);
        if (ax == 1 && ay == 1)
            return diagonals ? 1 : -1;
        if (dx == 0 && dy == 2 || dy == 0 && ax == 2)
            return 1;
        // (1,3) and (3,1) are second neighbours because ax+ay is 4 with odd ax; (2,2) and (4,0)
        // are also second neighbours.
        if (dx == 0 && dy == -2 || dy == 0 && ax == 4 || ax == 2 && ay == 2 || ax + ay == 4 && ax % 2 == 1)
            return 2;
        return -1;
    }
}
