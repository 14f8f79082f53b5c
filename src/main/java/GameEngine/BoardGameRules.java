package GameEngine;

import GameEngine.Boards.Board;
import GameEngine.Moves.Move;

/**
 * The rules of a board game for a number of players who move in turn.
 */
public abstract class BoardGameRules<B extends Board> {
    private int countPlayers;

    public BoardGameRules(int countPlayers) {
        this.countPlayers = countPlayers;
    }

    public int getCountPlayers() {
        return countPlayers;
    }

    public int nextTurn(int player) {
        // Players are numbered 0 to countPlayers-1 and the turn wraps round: with 3 players, 2 is
        // followed by 0.
        return (player + 1) % countPlayers;
    }

    public abstract B initBoard();

    /**
     * @return 0 if the player can move, 1 if the player must pass, 2 if the player has no piece
     */
    public abstract int canPlay(B board, int player);

    public abstract boolean legalPlay(B board, int player, Move move);

    public abstract void playTurn(B board, int player, Move move);

    public abstract boolean isEnd(B board, int player);

    /**
     * @return the winner, -1 for a draw
     */
    public abstract int winner(B board, int player);
}
