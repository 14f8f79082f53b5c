/*
 * Enforces the turn rules of a piece-spreading game in which a player moves one of their own
 * pieces to an empty cell. A move of distance 1 keeps the source piece, a move of distance 2
 * vacates it, and then every adjacent piece of another player changes to the mover. Board shape,
 * start pieces and distance come from the GalviniaType, and a cell reading -1 counts as empty
 * throughout. legalPlay should accept a move before playTurn applies it. If exactly one player can
 * still move afterwards, playTurn gives that player every empty cell, so isEnd, which only counts
 * empty cells, can report the end, and winner then compares piece counts.
 */
package Galvinia;

import GameEngine.BoardGameRules;
import GameEngine.BoardTypes.BoardType;
import GameEngine.Boards.Board;
import GameEngine.Boards.BoardWithSoldConter;
import GameEngine.Moves.Move;
import GameEngine.Moves.Move1On2;
import GameEngine.Moves.Move1On3;
import GameEngine.Moves.Move2On2;

import java.util.LinkedList;

/**
 * Rules shared by the Galvinia and Ataxx variants; a cell owned by -1 is empty, and the variant
 * supplies board shape, start pieces and distance.
 */
public class GalviniaRules extends BoardGameRules<BoardWithSoldConter> {
    private GalviniaType type;
    private int countPlayer;
    private BoardType boardType;


    public GalviniaRules(GalviniaType type) {
        super(type.countPlayer());
        this.type = type;
        countPlayer=type.countPlayer();
        boardType=type.initBoard().getBoardType();
    }

    @Override
    public BoardWithSoldConter initBoard() {
        return type.initBoard();
    }


    public boolean canPlay(Board board, int player, LinkedList<Move1On2> r){
        boolean go = false;
        // Scans x and y from 0 up to twice the length minus 2 and relies on inRange to drop
        // indices that are not cells. With r null it returns at the first movable piece; otherwise
        // it adds every movable piece's position to r and reports whether any was found.
        for (int x = 0; x < board.getLenX()*2-1; x++) {
            for (int y = 0; y < board.getLenY()*2-1; y++) {
                if (board.inRange(x, y)&&soldCanMove(player,x,y,board)){
                    if (r == null)
                        return true;
                    else {
                       r.add(new Move1On2(x,y));
                        go = true;
                    }
                }
            }
        }
        return go;

    }

    public LinkedList<Move1On2> getAllSoldThatCanPlay(Board board, int player){
        LinkedList<Move1On2> moves = new LinkedList<>();
        canPlay(board,player,moves);
        return moves;

    }
    /**
     *
     * @param conter
     * @param player
     * @return 0 if the player can play , 1 if the player can pass, 2 if the player have no chips on the board
     */
    @Override
    public int canPlay(BoardWithSoldConter conter, int player) {
        if (canPlay(conter,player,null)) return 0;
        else if(conter.countSold(player)==0) return 2;
        return 1;
    }

    /**
     * Ownership of (x,y) is checked by the callers through basicSoldCanMoveCheck before this runs;
     * this method only looks for empty first-ring cells around it.
     */
    private boolean soldCanMove1Step(int player, int x, int y, Board board, LinkedList<Move1On2> r){
        Move1On2[] moves = board.getFirstNeighbors(x,y);
        boolean go = false;
        for (int i = 0; i < moves.length; i++) {
            if (board.getPlayer(moves[i])==-1)
                if (r == null) return true;
                else {
                    r.add(new Move1On2(moves[i]));
                    go = true;
                }
        }
        return go;
    }
    private boolean soldCanMove2Step(int player, int x, int y, Board board, LinkedList<Move1On2> r){
        Move1On2[] moves = board.getSecondNeighbors(x,y);
        boolean go = false;
        for (int i = 0; i < moves.length; i++) {
            if (board.getPlayer(moves[i])==-1)
                if (r == null) return true;
                else {
                    r.add(new Move1On2(moves[i]));
                    go = true;
                }
        }
        return go;
    }

    private boolean basicSoldCanMoveCheck(int player, int x, int y, Board board){
        if (!board.inRange(x,y)) return false;
        return board.getPlayer(x,y)==player;
    }

    /**
     * Returns null, not an empty list, when (x,y) is off the board or not owned by player; an
     * empty list means the piece exists but has no empty neighbour.
     */
    public LinkedList<Move1On2> getAllSold1Step(int player, int x, int y, Board board){
        if (!basicSoldCanMoveCheck(player,x,y,board)) return null;
        LinkedList<Move1On2> r = new LinkedList<>();
        soldCanMove1Step(player,x,y,board,r);
        return r;
    }
    public LinkedList<Move1On2> getAllSold2Step(int player, int x, int y, Board board){
        if (!basicSoldCanMoveCheck(player,x,y,board)) return null;
        LinkedList<Move1On2> r = new LinkedList<>();
        soldCanMove2Step(player,x,y,board,r);
        return r;
    }

    public boolean soldCanMove(int player, int x, int y, Board board){
        if (!basicSoldCanMoveCheck(player,x,y,board)) return false;
        if (soldCanMove1Step(player,x,y,board,null)) return true;
        if (soldCanMove2Step(player,x,y,board,null)) return true;
        return false;
    }

    /**
     * Values 1 and 2 are playable steps, 0 means the same cell, and -1 means any cell the variant
     * does not place at distance 1 or 2.
     */
    public int distance(int x,int y,int x2,int y2){
       return type.distance(boardType, x, y, x2, y2);
    }
    public int distance(Move2On2 move){
      return type.distance(boardType, move.getX1(), move.getY1(), move.getX2(), move.getY2());
    }

