/*
 * Tests the Galvinia AIs. Each difficulty level, asked for each player in turn, must return a
 * legal move and leave every cell owner as it was, on the hexagon game with 2 and 3 players and on
 * the pentagon game. A second test checks that the piece-count condition hands the choice to one
 * of its two inner AIs, depending on how many pieces are on the board.
 */
package Galvinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import GameEngine.AI.BoardGameAI;
import GameEngine.Boards.Board;
import GameEngine.Boards.BoardWithSoldConter;
import GameEngine.GeneralTools.TypeInfo;
import GameEngine.Moves.Move;
import GameEngine.Moves.Move2On2;
import GameEngine.Player;
import GameEngine.PlayerType;

import org.junit.Test;

public class GalviniaAITest {

    /**
     * Every level answers a legal move, for 2 players on the hexagon and the pentagon boards and
     * for 3 players, and the search leaves the board as it found it.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void everyLevelAnswersALegalMoveAndLeavesTheBoard() {
        // Each row is a game and its player count; the Galvinia game is run twice, with 2 and with
        // 3 players.
        Object[][] games = {{new GalviniaGame<Object>(), 2}, {new GalviniaGame<Object>(), 3}, {new PenntagonGame<Object>(), 2}};
        for (Object[] g : games) {
            HexxagonnBasicGame<Object> game = (HexxagonnBasicGame<Object>) g[0];
            Player[] players = new Player[(Integer) g[1]];
            // Settings {1} and board index 0 go to both the rules and every AI below, so both work
            // on the same board type.
            GalviniaRules rules = new GalviniaRules(game.getGalviniaType(players.length, new int[]{1}, 0));
            BoardWithSoldConter board = rules.initBoard();
            for (PlayerType type : new PlayerType[]{PlayerType.EASY, PlayerType.NORMAL, PlayerType.HARD})
                for (int player = 0; player < players.length; player++) {
                    BoardGameAI<BoardWithSoldConter> ai = (BoardGameAI<BoardWithSoldConter>) game.getAI(players, new int[]{1}, 0, type);
                    // A copy taken before the search, to compare against after it.
                    BoardWithSoldConter before = new BoardWithSoldConter(board);
                    Move move = ai.getMove(board, player);
                    assertTrue(type + " " + player, rules.legalPlay(board, player, move));
                    // Compares the owner of every cell on the whole grid, so any change the search
                    // leaves behind fails the test.
                    for (int x = 0; x < board.getLenX(); x++)
                        for (int y = 0; y < board.getLenY(); y++)
                            assertEquals(before.getPlayer(x, y), board.getPlayer(x, y));
                    // Plays the answer, so the next player and level search a later position
                    // rather than the start.
                    rules.playTurn(board, player, move);
                }
        }
    }

    @Test
    public void haveMoreSoldsHandsTheMoveByThePieceCount() {
        // Two distinct move objects show which inner AI answered; assertSame checks identity, not
        // equality.
        final Move more = new Move2On2(0, 0, 1, 1);
        final Move fewer = new Move2On2(0, 0, 2, 2);
        HaveMoreSoldsThenAICond<Board> ai = new HaveMoreSoldsThenAICond<>(4, 2, new BoardGameAI<Board>() {
            @Override
            public Move getMove(Board board, int player) {
                return more;
            }
        }, new BoardGameAI<Board>() {
            @Override
            public Move getMove(Board board, int player) {
                return fewer;
            }
        });
        Board board = new GalviniaTypeAtaxx(5, new TypeInfo("", 0, 0)).initBoard();
        // On the fresh board the second AI answers; after one player-1 piece is added at (2,2),
        // the first AI answers.
        assertSame(fewer, ai.getMove(board, 0));
        board.setSold(2, 2, 1);
        assertSame(more, ai.getMove(board, 0));
    }
}
