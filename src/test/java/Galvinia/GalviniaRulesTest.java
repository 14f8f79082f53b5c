/*
 * Checks the Galvinia rules against fixed positions: start layouts for square, hexagon and
 * pentagon boards, agreement between each game type's distance and the board's neighbour lists,
 * clone and jump captures, move legality, the end-of-game fill and the winner. Most tests build a
 * board with a game type's initBoard or by hand, then place pieces with setSold before playing.
 * Player -1 stands for an empty cell throughout, so countSold(-1) counts empty in-range cells.
 */
package Galvinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import GameEngine.BoardTypes.BoardType;
import GameEngine.BoardTypes.BoardTypeHexagon1;
import GameEngine.BoardTypes.BoardTypePentagon;
import GameEngine.BoardTypes.BoardTypeSquare;
import GameEngine.Boards.BoardWithSoldConter;
import GameEngine.GeneralTools.TypeInfo;
import GameEngine.Moves.Move1On2;
import GameEngine.Moves.Move2On2;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GalviniaRulesTest {

    /**
     * xy holds flat x,y pairs and each named cell must hold player; an odd length makes xy[i + 1]
     * read past the end, and the message names the failing cell.
     */
    private static void assertCells(BoardWithSoldConter b, int player, int... xy) {
        for (int i = 0; i < xy.length; i += 2)
            assertEquals("(" + xy[i] + "," + xy[i + 1] + ")", player, b.getPlayer(xy[i], xy[i + 1]));
    }

    /**
     * A cell counts as cut when the board reports it out of range, so cells outside the playable
     * shape of the array also read as cut.
     */
    private static void assertCut(BoardWithSoldConter b, boolean cut, int... xy) {
        for (int i = 0; i < xy.length; i += 2)
            assertEquals("(" + xy[i] + "," + xy[i + 1] + ")", cut, !b.inRange(xy[i], xy[i + 1]));
    }

    @Test
    public void squareStartBoardWithMirroredCuts() {
        BoardWithSoldConter b = new GalviniaTypeAtaxx(7, new TypeInfo("BBF", 1, 0)).initBoard();
        assertCells(b, 0, 0, 0, 6, 6);
        assertCells(b, 1, 0, 6, 6, 0);
        assertCut(b, true, 1, 1, 5, 1, 3, 1, 1, 5, 5, 5);
        assertCut(b, false, 0, 1, 1, 0, 3, 3, 1, 6);
        // 49 cells minus ten cut cells minus four starting pieces leaves 35 empty; only five of
        // the ten cuts are listed above.
        assertEquals(49 - 10 - 4, b.countSold(-1));
        BoardWithSoldConter turns = new GalviniaTypeAtaxx(8, new TypeInfo("01", 5, 1)).initBoard();
        // The four cuts form one cycle of quarter turns on the 8x8 board, (x,y) to (7-y,x): (0,1)
        // to (6,0) to (7,6) to (1,7).
        assertCut(turns, true, 0, 1, 6, 0, 7, 6, 1, 7);
        assertCells(turns, 0, 1, 0, 6, 7);
    }

    @Test
    public void hexagonStartBoards() {
        BoardWithSoldConter classic = new GalviniaTypeGalvinia(5, 2, new TypeInfo("A", 0, 0)).initBoard();
        assertCells(classic, 0, 0, 0, 8, 4, 4, 8);
        assertCells(classic, 1, 4, 0, 0, 4, 8, 8);
        // (0,8) and (8,0) are corners of the 9x9 array that lie outside the hexagon, so they read
        // as cut without being cut cells of the layout.
        assertCut(classic, true, 3, 3, 5, 4, 4, 5, 0, 8, 8, 0);
        assertCut(classic, false, 4, 4, 4, 3, 5, 5);
        // A side-5 hexagon has 61 cells; three cut cells and six pieces leave 52 empty.
        assertEquals(61 - 3 - 6, classic.countSold(-1));
        BoardWithSoldConter ring = new GalviniaTypeGalvinia(5, 3, new TypeInfo("+CC+cc", 0, 0)).initBoard();
        assertCut(ring, true, 1, 1, 2, 1, 7, 4, 7, 5, 4, 7, 3, 6, 7, 7, 6, 7, 1, 4, 1, 3, 4, 1, 5, 2);
        assertCells(ring, 2, 4, 0, 4, 8);
        BoardWithSoldConter fourRound = new GalviniaTypeGalvinia(5, 2, new TypeInfo("4333", 1, 0)).initBoard();
        assertCut(fourRound, true, 4, 3, 3, 4, 4, 5, 5, 4, 3, 3, 5, 5);
        // Six cut cells and six pieces leave 61 - 12 = 49 empty.
        assertEquals(61 - 6 - 6, fourRound.countSold(-1));
    }

    @Test
    public void pentagonStartBoard() {
        BoardWithSoldConter b = new GalviniaTypePenntagon(5, new TypeInfo("l11", 5, 0)).initBoard();
        assertCells(b, 0, 0, 1, 10, 9);
        assertCells(b, 1, 10, 1, 0, 9);
        assertCut(b, true, 2, 3, 7, 2, 8, 7, 3, 8, 5, 5);
        assertCut(b, false, 4, 3, 5, 6);
        BoardWithSoldConter even = new GalviniaTypePenntagon(6, new TypeInfo("", 0, 0)).initBoard();
        // An empty TypeInfo on the size-6 pentagon still gives each player six starting pieces.
        assertEquals(6, even.countSold(0));
        assertEquals(6, even.countSold(1));
    }

    /**
     * First and second neighbours of every cell are exactly the cells at distance 1 and 2 of the
     * game type, so the rules' distance and the board's neighbours agree.
     */
    @Test
    public void neighboursAgreeWithTheTypesDistance() {
        assertNeighbours(new BoardTypeSquare(7, 7, true), new GalviniaTypeAtaxx(7, new TypeInfo("", 0, 0)));
        assertNeighbours(new BoardTypeHexagon1(5, 1), new GalviniaTypeGalvinia(5, 2, new TypeInfo("", 0, 0)));
        assertNeighbours(new BoardTypePentagon(5, 5, 0, true), new GalviniaTypePenntagon(5, new TypeInfo("", 0, 0)));
    }

    /**
     * For every pair of in-range cells, the cell is a first neighbour exactly when the distance is
     * 1 and a second neighbour exactly when it is 2. A cell at distance 0 must be in neither list.
     * contains compares with equals, so a fresh Move1On2 only matches if equal coordinates make
     * equal moves.
     */
    private static void assertNeighbours(BoardType t, GalviniaType g) {
        for (int x = 0; x < t.getLenX(); x++)
            for (int y = 0; y < t.getLenY(); y++) {
                List<Move1On2> first = Arrays.asList(t.getFirstNeighbors(x, y));
                List<Move1On2> second = Arrays.asList(t.getSecondNeighbors(x, y));
                for (int a = 0; a < t.getLenX(); a++)
                    for (int b = 0; b < t.getLenY(); b++)
                        if (t.inRange(x, y) && t.inRange(a, b)) {
                            int d = g.distance(t, x, y, a, b);
                            Move1On2 m = new Move1On2(a, b);
                            assertEquals(d == 1, first.contains(m));
                            assertEquals(d == 2, second.contains(m));
                        }
            }
    }

    /**
     * The help page's example: the piece at (5,6) moves to (5,4) and takes (5,2), (6,3), (3,4),
     * but not its own (4,3) nor (7,4), which is two steps away.
     */
    @Test
    public void pentagonHelpExample() {
        GalviniaRules rules = new GalviniaRules(new GalviniaTypePenntagon(5, new TypeInfo("", 0, 0)));
        // A bare two-player board with no start layout, so only the pieces placed below exist.
        BoardWithSoldConter b = new BoardWithSoldConter(new BoardTypePentagon(5, 5, 0, true), 2);
        b.setSold(5, 6, 0);
        b.setSold(4, 3, 0);
        b.setSold(7, 4, 1);
        b.setSolds(Arrays.asList(new Move1On2(5, 2), new Move1On2(6, 3), new Move1On2(3, 4)), 1);
        assertTrue(rules.legalPlay(b, 0, new Move2On2(5, 6, 5, 4)));
        // playTurnWithoutTakeAll keeps the check to the move and its captures.
        rules.playTurnWithoutTakeAll(b, 0, new Move2On2(5, 6, 5, 4));
        // (5,6) still holds player 0 after the move, so the piece was copied rather than moved.
        assertCells(b, 0, 5, 6, 5, 4, 5, 2, 6, 3, 3, 4, 4, 3);
        assertCells(b, 1, 7, 4);
    }

    @Test
    public void cloneAndJumpTakeTheNeighbours() {
        GalviniaRules rules = new GalviniaRules(new GalviniaTypeAtaxx(7, new TypeInfo("", 0, 0)));
        BoardWithSoldConter b = rules.initBoard();
        b.setSold(2, 1, 1);
        b.setSold(4, 4, 1);
        // A one-step move from (0,0) to (1,1) keeps the source and takes the adjacent (2,1).
        rules.playTurn(b, 0, new Move2On2(0, 0, 1, 1));
        assertCells(b, 0, 0, 0, 1, 1, 2, 1);
        // A two-step jump empties (1,1) and takes (4,4), the only enemy piece next to (3,3).
        rules.playTurn(b, 0, new Move2On2(1, 1, 3, 3));
        assertCells(b, -1, 1, 1);
        assertCells(b, 0, 3, 3, 4, 4);
        // The counts hold when each player starts with two pieces: player 0 has 2 + 1 copy + 2
        // taken = 5, and player 1 has 2 + 2 placed - 2 lost = 2.
        assertEquals(5, b.countSold(0));
        assertEquals(2, b.countSold(1));
    }

    @Test
    public void legalPlayRefusesBadMoves() {
        GalviniaRules rules = new GalviniaRules(new GalviniaTypeAtaxx(7, new TypeInfo("BBF", 1, 0)));
        BoardWithSoldConter b = rules.initBoard();
        b.setSold(1, 0, 1);
        // A two-step jump to an empty cell is allowed.
        assertTrue(rules.legalPlay(b, 0, new Move2On2(0, 0, 0, 2)));
        // Each refused case fails one rule in turn: no move, a target three steps away, a target
        // held by player 1, a piece that belongs to player 1 (0,6), and a target that is cut
        // (1,1).
        assertFalse(rules.legalPlay(b, 0, new Move2On2(0, 0, 0, 0)));
        assertFalse(rules.legalPlay(b, 0, new Move2On2(0, 0, 3, 0)));
        assertFalse(rules.legalPlay(b, 0, new Move2On2(0, 0, 1, 0)));
        assertFalse(rules.legalPlay(b, 0, new Move2On2(0, 6, 0, 5)));
        assertFalse(rules.legalPlay(b, 0, new Move2On2(0, 0, 1, 1)));
    }

    /**
     * Player 1's only piece is walled in; once player 0 takes the last free cell around it, only
     * player 0 can move and every empty cell becomes theirs, which ends the game.
     */
    @Test
    public void fillWhenOnlyOnePlayerCanMoveEndsTheGame() {
        GalviniaRules rules = new GalviniaRules(new GalviniaTypeAtaxx(5, new TypeInfo("", 0, 0)));
        BoardWithSoldConter b = new BoardWithSoldConter(new BoardTypeSquare(5, 5, true), 2);
        b.setSold(0, 0, 1);
        // Flat x,y pairs: seven cells around (0,0) plus a piece at (3,3) that can still reach
        // (2,2), the gap left in the wall.
        int[] wall = {1, 0, 0, 1, 1, 1, 2, 0, 2, 1, 1, 2, 0, 2, 3, 3};
        for (int i = 0; i < wall.length; i += 2)
            b.setSold(wall[i], wall[i + 1], 0);
        assertFalse(rules.isEnd(b, 0));
        // canPlay returns 0 here while player 1 can still reach (2,2), 1 once it is blocked but
        // keeps a piece, and 2 once it has no pieces left.
        assertEquals(0, rules.canPlay(b, 1));
        rules.playTurn(b, 0, new Move2On2(3, 3, 2, 2));
        assertEquals(1, rules.canPlay(b, 1));
        // The board had 10 pieces before the move; playTurn gave every empty cell to player 0,
        // leaving 24 = 25 minus player 1's single piece.
        assertEquals(0, b.countSold(-1));
        assertEquals(24, b.countSold(0));
        assertTrue(rules.isEnd(b, 1));
        assertEquals(0, rules.winner(b, 1));
        // Turning player 1's last piece over leaves it with nothing to move.
        b.changePlayer(0, 0, 0);
        assertEquals(2, rules.canPlay(b, 1));
    }

    @Test
    public void winnerAndDraw() {
        GalviniaRules two = new GalviniaRules(new GalviniaTypeAtaxx(5, new TypeInfo("", 0, 0)));
        BoardWithSoldConter b = two.initBoard();
        // Equal start counts give no winner, reported as -1.
        assertEquals(-1, two.winner(b, 0));
        b.setSold(2, 2, 1);
        assertEquals(1, two.winner(b, 0));
        GalviniaRules three = new GalviniaRules(new GalviniaTypeGalvinia(5, 3, new TypeInfo("", 0, 0)));
        BoardWithSoldConter c = three.initBoard();
        assertEquals(-1, three.winner(c, 0));
        c.setSold(4, 4, 2);
        assertEquals(2, three.winner(c, 0));
        c.setSold(4, 3, 1);
        // Players 1 and 2 now share the top count, so the result is -1 even though player 0
        // trails.
        assertEquals(-1, three.winner(c, 0));
    }
}