    /**
     * A move is legal only if both ends are on the board, the variant puts them 1 or 2 apart, the
     * start holds player's piece and the end is empty. In Ataxx, player 0 moving from (0,0) to an
     * empty (2,1) is distance 2 and legal, while (0,0) to (3,0) gives -1 and is refused.
     */
    public boolean legalPlay(BoardWithSoldConter conter, int player, Move move) {
        if (move == null) return false;
        if (!(move instanceof Move2On2)) return false;
        Move2On2 m = (Move2On2) move;
        if (!conter.inRange(m.getX1(),m.getY1())|!conter.inRange(m.getX2(),m.getY2())) return false;
        if (distance(m)==0| distance(m)==-1) return false;
        if (!(conter.getPlayer(m.getX1(),m.getY1())==player)|!(conter.getPlayer(m.getX2(),m.getY2())==-1)) return false;
        return true;
    }

    @Override
    public boolean isEnd(BoardWithSoldConter conter, int player) {
        // The end depends only on empty cells, whoever is to move; a position where nobody can
        // move but empty cells remain is not ended here.
        return conter.countSold(-1)==0;
    }

    @Override
    public int winner(BoardWithSoldConter conter, int player) {
        // The player with strictly the most pieces wins, and a tie for first returns -1. For
        // example, counts of 10, 10 and 5 for players 0, 1 and 2 have no strict leader, so the
        // result is -1.
        if (countPlayer == 2) {
            if (conter.countSold(1) > conter.countSold(0))
                return 1;
            else if (conter.countSold(1) < conter.countSold(0))
                return 0;
            return -1;
        } else {
            if (conter.countSold(2) > conter.countSold(0) && conter.countSold(2) > conter.countSold(1))
                return 2;
            else if (conter.countSold(1) > conter.countSold(0) && conter.countSold(1) > conter.countSold(2))
                return 1;
            else if (conter.countSold(0) > conter.countSold(1) && conter.countSold(0) > conter.countSold(2))
                return 0;
            else
                return -1;
        }

    }
    public LinkedList<Move1On2> getAllEnemyAround(Board board, int player, int x, int y) {
        LinkedList<Move1On2> enemys = new LinkedList<>();
        Move1On2[] moves = board.getFirstNeighbors(x, y);
        for (int i = 0; i < moves.length; i++) {
            if (board.getPlayer(moves[i]) != -1 & board.getPlayer(moves[i]) != player) {
                enemys.add(moves[i]);
            }
        }
        return enemys;
    }
    public LinkedList<Move1On3> getAllEnemyAround2(Board board, int player, int x, int y) {
        LinkedList<Move1On3> enemys = new LinkedList<>();
        Move1On2[] moves = board.getFirstNeighbors(x, y);
        for (int i = 0; i < moves.length; i++) {
            if (board.getPlayer(moves[i]) != -1 & board.getPlayer(moves[i]) != player) {
                enemys.add(new Move1On3(moves[i].getX(),moves[i].getY(),board.getPlayer(moves[i])));
            }
        }
        return enemys;
    }
    /**
     * Applies the move without checking it, so it must be a Move2On2 that legalPlay has accepted.
     * A jump (distance 2) removes the source piece, and a one-step move leaves it in place as a
     * copy. The destination is set before the enemy pieces around it convert.
     */
    public void playTurnWithoutTakeAll(Board board, int player, Move move){
        Move2On2 m = (Move2On2) move;

        if (distance(m)==2)
            board.removeSold(m.getX1(),m.getY1());
        board.setSold(m.getX2(),m.getY2(),player);
        board.changePlayers(getAllEnemyAround(board,player,m.getX2(),m.getY2()),player);
    }

    @Override
    public void playTurn(BoardWithSoldConter conter, int player, Move move) {
        // If, after the move, player 1 is the only one with a movable piece, every empty cell
        // becomes player 1's; if no player or several players can move, nothing more happens.
        playTurnWithoutTakeAll(conter,player,move);
        int only;
        if ((only=whoTheOnlyOneThatCanPlay(conter))!=-1)
            conter.changePlayers(conter.getAllEmpty(),only);

    }

    /**
     *
     * @param conter
     * @return the number of the player that the only one that can play , in case that no player can play or
     * more then one player can play will return -1
     */
    public int whoTheOnlyOneThatCanPlay(BoardWithSoldConter conter){
        // Stops after a second capable player is found, since the answer is then already -1;
        // canPlay code 0 means the player has a piece with an empty cell within reach.
        boolean[] whoCan = new boolean[this.getCountPlayers()];
        int count = 0;
        for (int i = 0; i < this.getCountPlayers(); i++) {
            if (canPlay(conter,i)==0) {
                whoCan[i] = true;
                count++;
                if (count==2)
                    break;
            }
        }
        if (count==1) {
            for (int i = 0; i < whoCan.length; i++) {
                if (whoCan[i]){
                    return i;
                }

            }
        }
        return -1;
    }

    public int whoTheOnlyOneThatCanPlayAfterMove(BoardWithSoldConter conter, Move m){
        // Plays the move on a board built from conter, without playTurn's fill step, and reports
        // who would then be the only player able to move. The mover is read from the owner of the
        // move's first position.
        BoardWithSoldConter c = new BoardWithSoldConter(conter);
        playTurnWithoutTakeAll(c,conter.getPlayer(((Move2On2) m).getFirstMove1On2()),m);
        return whoTheOnlyOneThatCanPlay(c);

    }


}
