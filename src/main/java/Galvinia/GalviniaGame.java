/*
 * Maps the Board Size choice and the player count onto a side length and one of four TypeInfo
 * arrays. getLen and getTypeArr both read features[0], and getGalviniaType combines their results
 * with a typeIndex into a GalviniaTypeGalvinia. The arrays differ in length (72, 48, 48 and 24
 * entries for 2P5, 2P4, 3P5 and 3P4), so which typeIndex values are valid depends on both choices.
 */
package Galvinia;

import GameEngine.Features.Feature;
import GameEngine.Features.FeatureStr;
import GameEngine.GeneralTools.TypeInfo;

/**
 * Galvinia on a hexagonal board whose side length, 4 or 5, is chosen by the "Board Size" feature,
 * for 2 or 3 players.
 */
public class GalviniaGame<GuiData> extends HexxagonnBasicGame<GuiData>{

	/**
	 * Candidate types for 2 players on board size 5. getGalviniaType picks one entry by typeIndex,
	 * so the order and length of each array fixes which type each index means. Reordering or
	 * inserting entries shifts every later index.
	 */
	private static final TypeInfo[] typesGalvinia2P5 = new TypeInfo[] {
			new TypeInfo("A", 0,0),
			new TypeInfo("", 0,0),
			new TypeInfo("0", 0,0),
			new TypeInfo("0a", 0,0),
			new TypeInfo("0+b-bCc<d>d", 0,0),
			new TypeInfo("b<d>d", 0,0),

			new TypeInfo("bce", 1,0),
			new TypeInfo("bce44", 1,0),
			new TypeInfo("cde", 1,0),
			new TypeInfo("cde44", 1,0),
			new TypeInfo("43", 1,0),
			new TypeInfo("4344", 1,0),

			new TypeInfo("0Bb=c=C=d=D", 0,0),
			new TypeInfo("0+B+b=C=c", 0,0),
			new TypeInfo("0BbCc-C-c", 0,0),
			new TypeInfo("aABCD", 0,1),
			new TypeInfo("0ABCD", 0,1),
			new TypeInfo("abcdABCD", 0,1),

			new TypeInfo("C", 0,0),
			new TypeInfo("B",0,0),
			new TypeInfo("AC",0,1),

			new TypeInfo("Cb",0,1),
			new TypeInfo("Ab",0,1),
			new TypeInfo("BbCc",0,1),


			new TypeInfo("Gc3Fc2", 1,0),
			new TypeInfo("Fb3Fc2", 1,0),
			new TypeInfo("Fb3Eb2", 1,3),
			new TypeInfo("Ea3Eb2", 1,3),

			new TypeInfo("b=b", 0,1),
			new TypeInfo("b=b0", 0,1),
			new TypeInfo("b=c", 0,1),
			new TypeInfo("b=c0", 0,1),

			new TypeInfo("cC", 0,0),
			new TypeInfo("Bb",0,0),
			new TypeInfo("AB",0,1),

			new TypeInfo("ABCabc", 0,0),
			new TypeInfo("bbf", 1,3),
			new TypeInfo("ccg", 1,2),
			new TypeInfo("ddh", 1,0),
			new TypeInfo("eei", 1,3),
			new TypeInfo("bbfece", 1,0),
			new TypeInfo("ccg0213", 1,2),


			new TypeInfo("+CC+cc", 0,0),
			new TypeInfo("=C=c", 0,0),
			new TypeInfo("+CC+cc0", 0,0),
			new TypeInfo("=C=c0", 0,0),
			new TypeInfo("+CC+ccA", 0,0),
			new TypeInfo("=C=cA", 0,0),

			new TypeInfo("0cC", 0,0),
			new TypeInfo("0bB", 0,0),
			new TypeInfo("AbC", 0,1),
			new TypeInfo("ABCD", 0,1),
			new TypeInfo("=DC", 0,1),
			new TypeInfo("0=DC", 0,1),
			new TypeInfo("=DCD", 0,1),
			new TypeInfo("0=DCD", 0,1),
			new TypeInfo("0Dd=D=dcC", 0,1),
			new TypeInfo("=D=dcC", 0,1),
			new TypeInfo("0=D=dcC", 0,1),
			new TypeInfo("Dd=D=dcC", 0,1),
			new TypeInfo("Bb=d=DCc", 0,1),
			new TypeInfo("a=b=ccC", 0,1),
			new TypeInfo("0=A=BB", 0,1),
			new TypeInfo("0=A=BBCD", 0,1),


			new TypeInfo("122325",1,0),
			new TypeInfo("12232544",1,0),
			new TypeInfo("14254433",1,0),
			new TypeInfo("1425443322",1,0),
			new TypeInfo("14251122",1,0),
			new TypeInfo("2223",1,0),
			new TypeInfo("222325",1,0),
			new TypeInfo("111213", 1,0),

	};
	/**
	 * Holds 48 entries, so typeIndex 0 to 47 is valid for 2 players on side 4. Identical strings
	 * such as "ccg" and "13" appear more than once, each under its own index and, for "ccg", with
	 * different trailing numbers.
	 */
	private static final TypeInfo[] typesGalvinia2P4 = new TypeInfo[] {
			new TypeInfo("A", 0,0),
			new TypeInfo("B", 0,0),
			new TypeInfo("bB", 0,0),
			new TypeInfo("=b", 0,0),
			new TypeInfo("A0", 0,0),
			new TypeInfo("B0", 0,0),
			new TypeInfo("bB0", 0,0),
			new TypeInfo("=b0", 0,0),
			new TypeInfo("0", 0,0),
			new TypeInfo("", 0,0),
			new TypeInfo("AB", 0,0),
			new TypeInfo("Ab", 0,0),
			new TypeInfo("ABb", 0,0),
			new TypeInfo("1", 0,0),

			new TypeInfo("ABC", 0,0),
			new TypeInfo("ABC0", 0,0),
			new TypeInfo("BCbc", 0,0),
			new TypeInfo("BCbc0", 0,0),
			new TypeInfo("C", 0,0),
			new TypeInfo("CA", 0,0),
			new TypeInfo("Cc", 0,0),
			new TypeInfo("Cc0", 0,0),
			new TypeInfo("CB", 0,0),
			new TypeInfo("CB0", 0,0),

			new TypeInfo("1112",1,0),
			new TypeInfo("111233",1,0),
			new TypeInfo("3322",1,0),
			new TypeInfo("3311",1,0),
			new TypeInfo("2312",1,0),
			new TypeInfo("2212",1,0),
			new TypeInfo("13",1,0),
			new TypeInfo("12",1,0),
			new TypeInfo("1323",1,0),


			new TypeInfo("Db2", 1,0),
			new TypeInfo("Eb2Db2", 1,1),
			new TypeInfo("Da2Db2", 1,3),
			new TypeInfo("bbf", 1,4),
			new TypeInfo("ccg", 1,1),
			new TypeInfo("ccg", 1,0),
			new TypeInfo("ddg", 1,0),
			new TypeInfo("eeg", 1,3),


			new TypeInfo("32",1,0),
			new TypeInfo("3332",1,0),
			new TypeInfo("24",1,0),
			new TypeInfo("2433",1,0),
			new TypeInfo("2413",1,0),
			new TypeInfo("13",1,0),
			new TypeInfo("1312",1,0),

	};

