package AIMinMax.Actions;

import GameEngine.Moves.Move;

/**
 * A move that the AI plays on a board and takes back.
 */
public interface Action<B> {
    /**
     * commit followed by uncommit must leave the board exactly as it was, because the search
     * reuses one board for every branch.
     */
    void commit(B board);

    void uncommit(B board);

    Move getMove();
}
