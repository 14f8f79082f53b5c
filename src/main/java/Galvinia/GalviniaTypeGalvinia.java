/*
 * Builds the Galvinia variant on a hexagonal board. initBoard picks a three- or four-way in-range
 * matrix from the TypeInfo's symmetry code, then places start pieces by its layout code. Layout
 * coordinates reach up to 2*boardLen-2 on each axis. Several layouts exist only for certain board
 * sizes or player counts, and any other combination places no pieces. distance measures hex steps
 * up to 2.
 */
package Galvinia;

import GameEngine.BoardTypes.BoardType;
import GameEngine.BoardTypes.BoardTypeHexagon1;
import GameEngine.Boards.Board;
import GameEngine.Boards.BoardWithSoldConter;
import GameEngine.BoardsInRange.InRangeHexagon3Round;
import GameEngine.BoardsInRange.InRangeHexagon4Round;
import GameEngine.GeneralTools.TypeInfo;

public class GalviniaTypeGalvinia implements GalviniaType {
    public static final int symmetry3Round=0;
    public static final int symmetry4Round=1;

    /**
     * Layout codes are compared with TypeInfo.getSoldType; each value selects one init method
     * below.
     */
    public static final int standardSold=0;
    public static final int standardSold2=1;
    public static final int standardSold3 =2;
    public static final int fourDirectionsSold =3;
    public static final int fourDirectionsSold2 =4;

    private int boardLen;
    private int countPlayers;
    private TypeInfo type;

    public GalviniaTypeGalvinia(int boardLen, int countPlayers, TypeInfo type) {
        this.boardLen = boardLen;
        this.countPlayers=countPlayers;
        this.type=type;
    }
    @Override
    public BoardWithSoldConter initBoard() {
        BoardWithSoldConter r = null;
        if (type.getSymmetryType()==symmetry3Round){
            r = new BoardWithSoldConter(new BoardTypeHexagon1(boardLen,1, InRangeHexagon3Round.makeMat(boardLen,type.getStr())),countPlayers);
        }
        if (type.getSymmetryType()==symmetry4Round){
            r = new BoardWithSoldConter(new BoardTypeHexagon1(boardLen,1,InRangeHexagon4Round.makeMat(boardLen,type.getStr())),countPlayers);
        }
        if (type.getSoldType()==standardSold){
            initSoldStandard(r);
        }
        if (type.getSoldType()==standardSold2){
            initSoldStandard2(r);
        }
        if (type.getSoldType()==standardSold3){
            initSoldStandard3(r);
        }
        if (type.getSoldType()== fourDirectionsSold){
            initSold4Directions(r);
        }
        if (type.getSoldType()== fourDirectionsSold2){
            initSold4Directions2(r);
        }

        return r;
    }

    private void initSoldStandard2(Board r) {
        if (boardLen==5) {
            // For boardLen 5, half is 2, half2 is 6 and fullLen is 8, giving the cells (2,0),
            // (6,2), (8,6), (6,8), (2,6) and (0,2). With two players the owners alternate along
            // that list; with three, the owners run 0, 1, 2 twice, so each player gets two cells.
            int half = boardLen / 2;
            int half2 = half * 3;
            int fullLen = half * 4;
            if (countPlayers == 2) {
                r.setSold(half, 0, 1);
                r.setSold(half2, half, 0);
                r.setSold(fullLen, half2, 1);
                r.setSold(half2, fullLen, 0);
                r.setSold(half, half2, 1);
                r.setSold(0, half, 0);
            } else {
                r.setSold(half, 0, 0);
                r.setSold(half2, half, 1);
                r.setSold(fullLen, half2, 2);
                r.setSold(half2, fullLen, 0);
                r.setSold(half, half2, 1);
                r.setSold(0, half, 2);
            }
        }else if(boardLen==4&countPlayers==2){
                    // For boardLen 4 this places player 1 at (3,6) and (3,0), and player 0 at
                    // (6,3) and (0,3).
                    r.setSold(2*boardLen-5,2*boardLen-2,1);

                    r.setSold(2*boardLen-2,2*boardLen-5,0);
                    r.setSold(0,3,0);
                    r.setSold(3,0,1);

        }else if (boardLen==4&countPlayers==3){
            r.setSold(2*boardLen-2,boardLen-1,1);
            r.setSold(boardLen-1,2*boardLen-2,2);
            r.setSold(0,0,0);
        }
    }

    private void initSoldStandard3(Board r) {
        // Only for two players on boardLen 5: player 1 gets (5,1), (1,5) and (8,8), and player 0
        // gets (7,3), (3,7) and (0,0).
        if (countPlayers==2&boardLen==5){
           r.setSold(boardLen,1,1);
           r.setSold(1,boardLen,1);
           r.setSold(boardLen*2-2,boardLen*2-2,1);

           r.setSold(boardLen*2-3,boardLen-2,0);
           r.setSold(boardLen-2,boardLen*2-3,0);
           r.setSold(0,0,0);
        }
    }

