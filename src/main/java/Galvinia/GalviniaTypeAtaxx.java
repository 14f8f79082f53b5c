/*
 * Builds the Ataxx variant: a two-player square board of side boardLen, start pieces placed by a
 * layout code, and a square-step distance capped at 2.
 */
package Galvinia;

import GameEngine.BoardTypes.BoardType;
import GameEngine.BoardTypes.BoardTypeSquare;
import GameEngine.Boards.Board;
import GameEngine.Boards.BoardWithSoldConter;
import GameEngine.BoardsInRange.InRangeSquare;
import GameEngine.GeneralTools.TypeInfo;

public class GalviniaTypeAtaxx implements GalviniaType {
    public static final int standardSold = 0;
    public static final int standardSold2 = 1;
    public static final int standardSold3 = 2;
    private int boardLen;
    private TypeInfo type;

    public GalviniaTypeAtaxx(int boardLen,TypeInfo type) {
        this.boardLen = boardLen;
        this.type=type;
    }



    /**
     * Player 0 takes two opposite corners and player 1 the other two. Layouts 1 and 2 shift each
     * piece 1 or 2 cells along its edge, and a code matching none places no pieces.
     */
    private void initSold(Board board, int type){
        if (type == standardSold) {
            board.setSold(0,0,0);
            board.setSold(0, boardLen-1,1);
            board.setSold(boardLen-1,0,1);
            board.setSold(boardLen-1,boardLen-1,0);
        }
        if (type == standardSold2) {
            board.setSold(1,0,0);
            board.setSold(0, boardLen-2,1);
            board.setSold(boardLen-1,1,1);
            board.setSold(boardLen-2,boardLen-1,0);
        }
        if (type == standardSold3) {
            board.setSold(2,0,0);
            board.setSold(0, boardLen-3,1);
            board.setSold(boardLen-1,2,1);
            board.setSold(boardLen-3,boardLen-1,0);
        }

    }

    @Override
    public BoardWithSoldConter initBoard() {
        BoardWithSoldConter r;
        r = new BoardWithSoldConter(new BoardTypeSquare(boardLen,boardLen,true, InRangeSquare.makeMat(boardLen,boardLen,type.getStr(),type.getSymmetryType())),2);
       initSold(r,type.getSoldType());

        return r;
    }

    @Override
    public int distance(BoardType type,int x1, int y1, int x2, int y2) {
        // Uses the larger of the two axis differences. From (0,0), (2,1) gives 2, while (3,0)
        // gives 3 and is returned as -1 because only distances up to 2 are moves.
        int max = Math.max(Math.abs(x1-x2),Math.abs(y1-y2));
        if (max>2) return -1;
        return max;
    }

    @Override
    public int countPlayer() {
        return 2;
    }

    @Override
    public String getName() {
        return "Ataxx";
    }
}
