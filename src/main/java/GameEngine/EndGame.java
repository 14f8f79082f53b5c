package GameEngine;

/**
 * The end of a game.
 */
public class EndGame {
    /**
     * The winning player's index, or -1 when the game ended in a draw.
     */
    private int winner;

    public EndGame(int winner) {
        this.winner = winner;
    }

    /**
     * @return the player that won, -1 for a draw
     */
    public int getWinner() {
        return winner;
    }
}
