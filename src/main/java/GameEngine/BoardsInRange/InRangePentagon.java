package GameEngine.BoardsInRange;

/** Cut cells of a pentagon board: tokens of letters then two digits "ab" naming point P = (2a+1, 2b+1); each letter cuts l = P+(-1,0), r = P+(1,0), u = P+(0,-1), d = P+(0,1), a = all four, e = l and r. */
public class InRangePentagon {

    /** Returns the mask m[x][y] of size (2lenX+1) x (2lenY+1); symmetry as in InRangeSquare, with n = 2len. */
    public static boolean[][] makeMat(int lenX, int lenY, String str, int symmetry) {
        boolean[][] m = InRangeSquare.full(2 * lenX + 1, 2 * lenY + 1);
        int i = 0;
        while (i < str.length()) {
            int start = i;
            // The letters of one token come first; the two digits after them name P.
            while (i < str.length() && "lrudae".indexOf(str.charAt(i)) >= 0) {
                i++;
            }
            // Digits 1 and 2 give P = (3,5).
            int px = 2 * InRangeSquare.code(str, i, '0') + 1;
            int py = 2 * InRangeSquare.code(str, i + 1, '0') + 1;
            for (int j = start; j < i; j++) {
                char l = str.charAt(j);
                if (l == 'l' || l == 'a' || l == 'e') {
                    // Mirror images use n = 2lenX and 2lenY, the largest indexes of the storage.
                    InRangeSquare.cutSym(m, px - 1, py, 2 * lenX, 2 * lenY, symmetry);
                }
                if (l == 'r' || l == 'a' || l == 'e') {
                    InRangeSquare.cutSym(m, px + 1, py, 2 * lenX, 2 * lenY, symmetry);
                }
                if (l == 'u' || l == 'a') {
                    InRangeSquare.cutSym(m, px, py - 1, 2 * lenX, 2 * lenY, symmetry);
                }
                if (l == 'd' || l == 'a') {
                    InRangeSquare.cutSym(m, px, py + 1, 2 * lenX, 2 * lenY, symmetry);
                }
            }
            // Skips the two digits; a token without letters still uses them up and cuts nothing.
            i += 2;
        }
        return m;
    }
}