	/**
	 * Holds the 48 entries of typesGalvinia2P5 whose second constructor argument is 0, in the same
	 * order, so a given index usually names a different entry than it does for 2 players. For
	 * example, index 6 here is "0Bb=c=C=d=D", which sits at index 12 in the 2-player array.
	 */
	private static final TypeInfo[] typesGalvinia3P5 = new TypeInfo[] {
			new TypeInfo("A", 0,0),
			new TypeInfo("", 0,0),
			new TypeInfo("0", 0,0),
			new TypeInfo("0a", 0,0),
			new TypeInfo("0+b-bCc<d>d", 0,0),
			new TypeInfo("b<d>d", 0,0),

			new TypeInfo("0Bb=c=C=d=D", 0,0),
			new TypeInfo("0+B+b=C=c", 0,0),
			new TypeInfo("0BbCc-C-c", 0,0),
			new TypeInfo("aABCD", 0,1),
			new TypeInfo("0ABCD", 0,1),
			new TypeInfo("abcdABCD", 0,1),

			new TypeInfo("C", 0,0),
			new TypeInfo("B",0,0),
			new TypeInfo("AC",0,1),

			new TypeInfo("Cb",0,1),
			new TypeInfo("Ab",0,1),
			new TypeInfo("BbCc",0,1),

			new TypeInfo("b=b", 0,1),
			new TypeInfo("b=b0", 0,1),
			new TypeInfo("b=c", 0,1),
			new TypeInfo("b=c0", 0,1),

			new TypeInfo("cC", 0,0),
			new TypeInfo("Bb",0,0),
			new TypeInfo("AB",0,1),

			new TypeInfo("ABCabc", 0,0),

			new TypeInfo("+CC+cc", 0,0),
			new TypeInfo("=C=c", 0,0),
			new TypeInfo("+CC+cc0", 0,0),
			new TypeInfo("=C=c0", 0,0),
			new TypeInfo("+CC+ccA", 0,0),
			new TypeInfo("=C=cA", 0,0),

			new TypeInfo("0cC", 0,0),
			new TypeInfo("0bB", 0,0),
			new TypeInfo("AbC", 0,1),
			new TypeInfo("ABCD", 0,1),
			new TypeInfo("=DC", 0,1),
			new TypeInfo("0=DC", 0,1),
			new TypeInfo("=DCD", 0,1),
			new TypeInfo("0=DCD", 0,1),
			new TypeInfo("0Dd=D=dcC", 0,1),
			new TypeInfo("=D=dcC", 0,1),
			new TypeInfo("0=D=dcC", 0,1),
			new TypeInfo("Dd=D=dcC", 0,1),
			new TypeInfo("Bb=d=DCc", 0,1),
			new TypeInfo("a=b=ccC", 0,1),
			new TypeInfo("0=A=BB", 0,1),
			new TypeInfo("0=A=BBCD", 0,1),
	};

