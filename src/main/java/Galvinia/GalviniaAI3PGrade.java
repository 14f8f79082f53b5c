/*
 * Three-player score by plain soldier count: the player's count minus the strongest rival's count,
 * so a shared lead scores 0 and a sole lead scores above 0.
 */
package Galvinia;

import GameEngine.Boards.BoardWithSoldConter;

public class GalviniaAI3PGrade extends GalviniaAIGrade {
    public GalviniaAI3PGrade(GalviniaType type) {
        super(type);
    }
    @Override
    public int boardGrade(BoardWithSoldConter board, int player) {
        int[] solds = {board.countSold(0),board.countSold(1),board.countSold(2)};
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
        return "GalviniaAI3PGrade("+boardType+")";
    }
}
