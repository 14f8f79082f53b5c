package AIMinMax;

import AIMinMax.Actions.Action;
import GameEngine.AI.BoardGameAI;
import GameEngine.BoardGameRules;
import GameEngine.Boards.Board;
import GameEngine.Moves.Move;

/**
 * Min-max search of depth plies: the AI's player maximises the grade and every other player
 * minimises it. Actions are committed and uncommitted, so the board is left as it was.
 */
public class MaxMinWithBoardGrade<B extends Board> implements BoardGameAI<B> {
    private static final int WIN = 1000000;
    private BoardGrade<B> grade;
    private int depth;

    public MaxMinWithBoardGrade(BoardGrade<B> grade, int depth) {
        this.grade = grade;
        this.depth = depth;
    }

    @Override
    public Move getMove(B board, int player) {
        B b = grade.initBoard(board);
        Action<B> best = null;
        // The first action always replaces this 0, because best is still null then.
        int bestValue = 0;
        for (Action<B> a : grade.turnActions(b, player, true)) {
            a.commit(b);
            // depth - 1 because this ply is the AI's own action; lastBonus is added only here, at
            // the root.
            int value = value(b, player, player, depth - 1) + grade.lastBonus(b, player, a);
            a.uncommit(b);
            if (best == null || value > bestValue) {
                best = a;
                bestValue = value;
            }
        }
        return best == null ? null : best.getMove();
    }

    /**
     * The value for aiPlayer of the board after mover has played: the next player who can move
     * plays (the others pass); a finished game scores its result.
     */
    private int value(B b, int aiPlayer, int mover, int depth) {
        BoardGameRules<B> rules = grade.getRules();
        int next = mover;
        boolean canMove = false;
        // At most getCountPlayers tries; when the game is already over for mover the loop does not
        // run, so canMove stays false.
        for (int i = 0; i < rules.getCountPlayers() && !canMove && !rules.isEnd(b, mover); i++) {
            next = rules.nextTurn(next);
            // canPlay 0 means the player can move; 1 and 2 both count as a pass here.
            canMove = rules.canPlay(b, next) == 0;
        }
        if (!canMove) {
            int winner = rules.winner(b, mover);
            // With a grade of 12, a win scores 1000012, a draw 12 and a loss -999988.
            return (winner == aiPlayer ? WIN : winner == -1 ? 0 : -WIN) + grade.boardGrade(b, aiPlayer);
        }
        if (depth <= 0)
            return grade.boardGrade(b, aiPlayer);
        boolean isMax = next == aiPlayer;
        // If turnActions returns no action, this extreme value is the result.
        int best = isMax ? Integer.MIN_VALUE : Integer.MAX_VALUE;
        for (Action<B> a : grade.turnActions(b, next, isMax)) {
            a.commit(b);
            int value = value(b, aiPlayer, next, depth - 1);
            a.uncommit(b);
            best = isMax ? Math.max(best, value) : Math.min(best, value);
        }
        return best;
    }
}
