/*
 * Supplies a variant's starting board, distance rule, player count and display name.
 */
package Galvinia;

import GameEngine.BoardTypes.BoardType;
import GameEngine.Boards.BoardWithSoldConter;

public interface GalviniaType {
    BoardWithSoldConter initBoard();
    int distance(BoardType type,int x1,int y1,int x2,int y2);
    int countPlayer();
    String getName();
}
