/*
 * Chooses a move uniformly at random from the actions that the grade lists for the player, passing
 * true as the maximising side, and returns null when the list is empty.
 */
package AIMinMax;

import AIMinMax.Actions.Action;
import GameEngine.AI.BoardGameAI;
import GameEngine.Boards.Board;
import GameEngine.Moves.Move;

import java.util.ArrayList;
import java.util.Random;

/**
 * Plays a uniformly random action of the grade's turnActions.
 */
public class AIRandomMove<B extends Board> implements BoardGameAI<B> {
    private static final Random RANDOM = new Random();
    private BoardGrade<B> grade;

    public AIRandomMove(BoardGrade<B> grade) {
        this.grade = grade;
    }

    @Override
    public Move getMove(B board, int player) {
        ArrayList<Action<B>> actions = new ArrayList<>(grade.turnActions(board, player, true));
        if (actions.isEmpty())
            return null;
        // nextInt needs a positive bound, which the empty check above ensures.
        return actions.get(RANDOM.nextInt(actions.size())).getMove();
    }
}
