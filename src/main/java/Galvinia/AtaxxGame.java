/*
 * Describes the Ataxx variant to the shared engine by supplying one player count, a single
 * board-size choice and four fixed lists of board layouts, one per size. The chosen size's
 * position in the choice list arrives as featureValues[0]; getLen turns it into a side length, and
 * getTypeArr picks the matching list with the same chain of checks. getGalviniaType then joins
 * that length with one entry of that list, picked by index, into a GalviniaTypeAtaxx. Values of
 * featureValues[0] other than 0, 1 or 2 fall through both methods to size 8.
 */
package Galvinia;

import GameEngine.Features.Feature;
import GameEngine.Features.FeatureStr;
import GameEngine.GeneralTools.TypeInfo;

/**
 * ataxx game.
 *
 * a board game where players can create a new soldier next to one of their soldiers
 * or move a soldier two steps away. after a move, the enemy soldiers around the
 * destination change their color (player).
 *
 * here we just tell the engine what are the boards. all the rest (graphics, ai, etc) is
 * implemented by the engine.
 *
 * there is only one game choice: the board size (5 to 8).
 */
public class AtaxxGame<GuiData> extends HexxagonnBasicGame<GuiData> {

    /**
     * Board list for size 8. The list position is the index passed to getGalviniaType, so entries
     * must keep their order; inserting or removing one shifts every later index. Entry 0 has an
     * empty layout string and zero values, unlike all the others.
     */
    private static final TypeInfo[] typesAtaxx8 = new TypeInfo[]{
            new TypeInfo("", 0, 0),
            new TypeInfo("BBG", 1, 0),
            new TypeInfo("CBG", 1, 0),
            new TypeInfo("BCF", 1, 0),
            new TypeInfo("CCF", 1, 0),
            new TypeInfo("BBGDDE", 1, 0),
            new TypeInfo("BCFDDE", 1, 0),
            new TypeInfo("1333", 3, 0),
            new TypeInfo("CBG", 5, 0),
            new TypeInfo("11", 5, 0),
            new TypeInfo("22", 5, 0),
            new TypeInfo("33", 5, 0),
            new TypeInfo("111331", 5, 0),
            new TypeInfo("DAC", 5, 0),
            new TypeInfo("BBG", 5, 0),
            new TypeInfo("BCF", 5, 0),
            new TypeInfo("CCF", 5, 0),
            new TypeInfo("CDE", 5, 0),
            new TypeInfo("bfb12", 3, 0),
            new TypeInfo("bfc11", 3, 0),
            new TypeInfo("ceb22", 3, 0),
            new TypeInfo("cec21", 3, 0),
            new TypeInfo("dea2151", 5, 0),
            new TypeInfo("deb22", 5, 0),
            new TypeInfo("1221", 5, 0),
            new TypeInfo("122122", 5, 0),
            new TypeInfo("122111", 5, 0),
            new TypeInfo("13122111", 5, 0),
            new TypeInfo("21222313", 5, 0),
            new TypeInfo("212223", 5, 0),
            new TypeInfo("2223", 5, 0),
            new TypeInfo("212213", 5, 0),
            new TypeInfo("1121222313", 5, 0),
            new TypeInfo("11212313", 5, 0),
            new TypeInfo("1122", 5, 0),

            new TypeInfo("0112", 5, 0),
            new TypeInfo("0112", 3, 0),
            new TypeInfo("011223", 3, 0),
            new TypeInfo("0112232130", 3, 0),
            new TypeInfo("01122332", 3, 0),
            new TypeInfo("011221", 3, 0),
            new TypeInfo("01122132", 3, 0),
            new TypeInfo("01122113", 3, 0),
            new TypeInfo("01122123", 3, 0),
            new TypeInfo("01", 3, 0),
            new TypeInfo("01", 5, 0),
            new TypeInfo("0123", 3, 0),
            new TypeInfo("0123", 5, 0),
            new TypeInfo("00", 5,1),
            new TypeInfo("0033", 5,1),
            new TypeInfo("0011", 5,1),
            new TypeInfo("001122", 5,1),
            new TypeInfo("00112233", 5,1),
            new TypeInfo("0001", 5,1),
            new TypeInfo("00CBD", 5,1),
            new TypeInfo("0022", 5,1),
            new TypeInfo("002221", 5,1),
            new TypeInfo("002233", 5,1),
            new TypeInfo("0023", 5,1),
            new TypeInfo("002313", 5,1),
            new TypeInfo("000313", 5,1),
            new TypeInfo("0021", 5,1),
            new TypeInfo("001221", 5,1),
            new TypeInfo("00122133", 5,1),
            new TypeInfo("000110", 5,2),
            new TypeInfo("00011033", 5,2),
            new TypeInfo("00011022", 5,2),
            new TypeInfo("0001102212", 5,2),
            new TypeInfo("001222", 5,2),
            new TypeInfo("00132324", 5,2),
            new TypeInfo("003122", 5,2),
            new TypeInfo("00ceb", 5,2),
            new TypeInfo("00111314", 5,2),
            new TypeInfo("0011131433", 5,2),
            new TypeInfo("0012", 5,2),
            new TypeInfo("00122133", 5,2),
            new TypeInfo("00111324", 5,2),
            new TypeInfo("00111333", 5,2),
            new TypeInfo("001214", 5,2),
            new TypeInfo("0011122133", 5,2),
    };
    /**
     * Board list for size 7, returned by getTypeArr when featureValues[0] is 2. The same ordering
     * rule as the size 8 list applies, and it also starts with the empty, zero-valued entry. The
     * blank lines inside the initializer only group entries and do not shift any index.
     */
    private static final TypeInfo[] typesAtaxx7 = new TypeInfo[]{
            new TypeInfo("", 0, 0),
            new TypeInfo("BBF", 1, 0),
            new TypeInfo("CBF", 1, 0),
            new TypeInfo("BBFDBF", 1, 0),
            new TypeInfo("DBF", 1, 0),
            new TypeInfo("BCE", 1, 0),
            new TypeInfo("CCE", 1, 0),
            new TypeInfo("BCEDCE", 1, 0),
            new TypeInfo("DCE", 1, 0),
            new TypeInfo("13", 1, 0),
            new TypeInfo("23", 1, 0),
            new TypeInfo("1333", 1, 0),
            new TypeInfo("33", 1, 0),
            new TypeInfo("BBF33", 1, 0),
            new TypeInfo("BCE33", 1, 0),
            new TypeInfo("CBF", 5, 0),
            new TypeInfo("11", 5, 0),
            new TypeInfo("22", 5, 0),
            new TypeInfo("111331", 5, 0),
            new TypeInfo("DAC", 5, 0),
            new TypeInfo("BBF", 5, 0),
            new TypeInfo("BCE", 5, 0),
            new TypeInfo("CCE", 5, 0),
            new TypeInfo("23", 5, 0),
            new TypeInfo("bfb12", 3, 0),
            new TypeInfo("bfc11", 3, 0),
            new TypeInfo("ceb22", 3, 0),
            new TypeInfo("cec21", 3, 0),
            new TypeInfo("BBFbfd", 1, 0),
            new TypeInfo("BCEbfd", 1, 0),
            new TypeInfo("CBFced", 1, 0),
            new TypeInfo("CCEced", 1, 0),
            new TypeInfo("bfbDBF", 1, 0),
            new TypeInfo("bfbDBG", 1, 0),
            new TypeInfo("cecDCF", 1, 0),
            new TypeInfo("cecDCG", 1, 0),
            new TypeInfo("2233", 3, 0),
            new TypeInfo("031221", 5, 0),
            new TypeInfo("122111", 5, 0),
            new TypeInfo("122122", 5, 0),
            new TypeInfo("122131", 3, 0),
            new TypeInfo("122132", 3, 0),
            new TypeInfo("1221", 5, 0),
            new TypeInfo("112232", 3, 0),
            new TypeInfo("112231", 3, 0),
            new TypeInfo("1122", 5, 0),
            new TypeInfo("3332", 5, 0),
            new TypeInfo("333231", 5, 0),

            new TypeInfo("00", 5,1),
            new TypeInfo("0033", 5,1),
            new TypeInfo("0011", 5,1),
            new TypeInfo("001122", 5,1),
            new TypeInfo("00112233", 5,1),
            new TypeInfo("0001", 5,1),
            new TypeInfo("00DCE", 5,1),
            new TypeInfo("0022", 5,1),
            new TypeInfo("002221", 5,1),
            new TypeInfo("002233", 5,1),
            new TypeInfo("0023", 5,1),
            new TypeInfo("002313", 5,1),
            new TypeInfo("000313", 5,1),
            new TypeInfo("0012", 5,1),
            new TypeInfo("001221", 5,1),
            new TypeInfo("00122133", 5,1),
            new TypeInfo("000110", 5,2),
            new TypeInfo("00011033", 5,2),
            new TypeInfo("0001103334", 5,2),
            new TypeInfo("00011034", 5,2),

            new TypeInfo("001222", 5,1),
            new TypeInfo("00bfd", 5,1),
            new TypeInfo("003122", 5,1),
            new TypeInfo("00ceb", 5,1),
            new TypeInfo("001113", 5,1),
            new TypeInfo("00111323", 5,1),
            new TypeInfo("001323", 5,1),
            new TypeInfo("00111333", 5,1),
            new TypeInfo("0021", 5,1),
            new TypeInfo("0011122133", 5,1),
            new TypeInfo("0022122133", 5,1),
            new TypeInfo("0012213313", 5,1),
    };
    /**
     * Board list for size 6, returned for choice index 1. It is much shorter than the size 7 and 8
     * lists, so an index that is valid there can run past its end; getGalviniaType then throws
     * ArrayIndexOutOfBoundsException rather than picking another board.
     */
    private static final TypeInfo[] typesAtaxx6 = new TypeInfo[]{
            new TypeInfo("", 0, 0),
            new TypeInfo("BBE", 1, 0),
            new TypeInfo("BCD", 1, 0),
            new TypeInfo("11", 5, 0),
            new TypeInfo("22", 5, 0),
            new TypeInfo("CAB", 5, 0),
            new TypeInfo("BBE", 5, 0),
            new TypeInfo("BCD", 5, 0),
            new TypeInfo("01", 5, 0),
            new TypeInfo("0112", 5, 0),
            new TypeInfo("02", 5, 0),
            new TypeInfo("0211", 5, 0),
            new TypeInfo("10", 3, 0),
            new TypeInfo("1021", 3, 0),
            new TypeInfo("102112", 3, 0),
            new TypeInfo("1012", 3, 0),
            new TypeInfo("1201", 5, 0),
            new TypeInfo("011223", 1, 0),
            new TypeInfo("011223BEF", 1, 0),
            new TypeInfo("021322", 1, 0),

            new TypeInfo("BBEDBE", 0, 0),
            new TypeInfo("BCDDCD", 0, 0),
            new TypeInfo("BCDDCD2141", 2, 0),
            new TypeInfo("12", 5, 0),
    };
    /**
     * Board list for size 5, returned for choice index 0. Like the other lists it begins with the
     * empty entry at index 0, so the first entry with a layout string is at index 1.
     */
    private static final TypeInfo[] typesAtaxx5 = new TypeInfo[]{
            new TypeInfo("", 0, 0),
            new TypeInfo("BBD", 1, 0),
            new TypeInfo("CBD", 1, 0),
            new TypeInfo("22", 1, 0),
            new TypeInfo("12", 1, 0),
            new TypeInfo("11", 5, 0),
            new TypeInfo("22", 5, 0),
            new TypeInfo("12", 5, 0),
            new TypeInfo("bdbCBD", 0, 0),
            new TypeInfo("bdcCCD", 0, 0),
            new TypeInfo("1122", 3, 0),
            new TypeInfo("20", 2, 0),
            new TypeInfo("20", 5, 0),
            new TypeInfo("2021", 2, 0),
            new TypeInfo("10", 5, 0),
            new TypeInfo("2221", 5, 0),
            new TypeInfo("0122", 3, 0),
            new TypeInfo("021122", 1, 0),
            new TypeInfo("021121", 1, 0),
            new TypeInfo("031222", 1, 0),
            new TypeInfo("031221", 1, 0),
            new TypeInfo("1221", 1, 0),
            new TypeInfo("1322", 1, 0),
            new TypeInfo("101223", 1, 0),
    };


