package GameEngine.Moves;

/**
 * Common type of the moves that a player or an AI makes.
 */
public interface Move {
}
