package GameEngine.AI;

import GameEngine.Boards.Board;
import GameEngine.Moves.Move;

/**
 * A computer player: chooses the move of a player on a board.
 */
public interface BoardGameAI<B extends Board> {
    /**
     * May return null when the player has no action, as the AIs shown here do.
     */
    Move getMove(B board, int player);
}
