/*
 * Two-sided score that adds a weight for each of the player's soldiers and subtracts the same
 * weight for each soldier of the player given by getRules().nextTurn(player). With isPenntagon
 * set, the weight follows the parity of the row index i alone; otherwise it follows the
 * checkerboard parity of i+j.
 */
package Galvinia;

import GameEngine.Boards.BoardWithSoldConter;

public class GalviniaAIEasyGrade extends GalviniaAIGrade {
    private int value1;
    private int value2;
    private boolean isPenntagon;

    public GalviniaAIEasyGrade(GalviniaType type, int value1, int value2, boolean isPenntagon) {
        super(type);
        this.value1=value1;
        this.value2=value2;
        this.isPenntagon=isPenntagon;
    }
    @Override
    public int boardGrade(BoardWithSoldConter board, int player) {
        int turn = getRules().nextTurn(player);
        int ans=0;

        if (isPenntagon) {
            for (int i = 0; i < board.getLenX(); i++)
                for (int j = 0; j < board.getLenY(); j++)
                    if (board.inRange(i, j)) {
                        // Example with value1 3 and value2 1: the player's soldier at (2,5) adds 3
                        // here because i is even, while the other branch adds 1 because 2+5 is
                        // odd.
                        if (board.getPlayer(i, j) == player)
                            ans += i % 2 == 0 ? value1 : value2;
                        if (board.getPlayer(i, j) == turn)
                            ans -= i % 2 == 0 ? value1 : value2;
                    }
        }
        else{
            for (int i = 0; i < board.getLenX(); i++)
                for (int j = 0; j < board.getLenY(); j++)
                    if (board.inRange(i, j)) {
                        if (board.getPlayer(i, j) == player)
                            ans += (i+j) % 2 == 0 ? value1 : value2;
                        if (board.getPlayer(i, j) == turn)
                            ans -= (i+j) % 2 == 0 ? value1 : value2;
                    }
        }
        // The sum is symmetric, so equal weighted totals for both sides give 0.
        return ans;
    }



    @Override
    public String toString() {
        return "GalviniaAIGrade("+boardType+","+value1+","+value2+","+isPenntagon+")";
    }
}
