package GameEngine;

/**
 * Who moves for a player: a human on this device or the computer at one of three levels.
 */
public enum PlayerType {
    /**
     * MainActivity stores a player's choice as an index into the game's getPlayerTypes, not into
     * this order.
     */
    HUMAN, EASY, NORMAL, HARD;

    public static PlayerType[] all() {
        return values();
    }
}
