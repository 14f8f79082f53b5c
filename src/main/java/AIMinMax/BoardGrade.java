package AIMinMax;

import AIMinMax.Actions.Action;
import GameEngine.BoardGameRules;
import GameEngine.Boards.Board;

import java.util.Collection;

/**
 * What the min-max AI knows of a game: how good a board is for a player, the rules, and the
 * actions a player can play.
 */
public interface BoardGrade<B extends Board> {
    /**
     * Higher means better for player; at a finished game the search adds this to the win or loss
     * score.
     */
    int boardGrade(B board, int player);

    BoardGameRules<B> getRules();

    /**
     * isMax tells the grade whether player is the side that the search maximises for.
     */
    Collection<Action<B>> turnActions(B board, int player, boolean isMax);

    /**
     * @return the board that the search plays on, made from the board that it is asked about
     */
    B initBoard(B board);

    /**
     * @return the score added for the action that the player has just played
     */
    int lastBonus(B board, int turn, Action<B> action);
}
