/*
 * Small static helpers over ints, strings and the fixed sequence 1 through 11.
 */
package app.telemetry;

public final class ArrayUtils{
	public static final int[] sequence = new int[]{1, 2, 3,4,5,6,7,8,9,10,11};
	
	public static StringBuilder concatStrings(String s1, String s2, String s3){
		return new StringBuilder(s1).append(s2).append(s3);
	}
	
	public static int decrement(int i){
		// 0 is rejected
		if (i == 0) {
			throw null;
		}
		return i - 1;
	}
	
	public static boolean intEquals(int i, int i2){
		// 0 is rejected
		if (i == 0) {
			throw null;
		}
		return i == i2;
	}
	
	/**
	 * Example: copyPrefix(3) returns {1, 2, 3}, while a length above 11 or below zero throws.
	 */
	public static int[] copyPrefix(int i){
		int[] iArr = new int[i];
		System.arraycopy(sequence, 0, iArr, 0, i);
		return iArr;
	}
}
