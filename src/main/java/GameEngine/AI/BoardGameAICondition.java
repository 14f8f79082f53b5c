/*
 * Routes each move request to one of two AIs, chosen by the subclass's condition on the board and
 * the player to move.
 */
package GameEngine.AI;

import GameEngine.Boards.Board;
import GameEngine.Moves.Move;

/**
 * Asks aiTrue when the condition holds on the board, else aiFalse.
 */
public abstract class BoardGameAICondition<B extends Board> implements BoardGameAI<B> {
    private BoardGameAI<B> aiTrue;
    private BoardGameAI<B> aiFalse;

    public BoardGameAICondition(BoardGameAI<B> aiTrue, BoardGameAI<B> aiFalse) {
        this.aiTrue = aiTrue;
        this.aiFalse = aiFalse;
    }

    protected abstract boolean condition(Board board, int aiPlayer);

    @Override
    public Move getMove(B board, int player) {
        // The condition is checked again on every call, so the chosen AI can change from turn to
        // turn.
        return (condition(board, player) ? aiTrue : aiFalse).getMove(board, player);
    }
}
