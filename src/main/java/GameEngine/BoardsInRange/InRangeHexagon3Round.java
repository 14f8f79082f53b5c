package GameEngine.BoardsInRange;

/** Cut cells of a 3-round hexagon: "0" = centre; digit d = ring d; letter = ring A/a = 1, B/b = 2, ... at corners (-1,-1),(1,0),(0,1) if uppercase, (1,1),(-1,0),(0,-1) if lowercase, moved along the ring by a prefix "+"/"-" (one cell), "=" (both), ">"/"<" (two cells). */
public class InRangeHexagon3Round {
    /** Corner directions in ring order; "+" walks from corner i towards corner i+1. */
    private static final int[] DX = {1, 1, 0, -1, -1, 0};
    private static final int[] DY = {0, 1, 1, 0, -1, -1};
    /** Ring steps for no prefix and for the prefixes "+", "-", "=", ">", "<". */
    private static final int[][] STEPS = {{0}, {1}, {-1}, {1, -1}, {2}, {-2}};

    public static boolean[][] makeMat(int len, String str) {
        // c is the centre index of the (2len-1)^2 storage.
        int c = len - 1;
        boolean[][] m = InRangeSquare.full(2 * len - 1, 2 * len - 1);
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (ch == '0') {
                InRangeSquare.cut(m, c, c);
            } else if (ch >= '1' && ch <= '9') {
                // Ring r has 6r cells: the digit 2 cuts all 12 cells of ring 2.
                for (int t = 0; t < 6 * (ch - '0'); t++) {
                    cutRing(m, c, ch - '0', t);
                }
            } else {
                // indexOf gives -1 for a letter, so prefix 0 means no prefix, and 1 to 5 index
                // STEPS; i then moves on to the letter.
                int prefix = "+-=><".indexOf(ch) + 1;
                if (prefix > 0) {
                    i++;
                }
                boolean upper = i < str.length() && Character.isUpperCase(str.charAt(i));
                // A or a is ring 1, B or b ring 2.
                int r = InRangeSquare.code(str, i, upper ? 'A' : 'a') + 1;
                // Uppercase takes corners 0, 2, 4, lowercase corners 1, 3, 5, which are the three
                // corners named in the class comment.
                for (int corner = upper ? 0 : 1; corner < 6; corner += 2) {
                    for (int step : STEPS[prefix]) {
                        // Cell corner*r is the corner itself; the step moves along the ring, and
                        // cutRing wraps it modulo 6r.
                        cutRing(m, c, r, corner * r + step);
                    }
                }
            }
        }
        return m;
    }

    /** Cuts cell t (mod 6r) of ring r >= 1 around (c,c): cell k*r is corner k, cells run in "+" order. */
    private static void cutRing(boolean[][] m, int c, int r, int t) {
        // The double modulo makes a negative t positive: with r 2, t -1 becomes 11.
        t = ((t % (6 * r)) + 6 * r) % (6 * r);
        int side = t / r;
        int k = t % r;
        int next = (side + 1) % 6;
        // Cell k of a side lies k steps from corner side towards corner next: r 2, t 3 gives side
        // 1, k 1, cell (c+1, c+2).
        InRangeSquare.cut(m, c + r * DX[side] + k * (DX[next] - DX[side]),
                c + r * DY[side] + k * (DY[next] - DY[side]));
    }
}
