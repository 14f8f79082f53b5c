package GameEngine.BoardTypes;

/**
 * A lenX x lenY square board. With diagonals the first neighbours are the 8 cells around a cell
 * and the second the 16 cells at Chebyshev distance 2; without, the rings count steps along x and
 * y only.
 */
public class BoardTypeSquare extends BoardType {
    private boolean diagonals;

    public BoardTypeSquare(int lenX, int lenY, boolean diagonals) {
        this(lenX, lenY, diagonals, null);
    }

    public BoardTypeSquare(int lenX, int lenY, boolean diagonals, boolean[][] mask) {
        // Reach 2 is enough for both metrics, because second neighbours lie at most two steps
        // away.
        super(lenX, lenY, mask, 2);
        this.diagonals = diagonals;
    }

    @Override
    protected boolean isCell(int x, int y) {
        return true;
    }

    @Override
    protected int ring(int x, int y, int dx, int dy) {
        // With diagonals, rings are Chebyshev distance; without, Manhattan: (1,1) is ring 1 with
        // diagonals and ring 2 without.
        if (diagonals)
            return Math.max(Math.abs(dx), Math.abs(dy));
        return Math.abs(dx) + Math.abs(dy);
    }
}