	/**
	 * Has 24 entries. The first 14 match typesGalvinia2P4 entry for entry; of the next 10, several
	 * use lower-case letters where the 2-player array has upper-case, such as "abc" against "ABC".
	 * Every entry here, as in typesGalvinia3P5, has 0 as its second argument.
	 */
	private static final TypeInfo[] typesGalvinia3P4 = new TypeInfo[] {
			new TypeInfo("A", 0,0),
			new TypeInfo("B", 0,0),
			new TypeInfo("bB", 0,0),
			new TypeInfo("=b", 0,0),
			new TypeInfo("A0", 0,0),
			new TypeInfo("B0", 0,0),
			new TypeInfo("bB0", 0,0),
			new TypeInfo("=b0", 0,0),
			new TypeInfo("0", 0,0),
			new TypeInfo("", 0,0),
			new TypeInfo("AB", 0,0),
			new TypeInfo("Ab", 0,0),
			new TypeInfo("ABb", 0,0),
			new TypeInfo("1", 0,0),

			new TypeInfo("abc", 0,0),
			new TypeInfo("abc0", 0,0),
			new TypeInfo("BCbc", 0,0),
			new TypeInfo("BCbc0", 0,0),
			new TypeInfo("c", 0,0),
			new TypeInfo("ca", 0,0),
			new TypeInfo("Cc", 0,0),
			new TypeInfo("Cc0", 0,0),
			new TypeInfo("cb", 0,0),
			new TypeInfo("cb0", 0,0),

	};


	public GalviniaGame() {
		super("Galvinia");
	}

	@Override
	public int[] getCountPlayers() {
		// getTypeArr sends any count other than 2 to the 3-player arrays, so only these two counts
		// pick a matching array.
		return new int[] { 2, 3 };
	}

	@Override
	public Feature[] getFeatures() {
		// The option order must stay aligned with getLen and getTypeArr, which treat index 0 as
		// side 4 and any other index as side 5.
		return new Feature[]{
				new FeatureStr("Board Size", new String[]{"4", "5"}, 1),
		};
	}

	private int getLen(int[] features) {
		// features[0] is an index into the option list, not the parsed string, so 0 gives 4 and
		// any other value, including 1, gives 5.
		if(features[0]==0)
			return 4;
		else
			return 5;
	}

	@Override
	protected GalviniaType getGalviniaType(int countPlayers, int[] features, int typeIndex) {
		// typeIndex is not range-checked here: for 3 players on side 4 the array has 24 entries,
		// so an index of 24 or more throws ArrayIndexOutOfBoundsException.
		return new GalviniaTypeGalvinia(getLen(features), countPlayers, getTypeArr(countPlayers, features)[typeIndex]);
	}

	@Override
	protected TypeInfo[] getTypeArr(int countPlayers, int[] features) {
		// The same features[0] test as getLen decides the size, so the array always matches the
		// side length passed to GalviniaTypeGalvinia.
		if(countPlayers==2){
			if(features[0]==0)
				return typesGalvinia2P4;
			else
				return typesGalvinia2P5;
		}
		else{
			if(features[0]==0)
				return typesGalvinia3P4;
			else
				return typesGalvinia3P5;
		}
	}

	@Override
	public String toString() {
		return "GalviniaGame()";
	}
}
