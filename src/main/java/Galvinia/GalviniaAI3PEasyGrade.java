/*
 * Three-player board score that weights each soldier by its square's parity: value1 where i+j is
 * even, value2 where it is odd. It returns the grading player's total minus the larger of the two
 * rivals' totals.
 */
package Galvinia;

import GameEngine.Boards.BoardWithSoldConter;

public class GalviniaAI3PEasyGrade extends GalviniaAIGrade {
    private int value1;
    private int value2;

    public GalviniaAI3PEasyGrade(GalviniaType type, int value1, int value2) {
        super(type);
        this.value1=value1;
        this.value2=value2;
    }
    @Override
    public int boardGrade(BoardWithSoldConter board, int player) {
        // Indexed by player number, so getPlayer must return 0 to 2 for occupied squares; squares
        // holding -1 are skipped.
        int[] solds = new int[3];

        for (int i=0;i<board.getLenX();i++)
            for (int j = 0; j<board.getLenY(); j++)
                if (board.inRange(i,j)&&board.getPlayer(i,j)!=-1) {
                    // Example: a soldier at (1,3) has sum 4, which is even, so it adds value1; a
                    // soldier at (2,3) adds value2.
                    solds[board.getPlayer(i, j)]+=(i+j)%2==0?value1:value2;
                }

        if (player==0)
            return solds[0] - Math
                    .max(solds[1],solds[2]);
        if (player==1)
            return solds[1] - Math
                    .max(solds[0],solds[2]);
        // Any player value other than 0 or 1 is graded as player 2.
        return solds[2] - Math
                .max(solds[0],solds[1]);
    }

    @Override
    public String toString() {
        return "GalviniaAI3PEasy("+boardType+","+value1+","+value2+")";
    }
}
