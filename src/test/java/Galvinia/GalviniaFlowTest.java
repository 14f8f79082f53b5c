/*
 * Plays whole games through BasicGameFlow with a recording printer in place of a screen. start
 * builds the players, gives each an AI and starts the flow, which leaves the board and marks it
 * draws in the recorder. The tests then click cells and check mark powers, turns, cell owners and
 * the recorded sounds and move options. Mark powers checked here are 1 for a movable piece, 100
 * for the selected one, 2 for clone targets and 3 for jump targets; a hint also uses 4 and 5.
 * JUnit builds a new instance for each test, so each test starts with a fresh recorder.
 */
package Galvinia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import GameEngine.BasicGameFlow;
import GameEngine.BoardTypes.BoardTypeSquare;
import GameEngine.Boards.Board;
import GameEngine.Features.Feature;
import GameEngine.Games.Game;
import GameEngine.MarksBoard;
import GameEngine.MoveOption;
import GameEngine.Moves.Move1On2;
import GameEngine.Player;
import GameEngine.PlayerType;
import GameEngine.PrinterFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class GalviniaFlowTest {

    /**
     * Keeps the board and marks that the flow draws, and the sounds and animation steps it asks
     * for.
     */
    static class Recorder implements PrinterFactory<Object>, PrinterFactory.Printer {
        /**
         * Stores the references passed to the latest getPrinter call; tests read and edit the
         * board and marks through them.
         */
        Board board;
        MarksBoard marks;
        /**
         * The order of clicks, move-option names and sound names as the flow reports them.
         */
        List<String> calls = new ArrayList<>();

        @Override
        public Printer getPrinter(Object guiData, Board board, MarksBoard markBoard) {
            this.board = board;
            marks = markBoard;
            return this;
        }

        @Override
        public void remark() {
        }

        @Override
        public void click(int x, int y) {
            calls.add("click");
        }

        @Override
        public void makeMove(Move1On2 from, Move1On2 to, int player, int newPlayer, int delay, MoveOption moveOption) {
            // Records only the option name, such as CREATE or NON, not the cells.
            calls.add(moveOption.name());
        }

        @Override
        public void startMovie(double seconds) {
        }

        @Override
        public void sound(String name) {
            calls.add(name);
        }
    }

    private final Recorder rec = new Recorder();

    private BasicGameFlow<?, Object> start(Game<Object> game, int[] settings, int boardIndex, PlayerType... types) {
        Player[] players = new Player[types.length];
        for (int i = 0; i < types.length; i++)
            players[i] = new Player(types[i]);
        for (Player p : players)
            p.setAI(game.getAI(players, settings, boardIndex, p.getType() == PlayerType.HUMAN ? PlayerType.NORMAL : p.getType()));
        BasicGameFlow<?, Object> flow = game.getFlow(players, settings, boardIndex, rec);
        // Starting draws the board, which fills rec.board and rec.marks; when a computer player
        // starts, it has already moved once start returns.
        flow.start(null);
        return flow;
    }

    /**
     * Leaves on the board only player 0's and player 1's pieces at the given cells.
     */
    private void lay(int[] player0, int[] player1) {
        // Empties every cell first, so only the listed pieces remain.
        for (int x = 0; x < rec.board.getLenX(); x++)
            for (int y = 0; y < rec.board.getLenY(); y++)
                rec.board.removeSold(x, y);
        // Each array holds x,y pairs: {1, 0, 0, 1} places pieces at (1,0) and (0,1).
        for (int i = 0; i < player0.length; i += 2)
            rec.board.setSold(player0[i], player0[i + 1], 0);
        for (int i = 0; i < player1.length; i += 2)
            rec.board.setSold(player1[i], player1[i + 1], 1);
    }

    /**
     * Select, deselect, select again and clone, on every game: the movable pieces are marked 1,
     * the selected piece is the prime mark, its clone targets 2 and jump targets 3.
     */
    @Test
    public void everyGameIsPlayedByClicks() {
        // Columns: game, settings, board index, player count, and the x and y of a player-0 piece
        // that can move.
        Object[][] games = {
                {new GalviniaGame<Object>(), new int[]{1}, 1, 2, 0, 0},
                {new GalviniaGame<Object>(), new int[]{1}, 1, 3, 0, 0},
                {new AtaxxGame<Object>(), new int[]{2}, 0, 2, 0, 0},
                {new PenntagonGame<Object>(), new int[]{1}, 0, 2, 0, 1},
        };
        for (Object[] g : games) {
            PlayerType[] humans = new PlayerType[(Integer) g[3]];
            java.util.Arrays.fill(humans, PlayerType.HUMAN);
            @SuppressWarnings("unchecked")
            BasicGameFlow<?, Object> flow = start((Game<Object>) g[0], (int[]) g[1], (Integer) g[2], humans);
            int x = (Integer) g[4], y = (Integer) g[5];
            // Uses the first neighbour at distance one and the first at distance two as the clone
            // and jump targets checked below.
            Move1On2 clone = rec.board.getFirstNeighbors(x, y)[0];
            Move1On2 jump = rec.board.getSecondNeighbors(x, y)[0];
            assertEquals(1, rec.marks.getMarkPower(x, y));
            // The first click selects the piece: it gets mark 100 and its targets get 2 and 3.
            flow.onClick(x, y);
            assertEquals(100, rec.marks.getMarkPower(x, y));
            assertEquals(2, rec.marks.getMarkPower(clone.getX(), clone.getY()));
            assertEquals(3, rec.marks.getMarkPower(jump.getX(), jump.getY()));
            // Clicking the selected piece again deselects it: it returns to 1 and the targets are
            // cleared.
            flow.onClick(x, y);
            assertEquals(1, rec.marks.getMarkPower(x, y));
            assertEquals(0, rec.marks.getMarkPower(clone.getX(), clone.getY()));
            flow.onClick(x, y);
            // A clone keeps the original piece, adds one at the target and passes the turn to
            // player 1.
            flow.onClick(clone.getX(), clone.getY());
            assertEquals(0, rec.board.getPlayer(x, y));
            assertEquals(0, rec.board.getPlayer(clone));
            assertEquals(1, flow.getTurn());
        }
    }

    @Test
    public void jumpTakesTheNeighboursWithItsSound() {
        BasicGameFlow<?, Object> flow = start(new AtaxxGame<Object>(), new int[]{0}, 0, PlayerType.HUMAN, PlayerType.HUMAN);
        // Player 0 clones (0,0) to (1,1); player 1 then jumps (0,4) to (0,2), which empties (0,4)
        // (-1) and turns the piece at (1,1) to player 1.
        flow.onClick(0, 0);
        flow.onClick(1, 1);
        flow.onClick(0, 4);
        flow.onClick(0, 2);
        assertEquals(-1, rec.board.getPlayer(0, 4));
        assertEquals(1, rec.board.getPlayer(0, 2));
        assertEquals(1, rec.board.getPlayer(1, 1));
        assertTrue(rec.calls.contains("takeEnemySolds2"));
        assertTrue(rec.calls.contains(MoveOption.NON.name()));
        assertEquals(0, flow.getTurn());
    }

    /**
     * Player 1's only piece is walled in by player 2: after player 0 moves, player 2 is to move.
     */
    @Test
    public void aPlayerWhoCannotMoveIsPassed() {
        BasicGameFlow<?, Object> flow = start(new GalviniaGame<Object>(), new int[]{1}, 1, PlayerType.HUMAN, PlayerType.HUMAN, PlayerType.HUMAN);
        // After (8,4) is cleared, player 2's pieces fill every cell at distance one and two around
        // (0,4), so player 1's one remaining piece there has no move.
        rec.board.removeSold(8, 4);
        for (Move1On2 m : rec.board.getFirstNeighbors(0, 4))
            rec.board.setSold(m, 2);
        for (Move1On2 m : rec.board.getSecondNeighbors(0, 4))
            rec.board.setSold(m, 2);
        flow.onClick(0, 0);
        flow.onClick(1, 0);
        // The turn goes from 0 past 1 to 2, and player 1 still has its single piece.
        assertEquals(2, flow.getTurn());
        assertEquals(1, rec.board.countSold(1));
    }

    @Test
    public void takingTheLastFreeCellFillsTheBoardAndEndsTheGame() {
        BasicGameFlow<?, Object> flow = start(new AtaxxGame<Object>(), new int[]{0}, 0, PlayerType.HUMAN, PlayerType.HUMAN);
        // Player 0 holds eight cells, including (3,3); player 1 holds only (0,0).
        lay(new int[]{1, 0, 0, 1, 1, 1, 2, 0, 2, 1, 1, 2, 0, 2, 3, 3}, new int[]{0, 0});
        // Clears the marks that start drew, so (3,3) is the only piece marked movable and the
        // click can select it.
        rec.marks.clearAllMark();
        rec.marks.setMark(3, 3, 1);
        flow.onClick(3, 3);
        // After the clone from (3,3) to (2,2), player 0 has 9 pieces and every cell within two of
        // (0,0) is player 0's. The remaining 15 free cells all go to player 0: 9 + 15 = 24, so
        // player 0 wins.
        flow.onClick(2, 2);
        assertEquals(0, rec.board.countSold(-1));
        assertEquals(24, rec.board.countSold(0));
        assertEquals(0, flow.getEndGame().getWinner());
        assertTrue(rec.calls.contains("takeAll"));
        assertTrue(rec.calls.contains(MoveOption.CREATE.name()));
    }

    /**
     * The hint marks the only move, a clone that takes every piece of player 1 and so fills the
     * board, without playing it.
     */
    @Test
    public void hintMarksTheAIsMoveWithoutPlayingIt() {
        BasicGameFlow<?, Object> flow = start(new AtaxxGame<Object>(), new int[]{0}, 0, PlayerType.HUMAN, PlayerType.HUMAN);
        // These seven player-1 pieces fill every neighbour of (3,3) except (4,4), player 0's only
        // piece.
        int[] around = {2, 2, 2, 3, 2, 4, 3, 2, 3, 4, 4, 2, 4, 3};
        lay(new int[]{4, 4}, around);
        flow.requestForHelp();
        // Hint marks: 1 on the source, 2 on the target, 4 on each piece it takes, and 5 on cells
        // such as (0,0) and (1,4).
        assertEquals(1, rec.marks.getMarkPower(4, 4));
        assertEquals(2, rec.marks.getMarkPower(3, 3));
        for (int i = 0; i < around.length; i += 2)
            assertEquals(4, rec.marks.getMarkPower(around[i], around[i + 1]));
        assertEquals(5, rec.marks.getMarkPower(0, 0));
        assertEquals(5, rec.marks.getMarkPower(1, 4));
        // Nothing was played: (3,3) is still empty, 25 - 1 - 7 = 17 cells are free, and player 0
        // is still to move.
        assertEquals(-1, rec.board.getPlayer(3, 3));
        assertEquals(17, rec.board.countSold(-1));
        assertEquals(0, flow.getTurn());
        // A click after the hint clears the hint marks and selects the piece as usual.
        flow.onClick(4, 4);
        assertEquals(100, rec.marks.getMarkPower(4, 4));
        assertEquals(0, rec.marks.getMarkPower(0, 0));
    }

    @Test
    public void theComputerMovesOnItsTurnWithoutAClick() {
        BasicGameFlow<?, Object> flow = start(new PenntagonGame<Object>(), new int[]{0}, 0, PlayerType.NORMAL, PlayerType.HUMAN);
        // Player 0 is the computer, so start has already played its move and it is player 1's
        // turn.
        assertEquals(1, flow.getTurn());
        assertEquals(3, rec.board.countSold(0));
        assertNull(flow.getEndGame());
    }

    @Test
    public void allGamesOffersTheGamesByPlayerCountAndPlaysTheChosenOne() {
        GalviniaAllGames<Object> all = new GalviniaAllGames<>();
        Feature[] f = all.getFeatures();
        // With first argument 0 all three shapes are offered; with 1 only Hexagon is offered.
        assertArrayEquals(new String[]{"Hexagon", "Square", "Pentagon"}, f[0].getOptions(0, new int[]{0, 0}));
        assertArrayEquals(new String[]{"Hexagon"}, f[0].getOptions(1, new int[]{0, 0}));
        // Size options follow the shape in settings[0]: with {1, 0}, Square, they are 5 to 8.
        assertArrayEquals(new String[]{"5", "6", "7", "8"}, f[1].getOptions(0, new int[]{1, 0}));
        assertEquals(1, f[1].getDefault(0, new int[]{2, 0}));
        assertArrayEquals(new String[]{"4", "5"}, f[1].getOptions(1, new int[]{0, 0}));
        assertEquals(24, all.getCountFlow(2, new int[]{1, 0}));
        // Settings {1, 0} choose Square with size 5, so the board is 5 by 5 with player 0 at the
        // corner (4,4).
        start(all, new int[]{1, 0}, 0, PlayerType.HUMAN, PlayerType.HUMAN);
        assertTrue(rec.board.getBoardType() instanceof BoardTypeSquare);
        assertEquals(5, rec.board.getLenX());
        assertEquals(0, rec.board.getPlayer(4, 4));
    }
}
