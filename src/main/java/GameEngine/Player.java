package GameEngine;

import GameEngine.AI.BoardGameAI;

/**
 * A player of a game: its type, and the AI that moves for it when it is a computer (for a human,
 * the AI whose move is shown as a hint).
 */
public class Player {
    private PlayerType type;
    /**
     * Null until setAI is called; the board previews never set it.
     */
    private BoardGameAI<?> ai;

    public Player(PlayerType type) {
        this.type = type;
    }

    public PlayerType getType() {
        return type;
    }

    public BoardGameAI<?> getAI() {
        return ai;
    }

    public void setAI(BoardGameAI<?> ai) {
        this.ai = ai;
    }
}
