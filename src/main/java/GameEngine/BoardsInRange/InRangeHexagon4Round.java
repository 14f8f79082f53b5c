package GameEngine.BoardsInRange;

/** Cut cells of a 4-round hexagon: "xy" (two digits) = cell (x,y); "xyz" (lowercase, a = 0) = cells (x, y..z); "Xyd" (A = a = 0, d a digit) = d cells (X, y..y+d-1); each with images (y,x), (n-x,n-y), (n-y,n-x). */
public class InRangeHexagon4Round {

    public static boolean[][] makeMat(int len, String str) {
        // n is the largest index, so n-v gives the mirror images.
        int n = 2 * len - 2;
        boolean[][] m = InRangeSquare.full(n + 1, n + 1);
        int i = 0;
        while (i < str.length()) {
            char c = str.charAt(i);
            if (c >= '0' && c <= '9') {
                cut4(m, n, InRangeSquare.code(str, i, '0'), InRangeSquare.code(str, i + 1, '0'));
                i += 2;
            } else {
                boolean lower = c >= 'a' && c <= 'z';
                int x = InRangeSquare.code(str, i, lower ? 'a' : 'A');
                int from = InRangeSquare.code(str, i + 1, 'a');
                // Uppercase gives a count instead of an end: x from A, y b = 1, count 3 cuts y 1
                // to 3.
                int to = lower ? InRangeSquare.code(str, i + 2, 'a')
                        : from + InRangeSquare.code(str, i + 2, '0') - 1;
                for (int y = from; y <= to; y++) {
                    cut4(m, n, x, y);
                }
                i += 3;
            }
        }
        return m;
    }

    /**
     * Cells that fall outside the array are ignored by cut; repeated images are simply cut again.
     */
    private static void cut4(boolean[][] m, int n, int x, int y) {
        InRangeSquare.cut(m, x, y);
        InRangeSquare.cut(m, y, x);
        InRangeSquare.cut(m, n - x, n - y);
        InRangeSquare.cut(m, n - y, n - x);
    }
}
