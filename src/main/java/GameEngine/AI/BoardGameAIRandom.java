/*
 * Splits move requests between two AIs: ai1 when a uniform draw in [0,1) falls below p, else ai2.
 */
package GameEngine.AI;

import GameEngine.Boards.Board;
import GameEngine.Moves.Move;

import java.util.Random;

/**
 * Asks ai1 with chance p, else ai2.
 */
public class BoardGameAIRandom<B extends Board> implements BoardGameAI<B> {
    private static final Random RANDOM = new Random();
    private BoardGameAI<B> ai1;
    private BoardGameAI<B> ai2;
    private double p;

    public BoardGameAIRandom(BoardGameAI<B> ai1, BoardGameAI<B> ai2, double p) {
        this.ai1 = ai1;
        this.ai2 = ai2;
        this.p = p;
    }

    @Override
    public Move getMove(B board, int player) {
        // With p 0.3 about three calls in ten go to ai1; p <= 0 always picks ai2, and p >= 1
        // always picks ai1.
        return (RANDOM.nextDouble() < p ? ai1 : ai2).getMove(board, player);
    }
}