    /**
     * Only passes the display name to the base class. The boards and choices come from the
     * overridden methods below, since the class keeps no instance state.
     */
    public AtaxxGame() {
        super("Ataxx");
    }

    /**
     * A one-element array, so the engine is offered exactly one player count: two. getTypeArr
     * never reads countPlayer, so the lists would not change with another count.
     */
    @Override
    public int[] getCountPlayers() {
        return new int[]{2};
    }


    /**
     * The position of the picked string becomes featureValues[0] in getLen and getTypeArr, so "5"
     * gives 0 and "8" gives 3. Reordering the strings here would pair labels with the wrong sizes
     * and lists.
     */
    @Override
    public Feature[] getFeatures() {
        return new Feature[]{
                new FeatureStr("Board Size",new String[]{"5","6","7","8"},2)
        };
    }

    /**
     * Maps the board-size choice index to the side length: 0 gives 5, 1 gives 6, 2 gives 7, and
     * any other value, such as 3, 9 or -1, gives 8. featureValues must have at least one element,
     * or the first read throws.
     */
    private int getLen(int[] featureValues){
        if (featureValues[0] == 0)
            return 5;
        if (featureValues[0] == 1)
            return 6;
        if (featureValues[0] == 2)
            return 7;
        return 8;
    }

    /**
     * The board length and the board list must come from the same choice index. Otherwise the
     * layout would be read against the wrong grid. The player count only chooses the list; all
     * lists here ignore it.
     */
    @Override
    protected GalviniaType getGalviniaType(int countPlayer, int[] featureValues, int index) {
        // Worked example: featureValues {0} and index 2 give length 5 and typesAtaxx5[2], so the
        // result is a GalviniaTypeAtaxx built from 5 and the "CBD" entry. An index outside the
        // chosen list throws ArrayIndexOutOfBoundsException here.
        return new GalviniaTypeAtaxx(getLen(featureValues),getTypeArr(countPlayer,featureValues)[index]);
    }

    /**
     * Returns the shared static array itself, so writing into the returned array would change that
     * list for every later game of the same size.
     */
    @Override
    protected TypeInfo[] getTypeArr(int countPlayer, int[] featureValues) {
        // The checks mirror getLen branch for branch, including the fall-through to the size 8
        // list, so both methods agree on every value of featureValues[0].
        if (featureValues[0] == 0)
            return typesAtaxx5;
        if (featureValues[0] == 1)
            return typesAtaxx6;
        if (featureValues[0] == 2)
            return typesAtaxx7;
        return typesAtaxx8;
    }

    /**
     * Returns -1 for every player count and choice.
     */
    @Override
    public int getDefultBoardIndex(int countPlayer, int[] featureValues) {
        return -1;
    }
}
