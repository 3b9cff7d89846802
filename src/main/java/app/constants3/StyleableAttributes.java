/*
 * Groups fixed int constants into five public arrays of two, one, two, four and twelve entries;
 * one value recurs in arrays A, C and E.
 */
package app.constants3;

public abstract class StyleableAttributes {
  public static final int[] attrGroupA = new int[] { 2130969144, 2130969859 };
  
  public static final int[] attrGroupB = new int[] { 2130969406 };
  
  public static final int[] attrGroupC = new int[] { 2130969125, 2130969144 };
  
  public static final int[] attrGroupD = new int[] { 2130969129, 2130969130, 2130969131, 2130969133 };
  
  public static final int[] attrGroupE = new int[] { 2130968800, 2130968958, 2130968971, 2130969144, 2130969181, 2130969402, 2130969414, 2130969417, 2130969474, 2130969515, 2130969679, 2130969892 };
}
