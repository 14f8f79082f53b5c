package GameEngine.BoardTypes;

/**
 * A hexagon of side len in axial coordinates: storage (2len-1)^2, cells with |x-y| <= len-1, the
 * six cells at (+-1,0), (0,+-1), (1,1), (-1,-1) are adjacent. First neighbours are at hex distance
 * d, second neighbours at 2d.
 */
public class BoardTypeHexagon1 extends BoardType {
    private int len;
    private int d;

    public BoardTypeHexagon1(int len, int d) {
        this(len, d, null);
    }

    public BoardTypeHexagon1(int len, int d, boolean[][] mask) {
        // Reach 2d covers the second neighbours, which lie at hex distance 2d.
        super(2 * len - 1, 2 * len - 1, mask, 2 * d);
        this.len = len;
        this.d = d;
    }

    @Override
    protected boolean isCell(int x, int y) {
        return Math.abs(x - y) <= len - 1;
    }

    @Override
    protected int ring(int x, int y, int dx, int dy) {
        // Same-sign offsets run along the (1,1) axis, so the larger step is the distance; opposite
        // signs need both: (2,1) is 2 and (2,-1) is 3.
        int distance = dx * dy > 0 ? Math.max(Math.abs(dx), Math.abs(dy)) : Math.abs(dx) + Math.abs(dy);
        // With d = 2, distance 2 is ring 1, distance 4 is ring 2, and distance 3 is neither.
        return distance % d == 0 ? distance / d : -1;
    }
}