    private void initSoldStandard(Board r) {
        if (countPlayers==2){
            if (boardLen==4){
                r.setSold(2*boardLen-4,2*boardLen-2,1);
                r.setSold(2*boardLen-2,2*boardLen-4,0);
                r.setSold(0,2,0);
                r.setSold(2,0,1);
            } else {
                r.setSold(boardLen-1,0,1);
                r.setSold(0,boardLen-1,1);
                r.setSold(2*boardLen-2,2*boardLen-2,1);
                r.setSold(2*boardLen-2,boardLen-1,0);
                r.setSold(boardLen-1,2*boardLen-2,0);
                r.setSold(0,0,0);
            }
        } else {
            // Any player count other than 2 reaches this branch. On boardLen 4 each of the three
            // players gets three cells; otherwise each gets two.
            if (boardLen==4){
                r.setSold(2*boardLen-2,boardLen,1);

                r.setSold(2*boardLen-3,boardLen-2,1);

                r.setSold(boardLen,2*boardLen-2,2);

                r.setSold(boardLen-2,2*boardLen-3,2);
                r.setSold(0,1,0);
                r.setSold(1,0,0);

                r.setSold(2*boardLen-2,boardLen-1,1);
                r.setSold(boardLen-1,2*boardLen-2,2);
                r.setSold(0,0,0);
            } else {
                r.setSold(boardLen-1,0,2);
                r.setSold(0,boardLen-1,1);
                r.setSold(boardLen-1,2*boardLen-2,2);
                r.setSold(2*boardLen-2,boardLen-1,1);
                r.setSold(2*boardLen-2,2*boardLen-2,0);
                r.setSold(0,0,0);
            }
        }
    }

    private void initSold4Directions(Board r) {
        if (countPlayers==2){
            // half1 rounds (boardLen-1)/2 down and half2 rounds it up. For boardLen 4 they are 1
            // and 2, placing player 1 at (5,2) and (6,6) and player 0 at (1,4) and (0,0).
            int half1 = (boardLen-1)/2;
            int half2 = (boardLen-1)-(boardLen-1)/2;
            r.setSold(half2+(boardLen-1),half2,1);

            r.setSold(half1,(boardLen-1)+half1,0);
            r.setSold(2*boardLen-2,2*boardLen-2,1);
            r.setSold(0,0,0);
        }
    }
    private void initSold4Directions2(Board r) {
        if (boardLen==4&countPlayers==2){
            r.setSold(0,0,0);
            r.setSold(2*boardLen-2,2*boardLen-2,1);
            r.setSold(boardLen,boardLen/2,0);
            r.setSold(boardLen/2,boardLen,1);

        } else if (countPlayers==2){
            int half1 = (boardLen-1)/2;
            int half2 = (boardLen-1)-(boardLen-1)/2;
            r.setSold(half2+(boardLen-1),half2,1);

            r.setSold(half1,(boardLen-1)+half1,0);
            r.setSold(2*boardLen-2,2*boardLen-2,1);
            // Adds a second piece per player beyond the four-direction set: for boardLen 5, player
            // 1 also gets (6,6) and player 0 gets (2,2).
            r.setSold(2*boardLen-4,2*boardLen-4,1);

            r.setSold(2,2,0);
            r.setSold(0,0,0);
        }
    }

    @Override
    public int distance(BoardType type,int x1, int y1, int x2, int y2) {
        // One step covers the offsets (±1,0), (0,±1), (1,1) and (-1,-1). Two steps covers the
        // twelve offsets tested below, for example a difference of (1,2) or (2,2). Every other
        // offset returns -1, so cells three or more steps away are not told apart from off-line
        // ones.
        int xDif = x1-x2;
        int yDif = y1-y2;

        if (xDif==0&yDif==0) return 0;
        if (Math.abs(xDif)==1&yDif==0|Math.abs(yDif)==1&xDif==0|Math.abs(xDif)==1&xDif==yDif) return 1;
        if (Math.abs(xDif)==2&yDif==0|Math.abs(yDif)==2&xDif==0|Math.abs(xDif)==2&xDif==yDif|Math.abs(xDif)==1&yDif==2*xDif|Math.abs(yDif)==1&xDif==2*yDif
        ) return 2;
        // The offsets (1,-1) and (-1,1) are not neighbours on this grid, so they count as two
        // steps.
        if (xDif==-yDif&Math.abs(xDif)==1) return 2;
        return -1;
    }

    @Override
    public int countPlayer() {
        return countPlayers;
    }

    @Override
    public String getName() {
        return "Galvinia";
    }
}
