package GameEngine.BoardsInRange;

import java.util.Arrays;

/** Cut cells of a square board: "xy" (two digits) = cell (x,y); "xyz" (lowercase, a = 0) = cells (x, y..z); "XYZ" (uppercase, A = 0) = cells (Y..Z, X). */
public class InRangeSquare {

    /**
     * Returns the playable-cell mask m[x][y] of a lenX x lenY board. Symmetry: 0 none; 1 mirrors
     * x -> n-x and y -> n-y; 2 the mirror x -> n-x; 3 all eight turns and mirrors; 5 the four
     * quarter turns.
     */
    public static boolean[][] makeMat(int lenX, int lenY, String str, int symmetry) {
        boolean[][] m = full(lenX, lenY);
        int i = 0;
        while (i < str.length()) {
            char c = str.charAt(i);
            if (c >= '0' && c <= '9') {
                // Images are taken about lenX-1 and lenY-1, the largest indexes.
                cutSym(m, code(str, i, '0'), code(str, i + 1, '0'), lenX - 1, lenY - 1, symmetry);
                i += 2;
            } else {
                // a lowercase triple fixes x and runs y; an uppercase triple fixes y and runs x
                boolean lower = c >= 'a' && c <= 'z';
                char base = lower ? 'a' : 'A';
                int fixed = code(str, i, base);
                int from = code(str, i + 1, base);
                int to = code(str, i + 2, base);
                // from greater than to cuts nothing; lowercase b, d, f cuts (1,3), (1,4) and
                // (1,5).
                for (int v = from; v <= to; v++) {
                    cutSym(m, lower ? fixed : v, lower ? v : fixed, lenX - 1, lenY - 1, symmetry);
                }
                i += 3;
            }
        }
        return m;
    }

    /** A lenX x lenY mask with every cell playable. */
    static boolean[][] full(int lenX, int lenY) {
        boolean[][] m = new boolean[lenX][lenY];
        for (boolean[] column : m) {
            Arrays.fill(column, true);
        }
        return m;
    }

    /** Marks (x,y) unplayable; cells outside the array are ignored. */
    static void cut(boolean[][] m, int x, int y) {
        // Checked for each image, so an image that falls off a board that is not square is
        // dropped.
        if (x >= 0 && x < m.length && y >= 0 && y < m[x].length) {
            m[x][y] = false;
        }
    }

    /** Cuts (x,y) and its images; n-v uses nx when the image lands on the x axis and ny on the y axis. */
    static void cutSym(boolean[][] m, int x, int y, int nx, int ny, int symmetry) {
        // Any symmetry value other than 0, 1, 2, 3 and 5 cuts nothing.
        switch (symmetry) {
            case 0:
                cut(m, x, y);
                break;
            case 1:
                cut(m, x, y);
                cut(m, nx - x, y);
                cut(m, x, ny - y);
                cut(m, nx - x, ny - y);
                break;
            case 2:
                cut(m, x, y);
                cut(m, nx - x, y);
                break;
            case 3:
                // Adds the diagonal mirror (y,x) to the four images of case 1, giving all eight.
                cutSym(m, x, y, nx, ny, 1);
                cutSym(m, y, x, nx, ny, 1);
                break;
            case 5:
                cut(m, x, y);
                // A quarter turn takes (x,y) to (nx-y, x): with nx = ny = 4, (1,0) also cuts
                // (4,1), (3,4) and (0,3).
                cut(m, nx - y, x);
                cut(m, nx - x, ny - y);
                cut(m, y, ny - x);
                break;
        }
    }

    /** The value of str[i] counted from base. */
    static int code(String str, int i, char base) {
        // No bounds check, so a token cut short at the end of str throws
        // StringIndexOutOfBoundsException.
        return str.charAt(i) - base;
    }
}
